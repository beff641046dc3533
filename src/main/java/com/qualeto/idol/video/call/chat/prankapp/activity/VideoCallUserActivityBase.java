/*
 * Binds a Hilt activity component manager to this activity, creating it once on first demand under
 * a lock, and makes Hilt the source of its ViewModels. The constructor registers a
 * context-available listener. onCreate reads the saved-state holder from the manager, and
 * onDestroy clears it. The constructor's cast restricts subclasses to VideoCallUserActivity; any
 * other subclass throws ClassCastException.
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

public abstract class VideoCallUserActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that readers outside the lock never observe a partly constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public VideoCallUserActivityBase() {
    super();
    // Gives the listener the concrete activity and the fixed integer 5.
    addOnContextAvailableListener(new ContextAvailableListener((VideoCallUserActivity) this, 5));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check is the fast path. The locked recheck ensures that only one manager is
    // ever stored.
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
    // Wraps the superclass factory in Hilt's activity factory, which delegates to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applies only when the application hosts a Hilt component; otherwise the holder field stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder is invalid, it is given this activity's default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Not final, so a subclass override must call super to keep the holder being cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
