/*
 * Supplies this activity with a Hilt activity component manager, created lazily and at most once
 * even across threads, and lets Hilt create its ViewModels. The constructor registers a
 * context-available listener. onCreate obtains the saved-state holder from the manager, and
 * onDestroy clears it. The cast in the constructor means only SplashActivity may extend this class
 * without a ClassCastException.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class SplashActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the manager is safely published by the double-checked creation below.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public SplashActivityBase() {
    super();
    // The listener gets the concrete activity and the fixed integer 4.
    addOnContextAvailableListener(new ContextAvailableListener((SplashActivity) this, 4));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Without the lock and the second null test, two threads could each construct and store a
    // separate manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's activity ViewModel factory, with the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a Hilt component holder; otherwise it
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder first receives the default creation extras so that SavedStateHandles can
      // be built from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped fetching it, hence the check.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
