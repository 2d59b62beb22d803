/*
 * Runs on each start on the IntentService worker thread. It schedules a repeating wake-up alarm
 * that broadcasts to AlarmReceiver. It then starts AlarmNotificationService, through
 * startForegroundService on O and later, which requires that service to call startForeground soon
 * after.
 */
package com.example.mytodolist.servicesAndReceiver;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

public class AlarmServices extends IntentService {
    public AlarmServices() {
        super("AlarmServices");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,new Intent(this, AlarmReceiver.class),PendingIntent.FLAG_IMMUTABLE);
        // A trigger time of 0 lies in the past, so the first alarm fires as soon as possible, then
        // roughly every 10,000 ms with inexact timing.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, 0, 10000, pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, AlarmNotificationService.class));
        } else {
            startService(new Intent(this, AlarmNotificationService.class));
        }
   }
}
