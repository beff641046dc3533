/*
 * Hilt entry point in the activity component. ContextAvailableListener mode 0 casts the generated
 * component to it to inject a ChatUserActivity.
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
        topLevelClass = ChatUserActivity.class
)
@GeneratedEntryPoint
public abstract interface ChatUserActivityInjector {
    abstract void injectChatUserActivity(ChatUserActivity holder);
}
