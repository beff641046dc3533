/*
 * Receives media scanner completion callbacks and ignores them, discarding both the scanned path
 * and the resulting Uri.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
