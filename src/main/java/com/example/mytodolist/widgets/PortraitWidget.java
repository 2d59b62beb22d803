/*
 * Home-screen widget provider that lists up to seven saved tasks by name, without filtering by
 * date. onUpdate reads the tasks once. For every widget instance it sends a tap on the widget to
 * MainActivity and a tap on the create button to TaskCreate. It then shows either the preText
 * placeholder or the task list.
 */
package com.example.mytodolist.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.example.mytodolist.R;
import com.example.mytodolist.activities.MainActivity;
import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.model.TaskModel;

import java.util.ArrayList;

public class PortraitWidget extends AppWidgetProvider {
    ArrayList<TaskModel> taskItems = new ArrayList<>() ;

    /**
     * Pushes the bare layout with no click handlers or task names.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.portrait_widget);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        taskItems = TaskCreate.readTaskFromPref(context) ;
        // A null list is treated as empty, which shows the placeholder.
        if (taskItems == null) taskItems = new ArrayList<>() ;

        for (int appWidgetId : appWidgetIds) {
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 6, new Intent(context, MainActivity.class),PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) ;
            // Request codes 6 and 7 differ from each other and from the codes the other widgets
            // use.
            PendingIntent createTask = PendingIntent.getActivity(context, 7, new Intent(context, TaskCreate.class),PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) ;
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.portrait_widget);
            views.setOnClickPendingIntent(R.id.portraitClick, pendingIntent);
            views.setOnClickPendingIntent(R.id.portraitCreateTask, createTask);

            // An empty list hides portraitLayout and shows preText; otherwise the reverse.
            if (taskItems.size() == 0){
                views.setViewVisibility(R.id.preText,View.VISIBLE);
                views.setViewVisibility(R.id.portraitLayout,View.GONE);
            }
            else{
                views.setViewVisibility(R.id.preText,View.GONE);
                views.setViewVisibility(R.id.portraitLayout,View.VISIBLE);
                // Slots fill in list order: with three tasks, slots 1 to 3 get names and slots 4
                // to 7 keep their layout text; tasks past the seventh are not shown.
                if (taskItems.size()>0) views.setTextViewText(R.id.portraitTask1, taskItems.get(0).getTaskName());
                if (taskItems.size()>1) views.setTextViewText(R.id.portraitTask2, taskItems.get(1).getTaskName());
                if (taskItems.size()>2) views.setTextViewText(R.id.portraitTask3, taskItems.get(2).getTaskName());
                if (taskItems.size()>3) views.setTextViewText(R.id.portraitTask4, taskItems.get(3).getTaskName());
                if (taskItems.size()>4) views.setTextViewText(R.id.portraitTask5, taskItems.get(4).getTaskName());
                if (taskItems.size()>5) views.setTextViewText(R.id.portraitTask6, taskItems.get(5).getTaskName());
                if (taskItems.size()>6) views.setTextViewText(R.id.portraitTask7, taskItems.get(6).getTaskName());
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
