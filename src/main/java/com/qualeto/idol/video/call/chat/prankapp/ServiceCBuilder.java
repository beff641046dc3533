/*
 * Collects the Service and, in build(), creates the service component under the singleton
 * component it was given. service() must be called before build().
 */
package com.qualeto.idol.video.call.chat.prankapp;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the ServiceComponent, beside ActivityRetainedAndServiceBuilder.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  // Holds the Service.
  public Object instance;

  public ServiceCBuilder(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl dc) {
    this.singletonCImpl = dc;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // Rejects null at once and returns this, so the call can chain into build().
    this.instance = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws if service() was never called, since instance is then still null.
    Preconditions.checkBuilderRequirement((Service) instance, Service.class);
    return new DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, (Service) instance, null);
  }
}
