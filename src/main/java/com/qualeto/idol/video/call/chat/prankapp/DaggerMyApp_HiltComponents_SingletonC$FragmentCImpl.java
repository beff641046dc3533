/*
 * Per-fragment component that keeps its singleton, retained and activity parents and builds view
 * components tied to a fragment. It defines no ViewModel setup of its own: the factory request
 * goes up to the activity component. Its view-with-fragment builders get all three parents plus
 * this fragment component.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl extends MyApp_HiltComponents$FragmentC {
    private final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference so the view builder receives this exact fragment component as its parent.
     */
    private final DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    // Accessor used by the component builders, which cannot reach the private constructor.
    public DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragmentParam,
            AccessMarker marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the host activity, which builds a new factory on each call with an empty
        // key map, so fragments see the same ViewModel setup as their activity.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call yields a fresh builder over the same four parents.
        return new ViewWithFragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
}
