/*
 * Declares the activity-level Dagger subcomponent. It lists the modules whose bindings live for
 * one activity and makes six activity types injectable through their injector interfaces. It also
 * exposes the entry points Hilt uses to reach view-model factories, the view-model creator, and
 * the fragment and view component builders.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import com.qualeto.idol.video.call.chat.prankapp.activity.ChatUserActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.ChatUserActivityInjector;
import com.qualeto.idol.video.call.chat.prankapp.activity.FavouriteIdolSelectionActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.FavouriteIdolSelectionActivityInjector;
import com.qualeto.idol.video.call.chat.prankapp.activity.HomeActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.HomeActivityInjector;
import com.qualeto.idol.video.call.chat.prankapp.activity.SavedScreenShotActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.SavedScreenShotActivityInjector;
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivityInjector;
import com.qualeto.idol.video.call.chat.prankapp.activity.VideoCallUserActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.VideoCallUserActivityInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Bindings from these modules resolve inside this component. ActivityScoped bindings get one
 * instance per component, which means one per activity.
 */
@Subcomponent(
        modules = {
                HiltWrapper_ActivityModule.class,
                HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                ReceiversInActivityModule.class,
                ActivityIntentModule.class
        }
)
@ActivityScoped
public abstract class MyApp_HiltComponents$ActivityC implements
        ChatUserActivityInjector,
        FavouriteIdolSelectionActivityInjector,
        HomeActivityInjector,
        SavedScreenShotActivityInjector,
        SplashActivityInjector,
        VideoCallUserActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
    // Fills the injected fields of the activity passed in. The five overrides that follow do the
    // same for their own activity types, each satisfying its matching injector interface.
    @Override
    public abstract void injectChatUserActivity(ChatUserActivity chatUserActivity);

    @Override
    public abstract void injectFavouriteIdolSelectionActivity(FavouriteIdolSelectionActivity favouriteIdolSelectionActivity);

    @Override
    public abstract void injectHomeActivity(HomeActivity homeActivity);

    @Override
    public abstract void injectSavedScreenShotActivity(SavedScreenShotActivity savedScreenShotActivity);

    // Splash injection shares this component type with the other activities, but each activity
    // gets its own instance, so ActivityScoped objects are not shared between activities.
    @Override
    public abstract void injectSplashActivity(SplashActivity splashActivity);

    @Override
    public abstract void injectVideoCallUserActivity(VideoCallUserActivity videoCallUserActivity);
}
