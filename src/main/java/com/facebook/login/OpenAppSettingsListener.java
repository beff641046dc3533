package com.facebook.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * App code the shrinker moved into this package: a dialog button that opens this app's page in
 * the system settings, where permanently denied permissions can be allowed (mode 2, the only one
 * the app uses).
 */
public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int mode;

    public OpenAppSettingsListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
