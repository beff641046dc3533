/*
 * Per-ViewModel component, created under the singleton and retained components rather than under
 * an activity. Both ViewModel maps it exposes are empty, so it supplies no ViewModel providers and
 * no assisted factories; this matches the empty key map the activity component returns.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Map;

import javax.inject.Provider;

final class DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl extends MyApp_HiltComponents$ViewModelC {
    private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

    // Accessor used by the component builders, which cannot reach the private constructor.
    public DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam,
            AccessMarker marker) {
        this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
    }

    private DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
        // The SavedStateHandle and ViewModelLifecycle arguments are not stored; only the two
        // parents are.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Empty map: no ViewModel class can be looked up here, consistent with getViewModelKeys in
        // the activity component.
        return ImmutableMap.of();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Also empty, so no ViewModel needs assisted construction.
        return ImmutableMap.of();
    }
}
