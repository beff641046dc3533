/*
 * Declares the root component for the whole application. Its modules provide application-wide
 * bindings, and Singleton bindings are kept once per component. Through its entry points it
 * supplies builders for activity-retained and service components, plus the fragment context
 * setting.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import app.network.ApplicationModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Component(modules = {
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        SingletonModule.class,
        SingletonBindingsModule.class,
        ApplicationModule.class
})
@Singleton
public abstract class MyApp_HiltComponents$SingletonC implements
        MyAppInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
    // Fills the injected fields of the MyApp instance; AppBase.onCreate calls it once, guarded by
    // its injected flag.
    @Override
    public abstract void injectMyApp(MyApp myApp);
}
