/*
 * Handles each alarm broadcast by making sure the notification channel exists, filling a
 * RemoteViews layout with fixed text and posting the notification. Nothing is read from the
 * incoming intent.
 */
package com.example.mytodolist.servicesAndReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.example.mytodolist.R;
import com.example.mytodolist.utils.NotificationClose;

/**
 * Target of the task alarms. Posts the reminder notification under id 8, whose close button
 * broadcasts to NotificationClose, which cancels that id.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions the channel id given to the
        // builder is ignored. Creating a channel that already exists leaves its importance
        // unchanged, so calling this on every alarm is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(AlarmNotificationService.NOTIFICATION_CHANNEL_ID, "taskAlert", NotificationManager.IMPORTANCE_HIGH));
        }
        // The texts are fixed, so every reminder looks the same whichever task set the alarm.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        views.setTextViewText(R.id.notifiTitle, "Pending Task");
        views.setTextViewText(R.id.notifiText, "Please Complete your Task");
        // Request code 8 matches the notification id below. FLAG_IMMUTABLE keeps whoever fires the
        // PendingIntent from changing the intent it carries.
        views.setOnClickPendingIntent(R.id.notfiClose, PendingIntent.getBroadcast(context, 8, new Intent(context, NotificationClose.class), PendingIntent.FLAG_IMMUTABLE));
        // Posting under the constant id 8 replaces any reminder still showing, so at most one is
        // visible at a time.
        manager.notify(8, new NotificationCompat.Builder(context, AlarmNotificationService.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setCustomContentView(views)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build());
    }
}
