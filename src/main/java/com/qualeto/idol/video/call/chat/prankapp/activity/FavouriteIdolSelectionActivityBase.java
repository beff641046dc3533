/*
 * Gives this activity a thread-safe Hilt activity component manager that is built once, on first
 * use, and routes ViewModel creation through Hilt. The constructor registers a context-available
 * listener. onCreate takes the saved-state holder from the manager, and onDestroy clears it again.
 * The constructor casts this to FavouriteIdolSelectionActivity, so any other subclass throws
 * ClassCastException.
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

public abstract class FavouriteIdolSelectionActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so any thread that reads a non-null value also sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public FavouriteIdolSelectionActivityBase() {
    super();
    // The listener receives the concrete activity and the fixed integer 1.
    addOnContextAvailableListener(new ContextAvailableListener((FavouriteIdolSelectionActivity) this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each building a manager.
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
    // Wraps the superclass factory so that Hilt can supply ViewModels, with the default factory as
    // the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application hosts a Hilt component; otherwise it stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras before any
      // SavedStateHandle is built from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The null check covers the case where onCreate skipped fetching the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
