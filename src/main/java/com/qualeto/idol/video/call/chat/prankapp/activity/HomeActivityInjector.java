/*
 * Hilt activity-component entry point. ContextAvailableListener mode 2 casts the component to it
 * and injects a HomeActivity.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
    ActivityComponent.class
})
@OriginatingElement(
        topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
public abstract interface HomeActivityInjector {
    abstract void injectHomeActivity(HomeActivity holder);
}
