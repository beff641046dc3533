/*
 * Declares the subcomponent for one view model. Its module and the factories entry point let
 * HiltViewModelFactory look up view models here, and ViewModelScoped bindings are held once per
 * component.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
@ViewModelScoped
public abstract class MyApp_HiltComponents$ViewModelC implements GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
}
