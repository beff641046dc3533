/*
 * Per-service component that holds only the singleton parent; it adds no bindings or members
 * beyond its base type, and the Service argument is used only for the constructor call and not
 * stored.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import android.app.Service;

final class DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl extends MyApp_HiltComponents$ServiceC {
    private final DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    // Accessor used by the component builders, which cannot reach the private constructor.
    public DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service serviceParam,
            AccessMarker marker) {
        this(singletonCImpl, serviceParam);
    }

    private DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service serviceParam) {
        this.singletonCImpl = singletonCImpl;


    }
}
