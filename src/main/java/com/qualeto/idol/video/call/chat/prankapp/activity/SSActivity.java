package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the frame SSCapService captured and saves it as a JPEG in the app's Screenshots folder,
 * named like the call screen's screenshots (the idol's name, else "ScreenShot", then the time).
 * It then broadcasts com.example.ACTION_RESULT with result_key=true and the file_path, the
 * counterpart of ScreenShotActivity's refused result, and closes.
 */
public class SSActivity extends AppCompatActivity {
    /** The frame SSCapService captured, taken (and cleared) by the next onCreate. */
    public static Bitmap capturedFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = capturedFrame;
        capturedFrame = null;
        String celebrityName = getIntent().getStringExtra("celebrity_name");
        File directory = new File(getExternalFilesDir(null), "Screenshots");
        directory.mkdirs();
        String prefix = celebrityName == null || celebrityName.isEmpty() ? "ScreenShot_" : celebrityName + "_";
        File file = new File(directory, prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Intent intent = new Intent("com.example.ACTION_RESULT");
            intent.putExtra("result_key", true);
            intent.putExtra("file_path", file.getAbsolutePath());
            sendBroadcast(intent);
        } catch (IOException e) {
            Log.e("SSActivity", "Failed to save screenshot.", e);
        }
        finish();
    }
}
