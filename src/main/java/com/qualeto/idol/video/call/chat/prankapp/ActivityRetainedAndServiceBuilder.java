package com.qualeto.idol.video.call.chat.prankapp;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Combines builders for ServiceComponent and ActivityRetainedComponent.
 */
public final class ActivityRetainedAndServiceBuilder implements ActivityRetainedComponentBuilder, ServiceComponentBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  // Holds the SavedStateHandleHolder or the Service, whichever was set last.
  public Object instance;

  public ActivityRetainedAndServiceBuilder(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl dc) {
    this.singletonCImpl = dc;
  }

  /**
   * Both setters write the same instance field, so only the last one set is kept. For example,
   * calling service() and then buildActivityRetained() throws ClassCastException on the cast
   * below.
   */
  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder handleHolder) {
    this.instance = Preconditions.checkNotNull(handleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent buildActivityRetained() {
    // The cast runs before the check. If a Service was stored last, this throws
    // ClassCastException, not the builder-requirement error.
    Preconditions.checkBuilderRequirement((SavedStateHandleHolder) instance, SavedStateHandleHolder.class);
    return new DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, (SavedStateHandleHolder) instance, null);
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.instance = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Needs service() to have been the last setter called. Otherwise the cast or the check throws.
    Preconditions.checkBuilderRequirement((Service) instance, Service.class);
    return new DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, (Service) instance, null);
  }
}
