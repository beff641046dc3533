/*
 * Hilt activity-component entry point. ContextAvailableListener mode 3 casts the generated
 * component to it and injects a SavedScreenShotActivity.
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
        topLevelClass = SavedScreenShotActivity.class
)
@GeneratedEntryPoint
public abstract interface SavedScreenShotActivityInjector {
    abstract void injectSavedScreenShotActivity(SavedScreenShotActivity holder);
}
