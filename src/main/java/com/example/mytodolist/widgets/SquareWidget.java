/*
 * Home-screen widget provider that shows up to four of today's tasks with their times. onUpdate
 * loads the saved tasks and copies them into orgItems. It refills taskItems with only those whose
 * "day-month-year" date is today. Then, for every widget instance, it sets tap targets for
 * MainActivity and TaskCreate and shows either a placeholder or the name and time pairs.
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
import java.util.Calendar;

public class SquareWidget extends AppWidgetProvider {
    ArrayList<TaskModel> taskItems = new ArrayList<>() ;
    /**
     * Unfiltered copy that the date filter reads while taskItems is rebuilt.
     */
    ArrayList<TaskModel> orgItems = new ArrayList<>() ;

    /**
     * Pushes the bare layout with no click handlers or task text.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.square_widget);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        taskItems = TaskCreate.readTaskFromPref(context) ;
        // A null list is treated as empty, leading to the placeholder.
        if (taskItems == null) taskItems = new ArrayList<>() ;
        orgItems.addAll(taskItems) ;

        Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DATE) ;
        int month = calendar.get(Calendar.MONTH) ;
        int year = calendar.get(Calendar.YEAR) ;

        // orgItems now holds these elements, so clearing taskItems lets the loop refill it with
        // only today's tasks.
        taskItems.clear();

        // Keep only the tasks dated today
        for (int i = 0; i< orgItems.size(); i++){
            String taskDate = orgItems.get(i).getTaskDate() ;
            String []parts = taskDate.split("-") ;
            try {
                int taskDay = Integer.parseInt(parts[0]) ;
                int taskMonth = Integer.parseInt(parts[1]) ;
                int taskYear = Integer.parseInt(parts[2]) ;
                // Calendar months are 0-based, so a Calendar.MONTH of 11 matches a stored month of
                // 12; a date with a non-numeric part is left out.
                if (date == taskDay && (month + 1) == taskMonth && year == taskYear){
                    taskItems.add(orgItems.get(i)) ;
                }
            }catch (NumberFormatException ignored){}
        }

        for (int appWidgetId : appWidgetIds) {
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 8, new Intent(context, MainActivity.class),PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) ;
            // Request codes 8 and 9 differ from each other and from the codes the other widgets
            // use (5 to 7).
            PendingIntent createTask = PendingIntent.getActivity(context, 9, new Intent(context, TaskCreate.class),PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) ;
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.square_widget);
            views.setOnClickPendingIntent(R.id.squareCreateTask, createTask);
            views.setOnClickPendingIntent(R.id.squareClick, pendingIntent);

            // With no task today, squareLayout is hidden and preText shown; otherwise the reverse.
            if (taskItems.size() == 0){
                views.setViewVisibility(R.id.preText,View.VISIBLE);
                views.setViewVisibility(R.id.squareLayout,View.GONE);
            }
            else{
                views.setViewVisibility(R.id.preText,View.GONE);
                views.setViewVisibility(R.id.squareLayout,View.VISIBLE);
                // Rows fill in list order: with two tasks today, rows 1 and 2 get a name and time
                // and rows 3 and 4 keep their layout text; a fifth task is not shown.
                if (taskItems.size() > 0){
                    views.setTextViewText(R.id.squareTaskName1, taskItems.get(0).getTaskName());
                    views.setTextViewText(R.id.squareTaskTime1, taskItems.get(0).getTaskTime());
                }
                if (taskItems.size() > 1){
                    views.setTextViewText(R.id.squareTaskName2, taskItems.get(1).getTaskName());
                    views.setTextViewText(R.id.squareTaskTime2, taskItems.get(1).getTaskTime());
                }
                if (taskItems.size() > 2){
                    views.setTextViewText(R.id.squareTaskName3, taskItems.get(2).getTaskName());
                    views.setTextViewText(R.id.squareTaskTime3, taskItems.get(2).getTaskTime());
                }
                if (taskItems.size() > 3){
                    views.setTextViewText(R.id.squareTaskName4, taskItems.get(3).getTaskName());
                    views.setTextViewText(R.id.squareTaskTime4, taskItems.get(3).getTaskTime());
                }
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
