/*
 * Broadcast receiver that cancels the notification with id 8 whenever it receives a broadcast.
 */
package com.example.mytodolist.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

public class NotificationClose extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManagerCompat.from(context).cancel(8);
    }
}
