/*
 * Per-activity Hilt component that fills the apiService field of four activity types and hands out
 * builders for the fragment, view and ViewModel components beneath it. It keeps references to the
 * app-wide singleton component and to the retained component it was built under. It passes those
 * parents, plus itself where needed, to each child builder. Every injected ApiService comes from
 * the singleton's cached provider, so all activities share one instance. No ViewModel is
 * registered here: both the key map and the factory's map are empty.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.qualeto.idol.video.call.chat.prankapp.activity.ChatUserActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.FavouriteIdolSelectionActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.HomeActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.SavedScreenShotActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.VideoCallUserActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

final class DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl extends MyApp_HiltComponents$ActivityC {
    private final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    // Accessor used by the component builders, which cannot reach the private constructor.
    public DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            Activity activityParam, AccessMarker marker) {
        this(singletonCImpl, activityRetainedCImpl, activityParam);
    }

    private DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl(
            DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            Activity activityParam) {
        // Self-reference, so child builders get this exact component as their activity parent; the
        // Activity argument itself is not kept in any field.
        this.activityCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectChatUserActivity(ChatUserActivity activity) {
        // The public override delegates to a private helper that sets the field and returns the
        // instance; the returned value is ignored here.
        injectChatUserActivity2(activity);
    }

    @Override
    public void injectFavouriteIdolSelectionActivity(FavouriteIdolSelectionActivity activity) {
        injectFavouriteIdolSelectionActivity2(activity);
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
        injectHomeActivity2(activity);
    }

    @Override
    public void injectVideoCallUserActivity(VideoCallUserActivity activity) {
        injectVideoCallUserActivity2(activity);
    }

    /**
     * Left empty: calling it leaves the activity's fields untouched, unlike the four apiService
     * injections above, and the same holds for SavedScreenShotActivity.
     */
    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public void injectSavedScreenShotActivity(SavedScreenShotActivity activity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The empty key map means no ViewModel is registered for this activity. Each call builds a
        // new factory over a new ViewModelComponentBuilderImpl.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.<Class<?>, Boolean>of(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder over the same three parents.
        return new FragmentAndViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Like the fragment builder, a new ViewCBuilder is created per call over the same three
        // parent references.
        return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // ViewModel components hang off the retained component, not this activity, so only the
        // singleton and retained parents are passed.
        return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Empty, matching the map given to the factory above, so no class is marked as a Hilt
        // ViewModel for this activity.
        return ImmutableMap.of();
    }

    private FavouriteIdolSelectionActivity injectFavouriteIdolSelectionActivity2(
            FavouriteIdolSelectionActivity instance) {
        // provideApiServiceProvider is wrapped in DoubleCheck, so the first get creates the
        // ApiService and every later call, in any of these four helpers, returns that same object.
        instance.apiService = singletonCImpl.provideApiServiceProvider.get();
        return instance;
    }

    private VideoCallUserActivity injectVideoCallUserActivity2(VideoCallUserActivity instance) {
        instance.apiService = singletonCImpl.provideApiServiceProvider.get();
        return instance;
    }

    private ChatUserActivity injectChatUserActivity2(ChatUserActivity instance) {
        instance.apiService = singletonCImpl.provideApiServiceProvider.get();
        return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
        instance.apiService = singletonCImpl.provideApiServiceProvider.get();
        return instance;
    }
}
