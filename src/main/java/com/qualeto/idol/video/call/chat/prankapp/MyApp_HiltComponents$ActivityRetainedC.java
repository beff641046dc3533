/*
 * Declares the subcomponent that survives activity configuration changes. Its modules provide the
 * retained lifecycle and SavedStateHandle support, and ActivityRetainedScoped bindings are held
 * once per component. It offers the lifecycle entry point and the builder that creates activity
 * components beneath it.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        RetainedModule.class,
        ActivityCallback.class
})
@ActivityRetainedScoped
public abstract class MyApp_HiltComponents$ActivityRetainedC implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
