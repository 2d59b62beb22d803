/*
 * Home-screen widget provider that shows the first task due today. onUpdate loads the saved tasks
 * and copies them into orgItems. It then clears taskItems and refills it with only the tasks whose
 * "day-month-year" date equals today's. Finally it gives every widget instance a tap target
 * opening MainActivity, plus the first matching task's name and time.
 */
package com.example.mytodolist.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.example.mytodolist.R;
import com.example.mytodolist.activities.MainActivity;
import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.model.TaskModel;

import java.util.ArrayList;
import java.util.Calendar;

public class LandscapeWidget extends AppWidgetProvider {
    ArrayList<TaskModel> taskItems = new ArrayList<>() ;
    /**
     * Unfiltered copy that the date filter reads while taskItems is rebuilt.
     */
    ArrayList<TaskModel> orgItems = new ArrayList<>() ;

    /**
     * Pushes the bare layout with no click handler or task text.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.landscape_widget);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        taskItems = TaskCreate.readTaskFromPref(context) ;
        if (taskItems == null) taskItems = new ArrayList<>() ;
        orgItems.addAll(taskItems) ;

        Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DATE) ;
        int month = calendar.get(Calendar.MONTH) ;
        int year = calendar.get(Calendar.YEAR) ;

        // orgItems now holds these elements, so clearing taskItems lets the loop below refill it
        // with only today's tasks.
        taskItems.clear();

        // Keep only the tasks dated today
        for (int i = 0; i< orgItems.size(); i++){
            String taskDate = orgItems.get(i).getTaskDate() ;
            String []parts = taskDate.split("-") ;
            try {
                int taskDay = Integer.parseInt(parts[0]) ;
                int taskMonth = Integer.parseInt(parts[1]) ;
                int taskYear = Integer.parseInt(parts[2]) ;
                // Calendar months run 0 to 11, hence the + 1: a Calendar.MONTH of 2 matches a
                // stored month of 3. A date with a non-numeric part is left out.
                if (date == taskDay && (month + 1) == taskMonth && year == taskYear){
                    taskItems.add(orgItems.get(i)) ;
                }
            }catch (NumberFormatException ignored){}
        }
        for (int appWidgetId : appWidgetIds) {
            // Request code 5 differs from the codes the other widgets use (6 to 9).
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 5, new Intent(context, MainActivity.class),PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) ;
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.landscape_widget);
            views.setOnClickPendingIntent(R.id.landscapeClick, pendingIntent);
            // With no task today, the text views keep whatever the layout defines.
            if (taskItems.size() > 0){
                views.setTextViewText(R.id.widgetTaskName, taskItems.get(0).getTaskName());
                views.setTextViewText(R.id.widgetTasKTime, taskItems.get(0).getTaskTime());
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }
}
