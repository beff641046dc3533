/*
 * Component for a view inside a fragment, holding four parents: singleton, retained, activity and
 * fragment. It adds nothing beyond its base type, and the View argument is not stored.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import android.view.View;

final class DaggerMyApp_HiltComponents_SingletonC$ViewWithFragmentCImpl extends MyApp_HiltComponents$ViewWithFragmentC {
    private final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

    // Accessor used by the component builders, which cannot reach the private constructor.
    public DaggerMyApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
            DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam,
            AccessMarker marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    private DaggerMyApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
            DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam) {
        // Keeps each ancestor so this component sits in the chain fragment, activity, retained,
        // singleton exactly as passed to its constructor.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;


    }
}
