/*
 * Hilt activity-component entry point. ContextAvailableListener mode 4 casts the generated
 * component to it to inject a SplashActivity.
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
        topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
public abstract interface SplashActivityInjector {
    abstract void injectSplashActivity(SplashActivity holder);
}
