/*
 * Supplies an activity-retained lifecycle on demand: each get() delegates to Hilt's lifecycle
 * module factory and returns its result typed only as Object.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

/**
 * Provides the ActivityRetainedLifecycle.
 */
public final class ActivityRetainedLifecycleProvider implements Provider<Object> {

  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
