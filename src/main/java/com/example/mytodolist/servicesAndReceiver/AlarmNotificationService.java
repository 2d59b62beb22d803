/*
 * Shows a high-priority "Pending Task" reminder and keeps the service in the foreground for a
 * short time. When started, onStartCommand runs myForegroundService. That method builds the
 * notification on channel "10001", creates the channel on Android O and later, and promotes the
 * service with startForeground. Meanwhile onCreate has already queued a stopSelf for ten seconds
 * later, which ends the service. createNotification builds an equivalent notification on the same
 * channel but only posts it, without going to the foreground.
 */
package com.example.mytodolist.servicesAndReceiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.example.mytodolist.R;
import com.example.mytodolist.activities.MainActivity;

public class AlarmNotificationService extends Service {
    /**
     * Used as the channel's user-visible name, and also as the channel id first given to the
     * builder in createNotification.
     */
    private static final String default_notification_channel_id = "taskAlert" ;
    /**
     * Id of the channel the notifications post to; parsed as an int, it also serves as the
     * foreground notification id.
     */
    public static final String NOTIFICATION_CHANNEL_ID ="10001" ;

    /**
     * Returning null means clients cannot bind; the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onCreate();
        myForegroundService();
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }
    @Override
    public void onCreate() {
        // The service stops itself ten seconds after creation
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSelf();
            }
        }, 10000);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    private void createNotification(){
        Intent alarmIntent = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity; FLAG_UPDATE_CURRENT reuses an existing
        // PendingIntent with request code 1 and replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, alarmIntent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder starts on channel "taskAlert", but on O and later it is switched to "10001",
        // the channel actually created below; older releases ignore channels.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(),default_notification_channel_id) ;
        mBuilder.setContentTitle("Pending Task");
        mBuilder.setContentText("Please Complete your Task ");
        mBuilder.setTicker("Please Complete your Task ");
        mBuilder.setSmallIcon(R.drawable.app_icon);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, default_notification_channel_id, importance);
            mBuilder.setChannelId( NOTIFICATION_CHANNEL_ID ) ;
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // Casting the current time in milliseconds to int keeps its low 32 bits, so calls at
        // different milliseconds get different ids and stack instead of replacing each other.
        mNotificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
    }

    private void myForegroundService() {
        Intent alarmIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, alarmIntent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("Pending Task")
                .setContentText("Please Complete your Task ")
                .setTicker("Please Complete your Task ")
                .setSmallIcon(R.drawable.app_icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // On O and later the channel must exist before posting; here the notification is also
        // posted under a time-derived id before startForeground shows it under id 10001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, default_notification_channel_id, importance);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
                mNotificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
            }
        }
        Notification notification = mBuilder.build();
        // Any exception from startForeground is printed and swallowed, and the service keeps
        // running without foreground status until the delayed stopSelf.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The notification id is the channel id string parsed as an int, 10001.
                startForeground(Integer.parseInt(NOTIFICATION_CHANNEL_ID), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
            }
            else{
                startForeground(Integer.parseInt(NOTIFICATION_CHANNEL_ID), notification);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

}
