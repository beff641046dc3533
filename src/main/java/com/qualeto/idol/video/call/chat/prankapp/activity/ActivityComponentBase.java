/*
 * Abstract activity base that connects a subclass to Hilt. It lazily builds one
 * ActivityComponentManager per instance using double-checked locking, and exposes that manager's
 * component. The constructor registers a ContextAvailableListener in mode 0, which uses that
 * component to inject the activity as a ChatUserActivity. Because of that cast, only
 * ChatUserActivity instances can be constructed from this base. onCreate is final: it fetches the
 * SavedStateHandleHolder only when the Application is a Hilt component holder, and onDestroy
 * clears that holder.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity;

public abstract class ActivityComponentBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that passes the unlocked null check sees a fully built manager.
     * componentLock guards creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ContextAvailableListener mode 0 before injecting, so a repeated callback on the same
     * instance does not inject twice.
     */
    public boolean injected = false;
    /**
     * Stays null when onCreate skips the Hilt branch, which is why onDestroy checks for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentBase() {
        // The listener runs when ComponentActivity dispatches context availability during its
        // onCreate, so injection happens inside super.onCreate. The cast throws for any subclass
        // that is not a ChatUserActivity.
        addOnContextAvailableListener(new ContextAvailableListener((ChatUserActivity) this, 0));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // ContextAvailableListener casts this result to ChatUserActivityInjector, so the component
        // must implement that entry point.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory. ViewModels that Hilt knows
        // are built by Hilt, and the rest fall back to the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Calling super first lets the context listener inject members before the holder is read
        // from componentManager.
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // With a non-Hilt Application this branch is skipped and savedStateHandleHolder stays
        // null.
        if (application instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default creation extras, so SavedStateHandle-backed
            // ViewModels can still be created.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
