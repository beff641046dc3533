package helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.qualeto.idol.video.call.chat.prankapp.R;
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivity;

/**
 * The push service's helper (one class for two jobs, told apart by how it is built). Built with a
 * context it reads the app's settings (the same file as prefs.PrefManager). Built with a context
 * and mode 19 it posts push notifications on the "push_messages" channel.
 */
public class PushHelper {
    public static final String CHANNEL_ID = "push_messages";
    public static final int NOTIFICATION_ID = 19;

    public final Context context;
    public final int mode;
    public final SharedPreferences sharedPreferences;

    public PushHelper(Context context) {
        this(context, 0);
    }

    public PushHelper(Context context, int mode) {
        this.context = context;
        this.mode = mode;
        this.sharedPreferences =
                context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** True while no screen of the app is started (the process lifecycle is below STARTED). */
    public static boolean isAppInBackground(Context context) {
        return !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Posts the notification for a push. A tap opens SplashActivity carrying the extras of
     * {@code intent} as "notification_data" (the splash then opens the screen the push is for);
     * with an image address the picture is shown large, when it can be loaded.
     */
    public void showNotificationMessage(Intent intent, String title, String message, String imagePath) {
        Intent tapIntent = new Intent(context, SplashActivity.class);
        tapIntent.setFlags(intent.getFlags());
        tapIntent.putExtra("notification_data", intent.getExtras());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_HIGH));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        Bitmap picture = imagePath == null ? null : loadPicture(imagePath);
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /** Loads the push's picture (the service runs this off the main thread); null when it fails. */
    private Bitmap loadPicture(String imagePath) {
        try {
            return Glide.with(context).asBitmap().load(imagePath).submit().get();
        } catch (Exception e) {
            Log.e("PushHelper", "Push image not loaded: " + e);
            return null;
        }
    }
}
