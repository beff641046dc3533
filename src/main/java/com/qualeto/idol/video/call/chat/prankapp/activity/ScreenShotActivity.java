/*
 * Activity that requests screen-capture consent as soon as it is created, then hands the outcome
 * on and closes. On denial it broadcasts an ACTION_RESULT with result_key false, sets result 2000
 * and finishes. On consent it forwards the projection result data, the result code and the name
 * from its launching intent to SSCapService, then finishes.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualeto.idol.video.call.chat.prankapp.service.SSCapService;

public class ScreenShotActivity extends AppCompatActivity {
    /**
     * Becomes null when the launching intent has no celebrity_name extra, because getStringExtra
     * returns null.
     */
    public String celebrityName = "";
    /**
     * Holds the granted projection data, and is reset to null on denial.
     */
    public Intent resultIntent = null;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3006 is the request code passed in onCreate, so results for any other request are
        // ignored.
        if (requestCode != 3006) {
            return;
        }
        // -1 is Activity.RESULT_OK. Any other code, such as the user cancelling, is treated as a
        // denial.
        if (resultCode != -1) {
            Intent intent = new Intent("com.example.ACTION_RESULT");
            intent.putExtra("result_key", false);
            sendBroadcast(intent);
            setResult(2000);
            this.resultIntent = null;
            finish();
            return;
        }
        this.resultIntent = data;
        // The result code is stored inside the data intent and also passed as a separate extra, so
        // the service can read it either way.
        data.putExtra("screen_capture_intent_result_code", resultCode);
        try {
            Intent serviceIntent = new Intent(this, SSCapService.class);
            serviceIntent.putExtra("celebrity_name", this.celebrityName);
            serviceIntent.putExtra("screenshort_resultcode", resultCode);
            serviceIntent.putExtra(Intent.EXTRA_INTENT, this.resultIntent);
            serviceIntent.putExtra("screenshort_type", 0);
            // From Android 10 onward the service is started as a foreground service, which must
            // call startForeground shortly after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            finish();
        } catch (Exception unused) {
            finish();
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            this.celebrityName = getIntent().getStringExtra("celebrity_name");
        }
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The system consent dialog's answer comes back to onActivityResult, tagged with 3006.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 3006);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result closes the activity, whether or not it was granted.
        finish();
    }
}
