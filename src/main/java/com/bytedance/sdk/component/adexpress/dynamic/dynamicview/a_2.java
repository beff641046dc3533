package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.util.Log;

/**
 * The app's error logger (the shrinker moved it under this name): logs the message it was given
 * followed by the exception, under the given tag.
 */
public final class a_2 {
    public static void z(Throwable e, StringBuilder message, String tag) {
        message.append(e);
        Log.e(tag, message.toString());
    }
}
