/*
 * Foreground service that takes a single screenshot through MediaProjection and hands it to
 * SSActivity. onStartCommand reads the projection consent intent and a celebrity name from the
 * starting intent, posts the foreground notification, and schedules captureScreen 300 ms later.
 * captureScreen mirrors the display into an ImageReader through a virtual display. The first
 * usable frame is copied into a bitmap, the projection resources are released, and the cropped
 * bitmap is passed to SSActivity through a static field before the service stops itself. The
 * running flag ensures that only that first frame is used.
 */
package com.qualeto.idol.video.call.chat.prankapp.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import android.content.pm.ServiceInfo;
import com.qualeto.idol.video.call.chat.prankapp.R;
import com.qualeto.idol.video.call.chat.prankapp.activity.SSActivity;
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivity;

import java.nio.ByteBuffer;
import java.util.Objects;

import screencapture.ScreenCaptureBinder;

public class SSCapService extends Service {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Returned from onBind, so the same instance is shared by every binding.
     */
    public final ScreenCaptureBinder binder = new ScreenCaptureBinder();
    public VirtualDisplay virtualDisplay;
    public MediaProjection mediaProjection;
    /**
     * Result data from the user's screen-capture consent, taken from Intent.EXTRA_INTENT;
     * getMediaProjection needs it together with RESULT_OK.
     */
    public Intent projectionIntent = null;
    public String celebrityName = "";
    /**
     * Virtual display callbacks and the image listener run on this main-thread handler, so the
     * listener can start an activity directly.
     */
    public Handler mainHandler;
    public ImageReader imageReader;

    public int displayWidth;
    public int displayHeight;

    public int displayDpi;
    /**
     * Set to false once a frame has been handed off; later image callbacks then only close their
     * image.
     */
    public boolean running = true;

    /**
     * Each resource is nulled after release, so a second call, such as the one from onDestroy
     * after the listener has already released everything, does nothing.
     */
    public final void releaseCapture() {
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseCapture();
        // Cancelling id 1 targets the same notification id that startForeground used.
        stopForeground(true);
        try {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(1);
            }
        } catch (Exception e) {
            Log.e("tags", Objects.requireNonNull(e.getMessage()));
        }
        stopSelf();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, skips capture entirely because there is no
        // consent data to use.
        if (intent != null) {
            this.projectionIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            this.celebrityName = intent.getStringExtra("celebrity_name");

            this.createNotification();

            Log.d("screenshot", "Starting screen capture.");

            // The projection is requested only after startForeground has run with the media
            // projection type, which recent Android versions require before getMediaProjection
            // succeeds.
            new Handler().postDelayed(this::captureScreen, 300);
        }
        return START_STICKY;
    }

    private void createNotification() {
        String channelId = "screen_capture_channel";
        String channelName = "Screen Capture Service";

        // Creating a channel with an id that already exists does not add a duplicate, so repeated
        // starts are fine.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, SplashActivity.class);
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

        // Build the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentTitle("Screen Capture");
        builder.setContentText("Capturing your screen");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setLargeIcon(largeIcon);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);

        Notification notification = builder.build();

        // From Android Q onward, the foreground service type must name media projection for the
        // capture to be allowed; older versions use the untyped overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(1, notification);
        }
    }

    private void captureScreen() {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, this.projectionIntent);

        Point size = new Point();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        this.displayWidth = size.x;
        this.displayHeight = size.y;
        this.displayDpi = getResources().getDisplayMetrics().densityDpi;

        // RGBA_8888 gives a single plane with 4 bytes per pixel; a maximum of 2 images leaves room
        // for a new frame while the previous one is still held.
        imageReader = ImageReader.newInstance(this.displayWidth, this.displayHeight, PixelFormat.RGBA_8888, 2);
        virtualDisplay = mediaProjection.createVirtualDisplay(
                "ScreenCapture",
                displayWidth,
                displayHeight,
                displayDpi,
                DEFAULT_FLAGS,
                imageReader.getSurface(),
                null,
                this.mainHandler
        );

        imageReader.setOnImageAvailableListener(reader -> {

            // The newest available image is the frame; once it is handed off, later callbacks
            // drop theirs.
            Image image = reader.acquireLatestImage();
            if (image == null) {
                return;
            } else if (!running) {
                image.close();
                return;
            }

            Image.Plane[] planes = image.getPlanes();
            Image.Plane plane = planes[0];
            ByteBuffer buffer = plane.getBuffer();

            int pixelStride = plane.getPixelStride();
            int rowStride = plane.getRowStride();
            // Rows can be wider than the screen. For example, width 1080, pixelStride 4 and
            // rowStride 4352 give rowPadding 4352 − 4320 = 32 bytes. The bitmap is then 1080 +
            // 32/4 = 1088 pixels wide, which matches the buffer layout for copyPixelsFromBuffer.
            int rowPadding = rowStride - pixelStride * displayWidth;

            // Create the bitmap (with possible extra row padding)
            Bitmap bitmap = Bitmap.createBitmap(displayWidth + rowPadding / pixelStride, displayHeight, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            image.close(); // CLose the image when finished with it
            // Released immediately after the copy, so projection stops as soon as one frame has
            // been captured.
            this.releaseCapture();

            // Crop the bitmap if it has extra row padding
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, displayWidth, displayHeight);

            Intent intent = new Intent(this, SSActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A full-screen bitmap is too large for an intent extra, so it is handed over in
            // memory.
            SSActivity.capturedFrame = croppedBitmap;
            intent.putExtra("celebrity_name", this.celebrityName);
            startActivity(intent);
            // Cleared after the hand-off so that any frame already queued is discarded; stopSelf
            // then leads to onDestroy, which releases whatever remains.
            running = false;
            stopSelf();
        }, mainHandler);
    }
}
