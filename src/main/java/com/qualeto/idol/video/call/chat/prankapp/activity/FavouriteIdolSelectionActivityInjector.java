/*
 * Hilt activity-component entry point. ContextAvailableListener mode 1 uses it to inject a
 * FavouriteIdolSelectionActivity after casting the generated component.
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
        topLevelClass = FavouriteIdolSelectionActivity.class
)
@GeneratedEntryPoint
public abstract interface FavouriteIdolSelectionActivityInjector {
    abstract void injectFavouriteIdolSelectionActivity(FavouriteIdolSelectionActivity holder);
}
