/*
 * Hilt activity-component entry point. ContextAvailableListener's default branch casts the
 * generated component to it and injects a VideoCallUserActivity.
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
        topLevelClass = VideoCallUserActivity.class
)
@GeneratedEntryPoint
public abstract interface VideoCallUserActivityInjector {
    abstract void injectVideoCallUserActivity(VideoCallUserActivity holder);
}
