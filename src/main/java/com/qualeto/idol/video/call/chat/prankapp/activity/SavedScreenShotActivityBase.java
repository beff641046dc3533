/*
 * Equips this activity with a Hilt activity component manager that is created once, under a lock,
 * on first request, and hooks ViewModel creation into Hilt. The constructor adds a
 * context-available listener. onCreate pulls the saved-state holder from the manager, and
 * onDestroy releases it. Because the constructor casts this to SavedScreenShotActivity, any other
 * subclass throws ClassCastException.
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

public abstract class SavedScreenShotActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile makes the double-checked initialisation safe: a non-null read always refers to a
   * completed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public SavedScreenShotActivityBase() {
    super();
    // Hands the listener the concrete activity together with the fixed integer 3.
    addOnContextAvailableListener(new ContextAvailableListener((SavedScreenShotActivity) this, 3));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked twice: outside the lock for speed once set, and inside it so that racing threads
    // create only one manager.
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
    // Hilt's factory can provide ViewModels and falls back to the superclass factory it is given.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application does not host a Hilt component, which leaves the holder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The default creation extras are handed to an invalid holder so it can later build
      // SavedStateHandles.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Guards against the null holder left when onCreate skipped fetching it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
