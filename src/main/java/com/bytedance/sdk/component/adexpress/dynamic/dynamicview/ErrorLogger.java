package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.util.Log;

/**
 * The app's error logger (the shrinker moved it into this package): logs the message it was given
 * followed by the exception, under the given tag.
 */
public final class ErrorLogger {
    public static void log(Throwable e, StringBuilder message, String tag) {
        message.append(e);
        Log.e(tag, message.toString());
    }
}
