/*
 * After the device finishes booting, reads the saved tasks and schedules one wake-up alarm per
 * task at its stored date and time, each broadcasting to AlarmReceiver. onReceive parses each
 * task's "day-month-year" date and "hour:minute" time into one shared Calendar. setAlarm then
 * turns that Calendar into an alarm with its own request code.
 */
package com.example.mytodolist.servicesAndReceiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.model.TaskModel;

import java.util.ArrayList;
import java.util.Calendar;

public class BootStartReceiver extends BroadcastReceiver {
    /**
     * Request code of the most recently set alarm, counted up once per alarm set.
     */
    private int RQS_1=0;
    ArrayList<TaskModel> taskItems = new ArrayList<>() ;

    @Override
    public void onReceive(Context context, Intent intent) {
        taskItems = TaskCreate.readTaskFromPref(context) ;
        // A null result from the stored tasks is treated as an empty list, so no alarms are set.
        if (taskItems == null) taskItems = new ArrayList<>() ;
        Calendar calendar = Calendar.getInstance() ;
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)){
            int day, month, year, hour, minute ;

            for (int i = 0; i< taskItems.size(); i++){
                String date = taskItems.get(i).getTaskDate() ;
                String time = taskItems.get(i).getTaskTime() ;
                String []dateParts = date.split("-") ;
                String []timeParts = time.split(":") ;
                try {
                    day = Integer.parseInt(dateParts[0]) ;
                    month = Integer.parseInt(dateParts[1]) ;
                    year = Integer.parseInt(dateParts[2]) ;
                    hour = Integer.parseInt(timeParts[0]) ;
                    // A time of "14:30" splits into hour 14 and minute 30; seconds are zeroed
                    // below.
                    minute = Integer.parseInt(timeParts[1]) ;
                    calendar.set(Calendar.YEAR, year) ;
                    // Stored months are 1-based, Calendar months are 0-based
                    calendar.set(Calendar.MONTH, month - 1) ;
                    calendar.set(Calendar.DAY_OF_MONTH, day) ;
                    calendar.set(Calendar.HOUR_OF_DAY, hour) ;
                    calendar.set(Calendar.MINUTE, minute) ;
                    calendar.set(Calendar.SECOND, 0) ;
                }catch (NumberFormatException ignored) {
                    continue;
                }
                setAlarm(calendar, context) ;
            }
        }
    }

    private void setAlarm(Calendar c, Context context){
        Intent intentAlarm = new Intent(context, AlarmReceiver.class);
        // A request code counted per task gives each task its own PendingIntent.
        PendingIntent pendingIntentReceiver = PendingIntent.getBroadcast(context, ++RQS_1, intentAlarm, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Both calls use the same PendingIntent, so the repeating alarm replaces the exact one:
        // the alarm fires at the task time and then every 604,800,000 ms, which is seven days.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntentReceiver);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY*7, pendingIntentReceiver);

    }
}
