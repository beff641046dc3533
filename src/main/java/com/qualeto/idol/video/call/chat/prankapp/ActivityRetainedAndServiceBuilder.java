/*
 * Builds an ActivityRetainedComponent from a SavedStateHandleHolder. savedStateHandleHolder()
 * stores the holder in an untyped field, and build() casts it back and passes it, with the
 * singleton parent, to a new ActivityRetainedCImpl.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the ActivityRetainedComponent; ServiceCBuilder builds the ServiceComponent.
 */
public final class ActivityRetainedAndServiceBuilder implements ActivityRetainedComponentBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  // Holds the SavedStateHandleHolder.
  public Object instance;

  public ActivityRetainedAndServiceBuilder(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl dc) {
    this.singletonCImpl = dc;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder handleHolder) {
    // A null holder fails here with NullPointerException rather than later in build().
    this.instance = Preconditions.checkNotNull(handleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Fails with IllegalStateException when no holder was set. The casts rely on instance holding
    // the SavedStateHandleHolder that the setter stored.
    Preconditions.checkBuilderRequirement((SavedStateHandleHolder) instance, SavedStateHandleHolder.class);
    return new DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, (SavedStateHandleHolder) instance, null);
  }
}
