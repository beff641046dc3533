/*
 * Builds an ActivityComponent for one Activity. The caller passes the Activity through activity(),
 * and build() hands it to a new ActivityCImpl together with the singleton and activity-retained
 * parents fixed at construction.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public Activity activity;

  public ActivityComponentBuilderImpl(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // Rejects null at once with a NullPointerException and returns this, so the call can chain
    // into build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Throws IllegalStateException if activity() was never called; each build() makes a new
    // component.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, null);
  }
}
