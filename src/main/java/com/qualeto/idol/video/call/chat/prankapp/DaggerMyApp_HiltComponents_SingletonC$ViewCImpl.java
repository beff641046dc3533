/*
 * Per-view component that records its singleton, retained and activity parents. It declares no
 * bindings or members of its own beyond the base type, and the View argument is passed to the
 * constructor but not stored.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import android.view.View;

final class DaggerMyApp_HiltComponents_SingletonC$ViewCImpl extends MyApp_HiltComponents$ViewC {
    private final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    // Accessor used by the component builders, which cannot reach the private constructor.
    public DaggerMyApp_HiltComponents_SingletonC$ViewCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam,
            AccessMarker marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private DaggerMyApp_HiltComponents_SingletonC$ViewCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam) {
        // The three parents are kept so this component sits under the same singleton, retained and
        // activity instances it was constructed with.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


    }
}
