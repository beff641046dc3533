/*
 * Attaches a lazily created, thread-safe Hilt activity component manager to this activity and
 * sends ViewModel creation through Hilt. The constructor registers a context-available listener.
 * onCreate fetches the saved-state holder from the manager, and onDestroy clears it. The
 * constructor casts this to HomeActivity, so any other subclass fails with ClassCastException.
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

public abstract class HomeActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the double-checked creation in componentManager() publishes a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public HomeActivityBase() {
    super();
    // Passes the concrete activity and the fixed integer 2 to the listener.
    addOnContextAvailableListener(new ContextAvailableListener((HomeActivity) this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first test avoids locking once the manager is set. The second, inside the lock, prevents
    // a duplicate manager when two threads race past the first.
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
    // Hilt's activity factory wraps the superclass factory, which it uses as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that hosts a Hilt component leads to fetching the holder. Otherwise the
    // field remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it receives this activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Unlike the other overrides here, this one is not final. An overriding subclass must call super
   * or the holder is never cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
