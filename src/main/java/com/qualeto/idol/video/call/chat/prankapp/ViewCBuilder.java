/*
 * Collects a View and creates its ViewComponent under the singleton, activity-retained and
 * activity components fixed at construction. view() must come before build(), and the builder
 * keeps only the last View given.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder for ViewComponent, beside FragmentAndViewComponentBuilder.
 */
public final class ViewCBuilder implements ViewComponentBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  // Holds the View.
  public Object instance;

  public ViewCBuilder(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    // Null is refused here, so build() only fails when view() was never called.
    this.instance = Preconditions.checkNotNull(view);
    return this;
  }

  /**
   * Builds the plain ViewComponent, which has the activity's component as parent and no fragment
   * bindings.
   */
  @Override
  public ViewComponent build() {
    // instance is an Object, so it is cast back to View; while it is still null, the requirement
    // check throws before any component is created.
    Preconditions.checkBuilderRequirement((View) instance, View.class);
    return new DaggerMyApp_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (View) instance, null);
  }
}
