/*
 * Component kept for the life of an activity across recreation, holding the singleton parent and
 * one cached ActivityRetainedLifecycle. Each activity component it builds gets this same instance
 * as its retained parent, so they all see that one lifecycle object.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends MyApp_HiltComponents$ActivityRetainedC {
    /**
     * Self-reference passed to every activity builder this component creates.
     */
    private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    // Accessor used by the component builders, which cannot reach the private constructor.
    public DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            SavedStateHandleHolder savedStateHandleHolderParam, AccessMarker marker) {
        this(singletonCImpl, savedStateHandleHolderParam);
    }

    private DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            SavedStateHandleHolder savedStateHandleHolderParam) {
        this.singletonCImpl = singletonCImpl;

        initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
        // DoubleCheck caches the first value, so getActivityRetainedLifecycle returns the same
        // object on every call for this component.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider((Provider) new ActivityRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call, but always bound to this retained instance and the shared
        // singleton.
        return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
    }
}
