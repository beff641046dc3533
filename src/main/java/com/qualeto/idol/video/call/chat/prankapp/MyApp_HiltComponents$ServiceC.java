/*
 * Declares the service-level subcomponent; it has no modules of its own, and ServiceScoped
 * bindings are held once per component.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class MyApp_HiltComponents$ServiceC implements GeneratedComponent, ServiceComponent {
}
