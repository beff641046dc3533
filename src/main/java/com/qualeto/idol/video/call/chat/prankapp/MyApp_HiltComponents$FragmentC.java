/*
 * Declares the fragment-level subcomponent. FragmentModule supplies its bindings, FragmentScoped
 * ones are kept once per component, and it exposes the view-model factory entry point and the
 * builder for views attached to its fragment.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = FragmentModule.class)
@FragmentScoped
public abstract class MyApp_HiltComponents$FragmentC implements GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        FragmentComponent {
}
