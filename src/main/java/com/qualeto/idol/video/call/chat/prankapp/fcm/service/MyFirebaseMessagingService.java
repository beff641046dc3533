/*
 * Receives Firebase Cloud Messaging pushes and sends them either to screens that are already
 * running or to a system notification. A notification payload is rebroadcast locally with its
 * title and message only when PushHelper reports that the app is not in the background. A data
 * payload is turned into JSON and passed to handleDataPayload. That method reads the nested "data"
 * object and either broadcasts the description while the app is in the foreground, or builds an
 * intent for VideoCallUserActivity and hands it to showNotification. New tokens are stored in the
 * "ah_firebase" preferences under "regId" and then announced with a local broadcast.
 */
package com.qualeto.idol.video.call.chat.prankapp.fcm.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.qualeto.idol.video.call.chat.prankapp.activity.VideoCallUserActivity;

import helper.PushHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingService";
    /**
     * Rebuilt at the start of every onMessageReceived call; showNotification reads its
     * preferences, so it depends on that assignment having happened first.
     */
    public PushHelper preferenceHelper;
    /**
     * Replaced with a new PushHelper each time showNotification gets past its checks and posts a
     * notification.
     */
    public PushHelper notificationHelper;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Created before either payload is handled, because showNotification, reached through
        // handleDataPayload, reads the notification switch from this helper.
        preferenceHelper = new PushHelper(getApplicationContext());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            String title = remoteMessage.getNotification().getTitle();
            String msg = remoteMessage.getNotification().getBody();
            // In the background nothing further happens for the notification payload here.
            if (!PushHelper.isAppInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("title", title);
                pushNotification.putExtra("message", msg);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            }
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            // Any parse or handling failure is logged and swallowed, so a bad data payload never
            // propagates out of the messaging callback.
            try {
                // The JSON is built from the data map's string form, and handleDataPayload then
                // looks for a "data" object inside it.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handleDataPayload(json);
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("Exception: "), TAG);
            }
        }
    }

    @Override
    public final void onNewToken(String refreshedToken) {
        Log.e("HHH", "refreshedToken = " + refreshedToken);
        // commit writes synchronously, so the token is already stored under "regId" by the time
        // the registration broadcast goes out.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", refreshedToken);
        editor.commit();
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Only publishes the token inside the app as a "registrationComplete" broadcast with a "token"
     * extra; nothing is sent over the network here.
     */
    public void sendRegistrationToServer(String token) {
        Log.e(TAG, "sendRegistrationToServer: " + token);
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    public final void handleDataPayload(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());
        try {
            // AppName, AppDes, ImgUrl and TimeStamp are all required: if any one is missing,
            // getString throws JSONException and the whole message is dropped with a log line.
            JSONObject data = json.getJSONObject("data");
            String AppName = data.getString("AppName");
            String AppDes = data.getString("AppDes");
            String imageUrl = data.getString("ImgUrl");
            String TimeStamp = data.getString("TimeStamp");

            String str_details = "";
            // "Details" is optional and stays the empty string when it is absent or unreadable, so
            // the rest of the message is still handled.
            try {
                if (data.has("Details")) {
                    str_details = data.getString("Details");
                }
            } catch (JSONException e) {
                Log.e("fcm_notification_exception", "FCM Exception " + e.getMessage());
            }

            // Foreground case: only the description goes out, as a local "pushNotification"
            // broadcast. Background case: the description, plus details when they are non-empty,
            // go on an intent that opens VideoCallUserActivity.
            if (!PushHelper.isAppInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", AppDes);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                if (AppName.equals("Update Msg")) {

                }
            } else {
                Intent resultIntent = new Intent(getApplicationContext(), VideoCallUserActivity.class);
                resultIntent.putExtra("message", AppDes);
                if (!str_details.equalsIgnoreCase("")) {
                    resultIntent.putExtra("details", str_details);
                }

                showNotification(resultIntent, AppName, imageUrl, AppDes);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("Exception: "), TAG);
        }
    }

    /**
     * Posts nothing when the title is "Update Msg". It also posts nothing unless the stored
     * pref_is_notification_active value is exactly "1"; a missing key reads as "" and so disables
     * notifications. Both branches build the same intent and differ only in passing null or the
     * image path to PushHelper.
     */
    public final void showNotification(Intent intent, String title, String imagePath, String message) {
        Log.e(TAG, "showNotification call ");
        if(title.equals("Update Msg"))
        {
            return;
        }
        String pref_is_notification_active = ((SharedPreferences) preferenceHelper.sharedPreferences)
                .getString("pref_is_notification_active", "");
        if (pref_is_notification_active != null && pref_is_notification_active.equals("1")) {
            Context context = getApplicationContext();
            if (TextUtils.isEmpty(imagePath)) {
                notificationHelper = new PushHelper(context, 19);
                // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK
                // empties the target task before the activity starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("title", title);
                intent.putExtra("message", message);
                intent.putExtra("from_notification", true);
                notificationHelper.showNotificationMessage(intent, title, message, null);
            } else {
                Log.e(TAG, "showNotificationMessageWithBigImage Call");
                notificationHelper = new PushHelper(context, 19);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("title", title);
                intent.putExtra("message", message);
                intent.putExtra("from_notification", true);
                notificationHelper.showNotificationMessage(intent, title, message, imagePath);
            }
        }
    }
}
