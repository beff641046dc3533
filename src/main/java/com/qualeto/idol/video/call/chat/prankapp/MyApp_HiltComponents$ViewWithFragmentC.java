/*
 * Declares the subcomponent for a view inside a fragment, with no modules of its own; ViewScoped
 * bindings are held once per component.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class MyApp_HiltComponents$ViewWithFragmentC implements GeneratedComponent,
        ViewWithFragmentComponent {
}
