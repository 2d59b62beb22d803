/*
 * Turns incoming Firebase Cloud Messaging data messages into notifications with images.
 * onMessageReceived reads the title, short description, link and two image URLs from the message's
 * data map. On O and later it creates the low-importance channel "17" through setupChannels, which
 * reads the notificationManager field assigned just before. It then downloads both images with
 * getBitmapfromUrl and posts a notification that opens the link when tapped.
 */
package com.example.mytodolist.servicesAndReceiver;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.example.mytodolist.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseIIDService";

    private static final String ADMIN_CHANNEL_ID = "17";
    NotificationManager notificationManager;


    @Override
    public void onNewToken(@NonNull String s) {
        // Only delegates to the superclass; the token is not stored or sent anywhere here.
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setupChannels();
            }
            // Random id from 0 to 59,999, so successive messages usually show as separate
            // notifications rather than replacing one another.
            int notificationId = new Random().nextInt(60000);
            // The "app_url" data value becomes the link for an ACTION_VIEW intent, which the
            // PendingIntent below launches at most once because of FLAG_ONE_SHOT.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(remoteMessage.getData().get("app_url")));
            // Each download returns null on failure, and null is then passed as that image.
            Bitmap Icon = getBitmapfromUrl(remoteMessage.getData().get("icon"));
            Bitmap Feature = getBitmapfromUrl(remoteMessage.getData().get("feature"));
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
                    .setSmallIcon(R.drawable.app_icon)
                    .setContentTitle(remoteMessage.getData().get("title"))
                    .setContentText(remoteMessage.getData().get("short_desc"))
                    .setLargeIcon(Icon)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(Feature)
                            .bigLargeIcon((Bitmap) null))
                    .setAutoCancel(false)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mNotifyManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception e) {
            Log.d(TAG, "onMessageReceived: ");
        }
    }

    private void setupChannels() {
        CharSequence adminChannelName = getString(R.string.notifications_admin_channel_name);
        String adminChannelDescription = getString(R.string.notifications_admin_channel_description);
        NotificationChannel adminChannel;
        // Importance is fixed when a channel is first created; later calls with the same id leave
        // it unchanged.
        adminChannel = new NotificationChannel(ADMIN_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_LOW);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }

    /**
     * Opens the URL through a Firebase Performance instrumented connection and decodes the
     * response body into a Bitmap, disconnecting in finally. Any failure in building the URL,
     * connecting or reading returns null.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection =(HttpURLConnection) FirebasePerfUrlConnection.instrument( url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream itself returns null when the bytes are not a decodable image.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
