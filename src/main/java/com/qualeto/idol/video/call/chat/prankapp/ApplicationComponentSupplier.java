/*
 * Creates the application's singleton component for AppBase's component manager. Each get() builds
 * a new SingletonCImpl around a fresh ApplicationModule.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import app.network.ApplicationModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Supplies the application's singleton component.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
  public final AppBase application;

  public ApplicationComponentSupplier(AppBase application) {
    this.application = application;
  }

  @Override
  public Object get() {
    Preconditions.checkNotNull(new ApplicationContextModule(application));
    ApplicationModule applicationModule = new ApplicationModule();
    // Each call returns a distinct component, so it should be requested only through the caching
    // manager.
    return new DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl(applicationModule, null);
  }
}
