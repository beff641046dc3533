/*
 * Builds a FragmentComponent for one Fragment under fixed singleton, activity-retained and
 * activity parents. fragment() stores the Fragment, and build() checks that it was set before
 * creating a FragmentCImpl from the parents and that Fragment.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder for FragmentComponent; ViewCBuilder builds the ViewComponent.
 */
public final class FragmentAndViewComponentBuilder implements FragmentComponentBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  // Holds the Fragment.
  public Object instance;

  /**
   * All three parents are fixed, and only the stored instance varies.
   */
  public FragmentAndViewComponentBuilder(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected with NullPointerException; returning this lets the call chain into build().
    this.instance = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws IllegalStateException when fragment() was never called. The cast relies on instance
    // holding the Fragment the setter stored.
    Preconditions.checkBuilderRequirement((Fragment) instance, Fragment.class);
    // Each call yields a new component; calling build() twice reuses the same Fragment.
    return new DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (Fragment) instance, null);
  }
}
