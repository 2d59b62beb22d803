/*
 * Shows stored tasks against a month calendar and lists the tasks of one chosen day. onCreateView
 * loads every task into orgItems, then after a 600 ms delay init inflates the calendar, marks each
 * incomplete task's day with a priority icon and lists today's tasks. Clicking a day refills
 * taskItems from orgItems, and the calendar slides down out of view when that day has tasks. The
 * drop button slides it back and forth, with isExpendable tracking which way it points. Tapping a
 * listed task opens TaskEdit, and a long press deletes the task and saves the whole list.
 */
package com.example.mytodolist.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.example.mytodolist.R;
import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.activities.TaskEdit;
import com.example.mytodolist.adpters.TaskAdapter;
import com.example.mytodolist.clickListener.TaskClickedListener;
import com.example.mytodolist.model.TaskModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarFragment extends Fragment implements TaskClickedListener {

    RecyclerView calendarRecycle;
    CalendarView calendarView;
    ViewStub stub;

    ImageView expendViewBtn;
    /**
     * True while the calendar is meant to be shown and the button shows the drop-down icon; false
     * after it has slid away with the drop-up icon.
     */
    boolean isExpendable = true;

    /**
     * Tasks of the selected day only; the list the adapter is built from and that clicks and
     * deletes index into.
     */
    ArrayList<TaskModel> taskItems;
    /**
     * Every stored task, kept as the source that each day filter rebuilds taskItems from.
     */
    ArrayList<TaskModel> orgItems = new ArrayList<>();

    TaskAdapter calendarAdapter;
    LinearLayoutManager taskLayout;
    /**
     * Holds the delayed init so onDestroyView can cancel it.
     */
    Handler handler;

    public CalendarFragment() {

    }

    public static CalendarFragment newInstance(String param1, String param2) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);

        // A null result, as when nothing has been saved yet, becomes an empty list so the later
        // loops and the adapter work on zero tasks.
        taskItems = TaskCreate.readTaskFromPref(requireContext());
        if (taskItems == null) {
            taskItems = new ArrayList<>();
        }
        // Copies the task references so that clearing taskItems for a day filter leaves the full
        // list intact.
        orgItems.clear();
        orgItems.addAll(taskItems);

        expendViewBtn = view.findViewById(R.id.calendarDropBtn);

        // The calendar view is inflated lazily so the fragment appears without delay
        handler = new Handler();
        // init must run before the day listener is attached, because calendarView is only assigned
        // inside init. Until the 600 ms delay passes, calendarView is null and the drop button
        // would throw if tapped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init(view);

                // Each click replaces taskItems with the tasks dated on the clicked day and builds
                // a new adapter over them.
                calendarView.setOnDayClickListener(new OnDayClickListener() {
                    @Override
                    public void onDayClick(EventDay clicked) {
                        Calendar clickedDayCal = clicked.getCalendar();

                        taskItems.clear();

                        for (int i = 0; i < orgItems.size(); i++) {
                            String date = orgItems.get(i).getTaskDate();
                            // Task dates are read as "day-month-year". A date whose parts are not
                            // numbers throws NumberFormatException, and the empty catch skips that
                            // task.
                            String[] dateChar = date.split("-");
                            try {
                                int day = Integer.parseInt(dateChar[0]);
                                int month = Integer.parseInt(dateChar[1]);
                                int year = Integer.parseInt(dateChar[2]);

                                // Calendar.MONTH counts from 0 while stored months count from 1,
                                // so a stored month part of 3 matches a Calendar.MONTH of 2.
                                if (clickedDayCal.get(Calendar.DAY_OF_MONTH) == day &&
                                        clickedDayCal.get(Calendar.MONTH) + 1 == month &&
                                        clickedDayCal.get(Calendar.YEAR) == year) {
                                    expendViewBtn.setVisibility(View.VISIBLE);

                                    taskItems.add(orgItems.get(i));

                                    expendViewBtn.setImageResource(R.drawable.ic_drop_up);
                                    isExpendable = false;

                                    // Slides the calendar down by its own height over 500 ms. The
                                    // fill-after setting keeps it at the end position until
                                    // onAnimationEnd sets it to GONE. This runs once for each
                                    // matching task, restarting the same slide. A day with no
                                    // tasks leaves the button and the calendar as they were.
                                    TranslateAnimation animation = new TranslateAnimation(
                                            0.0f, 0.0f, 0.0f, calendarView.getHeight());
                                    animation.setDuration(500);
                                    animation.setFillAfter(true);

                                    animation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            calendarView.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });

                                    calendarView.startAnimation(animation);
                                }
                            } catch (NumberFormatException nfe) {

                            }
                        }

                        // Created on every click, so the list always shows the current filter even
                        // when it is empty.
                        calendarAdapter = new TaskAdapter(
                                getContext(), taskItems, CalendarFragment.this, false);

                        calendarRecycle.setHasFixedSize(true);
                        calendarRecycle.setLayoutManager(taskLayout);
                        calendarRecycle.setAdapter(calendarAdapter);
                    }
                });
            }
        }, 600);

        // Toggles the calendar. When collapsed, it is made visible and slides up from one calendar
        // height below into place. Otherwise it slides down and is hidden, the same way as a day
        // click.
        expendViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isExpendable) {
                    calendarView.setVisibility(View.VISIBLE);

                    expendViewBtn.setImageResource(R.drawable.ic_drop_down);
                    isExpendable = true;

                    TranslateAnimation animation = new TranslateAnimation(
                            0.0f, 0.0f, calendarView.getHeight(), 0.0f);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    calendarView.startAnimation(animation);
                } else {
                    expendViewBtn.setImageResource(R.drawable.ic_drop_up);
                    isExpendable = false;

                    TranslateAnimation animation = new TranslateAnimation(
                            0.0f, 0.0f, 0.0f, calendarView.getHeight());
                    animation.setDuration(500);
                    animation.setFillAfter(true);

                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            calendarView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    calendarView.startAnimation(animation);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending 600 ms init if the view goes away first, so init never runs against a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the calendar screen once the delay has passed. It fills taskItems with today's tasks,
     * sets the priority markers from orgItems and attaches the list adapter.
     */
    private void init(View view) {
        stub = view.findViewById(R.id.stub);
        // A ViewStub can be inflated only once, which holds here because init runs from the single
        // delayed post.
        View inflatedView = stub.inflate();
        calendarView = inflatedView.findViewById(R.id.calendarView);

        calendarRecycle = view.findViewById(R.id.calendarRecycle);
        taskLayout = new LinearLayoutManager(getContext());

        // Today's date. month is 0-based, so it is compared below as month + 1.
        Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        taskItems.clear();

        // The button stays hidden unless at least one task falls on today.
        expendViewBtn.setVisibility(View.GONE);
        for (int j = 0; j < orgItems.size(); j++) {
            String taskDate = orgItems.get(j).getTaskDate();
            String[] dateCh = taskDate.split("-");
            try {
                int day = Integer.parseInt(dateCh[0]);
                int taskMonth = Integer.parseInt(dateCh[1]);
                int taskYear = Integer.parseInt(dateCh[2]);

                // Any task of today shows the button.
                if (date == day && (month + 1) == taskMonth && year == taskYear) {
                    expendViewBtn.setVisibility(View.VISIBLE);
                    taskItems.add(orgItems.get(j));
                }

            } catch (NumberFormatException nfe) {

            }
        }

        // Only tasks that are not completed get a calendar marker.
        List<EventDay> events = new ArrayList<>();
        for (int i = 0; i < orgItems.size(); i++) {
            if (!orgItems.get(i).isCompleted()) {
                String taskDate = orgItems.get(i).getTaskDate();
                String[] dateChar = taskDate.split("-");
                try {
                    int day = Integer.parseInt(dateChar[0]);
                    int taskMonth = Integer.parseInt(dateChar[1]);
                    int taskYear = Integer.parseInt(dateChar[2]);

                    // Starts from the current instant and overwrites day, month and year. The
                    // month is stored 1-based, so 1 is subtracted.
                    Calendar taskCalendar = Calendar.getInstance();
                    taskCalendar.set(Calendar.DATE, day);
                    taskCalendar.set(Calendar.MONTH, taskMonth - 1);
                    taskCalendar.set(Calendar.YEAR, taskYear);

                    // "Low", "Medium" and "High" each map to their own icon. Any other priority
                    // string adds no marker for that task.
                    if (orgItems.get(i).getTaskPriority().equals("Low")) {
                        events.add(new EventDay(taskCalendar, R.drawable.ic_low));
                    } else if (orgItems.get(i).getTaskPriority().equals("Medium")) {
                        events.add(new EventDay(taskCalendar, R.drawable.ic_medium));
                    } else if (orgItems.get(i).getTaskPriority().equals("High")) {
                        events.add(new EventDay(taskCalendar, R.drawable.ic_high));
                    }

                    // Called inside the loop with the growing list. The last incomplete task that
                    // parses leaves every marker in place, and setEvents is never called when
                    // there are no such tasks.
                    calendarView.setEvents(events);

                } catch (NumberFormatException nfe) {

                }
            }
        }

        calendarAdapter = new TaskAdapter(
                getContext(), taskItems, this, false);

        calendarRecycle.setHasFixedSize(true);
        calendarRecycle.setLayoutManager(taskLayout);
        calendarRecycle.setAdapter(calendarAdapter);
    }

    /**
     * Request code passed with the TaskEdit launch below.
     */
    private final int REQ_TASK_CODE = 250;
    @Override
    public void TaskClick(int position) {

        // position indexes the filtered taskItems; "pos" is the task's index in orgItems, the
        // whole stored list, which is the entry TaskEdit replaces.
        String taskName = taskItems.get(position).getTaskName();
        String taskDescription = taskItems.get(position).getTaskDescription();
        String taskDate = taskItems.get(position).getTaskDate();
        String taskTime = taskItems.get(position).getTaskTime();
        String taskReminder = taskItems.get(position).getTaskReminder();
        String taskLocation = taskItems.get(position).getTaskLocation();
        String taskCategory = taskItems.get(position).getTaskCategory();
        String taskPriority = taskItems.get(position).getTaskPriority();
        String taskPath = taskItems.get(position).getImagePath();
        int catID = taskItems.get(position).getCategoryID();
        boolean isComplete = taskItems.get(position).isCompleted();

        // Each field of the tapped task is sent as a string, int or boolean extra, under the keys
        // TaskEdit reads.
        Intent taskEdit = new Intent(getContext(), TaskEdit.class);
        taskEdit.putExtra("TaskName", taskName);
        taskEdit.putExtra("Des", taskDescription);
        taskEdit.putExtra("date", taskDate);
        taskEdit.putExtra("time", taskTime);
        taskEdit.putExtra("reminder", taskReminder);
        taskEdit.putExtra("loc", taskLocation);
        taskEdit.putExtra("priority", taskPriority);
        taskEdit.putExtra("category", taskCategory);
        taskEdit.putExtra("complete", isComplete);
        taskEdit.putExtra("pos", orgItems.indexOf(taskItems.get(position)));
        taskEdit.putExtra("catID", catID);
        taskEdit.putExtra("path", taskPath);
        startActivityForResult(taskEdit, REQ_TASK_CODE);
    }

    /**
     * Asks for confirmation, then deletes the task at this position of the day list.
     */
    @Override
    public void TaskLongClick(int position) {

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getContext(),
                R.style.MaterialAlertDialog_rounded);
        dialogBuilder.setTitle("Delete Task");
        dialogBuilder.setMessage("Would you like to delete this Task?");
        dialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Removes by position from the day list, then removes the same object from the
                // full list, which uses TaskModel.equals.
                TaskModel removed = taskItems.remove(position);
                orgItems.remove(removed);
                calendarAdapter.notifyItemRemoved(position);

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor editor = preferences.edit();

                // Persist the full task list, not only the tasks of the selected day
                Gson gson = new Gson();
                String itemsAsString = gson.toJson(orgItems);
                editor.putString(TaskEdit.MY_TASK_PREF, itemsAsString);
                editor.apply();
            }
        });
        dialogBuilder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialogBuilder.show();
    }
}
