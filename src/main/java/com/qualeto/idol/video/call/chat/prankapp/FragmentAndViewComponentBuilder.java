package com.qualeto.idol.video.call.chat.prankapp;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder for ViewComponent and FragmentComponent
 */
public final class FragmentAndViewComponentBuilder implements FragmentComponentBuilder, ViewComponentBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  // Holds the Fragment or the View, whichever was set last.
  public Object instance;

  /**
   * Shared by fragment and view building. All three parents are fixed, and only the stored
   * instance varies.
   */
  public FragmentAndViewComponentBuilder(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * fragment() and view() share one field, so only the last one set counts. Calling
   * buildFragment() after view() casts a View to Fragment and throws ClassCastException.
   */
  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.instance = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent buildFragment() {
    Preconditions.checkBuilderRequirement((Fragment) instance, Fragment.class);
    return new DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (Fragment) instance, null);
  }

  @Override
  public ViewComponentBuilder view(View view) {
    this.instance = Preconditions.checkNotNull(view);
    return this;
  }

  /**
   * Builds the plain ViewComponent, which has the activity's component as parent and no fragment
   * bindings.
   */
  @Override
  public ViewComponent build() {
    Preconditions.checkBuilderRequirement((View) instance, View.class);
    return new DaggerMyApp_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (View) instance, null);
  }
}
