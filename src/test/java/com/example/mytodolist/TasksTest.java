/*
 * Robolectric tests that drive the task form, task editor, note form and the main screen's Home,
 * Calendar and Profile pages by clicking real views and confirming dialogs, then check the stored
 * tasks and categories, the alarms scheduled and what each page shows. A test seeds state by
 * writing Gson JSON into default SharedPreferences under "My Tasks" or "my categories" before
 * opening MainActivity, and reads it back through TaskCreate's static readers. Shared helpers open
 * a screen and advance the main looper, force a RecyclerView to lay out so rows can be clicked,
 * and walk view trees to find calendar cells and dialog inputs. Before each test the cached
 * SharePref instance is cleared, and otherDay is set to a day in the same month that differs from
 * today.
 */
package com.example.mytodolist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.activities.InAppPage;
import com.example.mytodolist.activities.MainActivity;
import com.example.mytodolist.activities.NoteCreate;
import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.activities.TaskEdit;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.fragments.CalendarFragment;
import com.example.mytodolist.fragments.HomeFragment;
import com.example.mytodolist.fragments.ProfileFragment;
import com.example.mytodolist.model.TaskModel;
import com.github.mikephil.charting.data.PieData;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Issue 5: the task form, Home, Calendar and Profile, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * JUnit builds a new instance for each test method, so these fields start fresh in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Calendar today = Calendar.getInstance();
    /**
     * Starts as now; unpaid() then moves it to another day of the same month.
     */
    private final Calendar otherDay = Calendar.getInstance();

    @Before
    public void unpaid() {
        // Drops the cached SharePref instance, so a purchase flag set through it by an earlier
        // test does not carry over; tests that need the paid path call setIsAppPurchase(true)
        // again.
        ReflectionHelpers.setStaticField(SharePref.class, "sharePrefsInstance", null);
        // Today's day 15 gives 16, any other day gives 15; both exist in every month, so otherDay
        // always differs from today in the same month and year.
        otherDay.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15);
    }

    /**
     * Day-month-year without zero padding and with the zero-based month shifted, so day 5 of March
     * becomes "5-3-" plus the year; test 1 compares this against the stored date, and clickDay
     * compares calendar cells through it.
     */
    static String date(Calendar c) {
        return c.get(Calendar.DAY_OF_MONTH) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);
    }

    static TaskModel task(String name, Calendar day, String category, boolean done) {
        // Seeding helper: time "9:30" and priority "High" are fixed, so tests vary only the name,
        // date, category and completion.
        return new TaskModel(name, "", date(day), "9:30", "", category, "High", "", 0, 2, null, 0, done);
    }

    static void store(Context context, String key, Object value) {
        // commit() writes synchronously, so a screen opened right after reads the seeded value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, new Gson().toJson(value)).commit();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Keeps stored order and appends "+" to completed tasks, so "B+" means B is done; needs at
        // least one stored task, because the reader returns null when none is stored.
        for (TaskModel t : TaskCreate.readTaskFromPref(app)) names.add(t.getTaskName() + (t.isCompleted() ? "+" : ""));
        return names;
    }

    static void idle() {
        // Runs every task already posted to the main looper, so work queued by clicks and dialog
        // callbacks takes effect before the next assertion.
        shadowOf(getMainLooper()).idle();
    }

    static void ok() {
        // Presses the positive button of the newest dialog, which makes date and time pickers
        // deliver their value and confirm dialogs run their action; a dialog must have been shown
        // first.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives create, start, resume and visible; the 700 ms advance then runs work the
        // screen posted with a delay up to that long.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        return activity;
    }

    private MainActivity main() {
        // A null intent lets Robolectric supply a default one for the class.
        return open(MainActivity.class, null);
    }

    static String text(Activity activity, int id) {
        // EditText extends TextView, so this also reads input fields.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int shown(Activity activity, int recycler) {
        // Counts adapter items rather than attached rows, so filtered-out tasks are excluded and
        // off-screen ones are still counted.
        return ((RecyclerView) activity.findViewById(recycler)).getAdapter().getItemCount();
    }

    static View row(Activity activity, int recycler, int position) {
        RecyclerView list = activity.findViewById(recycler);
        // Measures and lays out the list at an exact 4000 by 4000 pixels so the adapter binds
        // holders; findViewHolderForAdapterPosition returns null for a position not laid out in
        // that space.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View chip(Activity activity, int position) {
        // Position follows the order of the category adapter; with the ten stored categories of
        // the deletion test, position 2 is "Work" and 7 is "Garden".
        return row(activity, R.id.categoryRecycler, position).findViewById(R.id.categoryClick);
    }

    private static List<String> shownTasks(Activity main) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < shown(main, R.id.taskRecycler); i++) {
            // Titles come out in adapter order, so they can be compared directly with names() when
            // nothing is completed.
            names.add(((TextView) row(main, R.id.taskRecycler, i).findViewById(R.id.taskTitle)).getText().toString());
        }
        return names;
    }

    private static String category(TaskEdit edit) {
        return ((Spinner) edit.findViewById(R.id.categoryListViewEdit)).getSelectedItem().toString();
    }

    private TaskEdit editFrom(MainActivity main, int recycler, int position) {
        // MainActivity only records the start intent; opening TaskEdit with that intent hands over
        // whatever extras the row put in it, and getNextStartedActivity consumes it.
        row(main, recycler, position).findViewById(R.id.taskClickListener).performClick();
        return open(TaskEdit.class, shadowOf(main).getNextStartedActivity());
    }

    /** Detaches and attaches the page, so the same fragment instance builds a new view. */
    private static void rebuildView(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // Detach then attach, each committed synchronously, tears down the fragment's view
                // and builds a new one on the same instance, so a page is checked with its fields
                // kept across a second view.
                main.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
                main.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
            }
        }
        // Same 700 ms advance as open(), for work the rebuilt view posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private void saveEdit(TaskEdit edit, String name) {
        ((EditText) edit.findViewById(R.id.taskNameEdit)).setText(name);
        edit.findViewById(R.id.updateTask).performClick();
        idle();
        // TaskEdit finishing after the click is what shows the update was accepted.
        assertTrue(edit.isFinishing());
    }

    private TaskCreate form(String name) {
        // Fresh TaskCreate with only the name filled; date and time stay empty.
        TaskCreate form = open(TaskCreate.class, null);
        ((EditText) form.findViewById(R.id.taskName)).setText(name);
        return form;
    }

    private void pickDateAndTime(TaskCreate form, Calendar day) {
        form.findViewById(R.id.taskDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ok();
        form.findViewById(R.id.taskTime).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        ok();
    }

    private long nextAlarm() {
        // Earliest scheduled trigger time in milliseconds; the shadow returns null when no alarm
        // is scheduled.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime;
    }

    static List<String> markedDays(View view) {
        List<String> days = new ArrayList<>();
        // A dayIcon counts as marked when it holds a drawable; its day number is read from the
        // dayLabel sharing the same parent.
        if (view.getId() == com.applandeo.materialcalendarview.R.id.dayIcon && ((ImageView) view).getDrawable() != null) {
            days.add(((TextView) ((View) view.getParent()).findViewById(com.applandeo.materialcalendarview.R.id.dayLabel)).getText().toString());
        }
        // A non-ViewGroup fails the condition at once, which ends the recursion at leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            days.addAll(markedDays(((ViewGroup) view).getChildAt(i)));
        }
        return days;
    }

    static <T> T find(View view, Class<T> type) {
        // Depth-first, checking the view itself before its children, and returns the first match
        // or null.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the cell of the given day in the calendar's month grids. */
    static void clickDay(View view, Calendar day) {
        if (view instanceof GridView) {
            GridView grid = (GridView) view;
            for (int p = 0; p < grid.getAdapter().getCount(); p++) {
                Calendar cell = Calendar.getInstance();
                // Each grid item is a Date; comparing through date() matches day, month and year
                // and ignores the time of day.
                cell.setTime((Date) grid.getAdapter().getItem(p));
                if (date(cell).equals(date(day))) {
                    // The position is passed as both position and id; the return ends this grid
                    // only.
                    grid.performItemClick(grid.getChildAt(p), p, p);
                    return;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // The walk continues into sibling views after a match, so each grid in the tree that
            // holds the day receives a click.
            clickDay(((ViewGroup) view).getChildAt(i), day);
        }
    }

    @Test
    public void createdTaskIsStoredAlarmedAndShownInHomeCalendarAndProfile() {
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow keeps the alarm at 9:30 in the future whatever the current time.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        TaskCreate form = form("Buy milk");
        pickDateAndTime(form, tomorrow);
        ((Spinner) form.findViewById(R.id.categoryListView)).setSelection(2);
        ((Spinner) form.findViewById(R.id.priorityListSpinner)).setSelection(1);
        ((EditText) form.findViewById(R.id.locationShow)).setText("Shop");
        // Lets the spinner selection listeners run before saving, so the selections at positions 2
        // and 1 are stored as "Work" and "Medium".
        idle();
        form.findViewById(R.id.saveTask).performClick();
        idle();

        TaskModel t = TaskCreate.readTaskFromPref(app).get(0);
        assertEquals(Arrays.asList("Buy milk", date(tomorrow), "9:30", "Work", "Medium", "Shop"), Arrays.asList(
                t.getTaskName(), t.getTaskDate(), t.getTaskTime(), t.getTaskCategory(), t.getTaskPriority(), t.getTaskLocation()));
        // Builds the expected trigger at 9:30:00; milliseconds still hold the current value, so
        // both sides are compared in whole seconds.
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        tomorrow.set(Calendar.SECOND, 0);
        assertEquals(tomorrow.getTimeInMillis() / 1000, nextAlarm() / 1000);
        // A successful save moves on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = main();
        assertEquals(1, shown(main, R.id.taskRecycler));
        // Profile, Home and Calendar all read the one stored task in the newly opened
        // MainActivity.
        assertTrue(markedDays(main.findViewById(R.id.calendarView)).contains("" + tomorrow.get(Calendar.DAY_OF_MONTH)));
        assertEquals("1", text(main, R.id.pendingTaskNumber));
    }

    @Test
    public void addedCategoryIsStoredAndOffered() {
        TaskCreate form = open(TaskCreate.class, null);
        // "Work" is added after "Gym" to check that a name already present is not stored twice.
        for (String name : new String[]{"Gym", "Work"}) {
            form.findViewById(R.id.addCategory).performClick();
            // The add-category dialog's input is located by type in its window.
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText(name);
            ok();
        }
        // Gym lands at index 7 and the size is 8, so seven categories existed before and the
        // second "Work" was not appended.
        assertEquals(8, TaskCreate.readCategoryFromPref(app).size());
        assertEquals("Gym", TaskCreate.readCategoryFromPref(app).get(7));
        assertEquals(8, ((Spinner) form.findViewById(R.id.categoryListView)).getAdapter().getCount());
    }

    @Test
    public void homeSwitchesGridAndListAndFiltersByCategory() {
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", false), task("B", today, "Personal", false),
                task("C", today, "Work", false)));
        MainActivity main = main();
        RecyclerView tasks = main.findViewById(R.id.taskRecycler);
        // Home starts in grid layout, and each viewChange click flips between grid and list.
        assertTrue(tasks.getLayoutManager() instanceof GridLayoutManager);
        main.findViewById(R.id.viewChange).performClick();
        assertFalse(tasks.getLayoutManager() instanceof GridLayoutManager);
        main.findViewById(R.id.viewChange).performClick();
        assertTrue(tasks.getLayoutManager() instanceof GridLayoutManager);

        chip(main, 2).performClick();
        // Only "Work" has two of the three tasks, so chip 2 filters to that category; chip 0 shows
        // all three again.
        assertEquals(2, shown(main, R.id.taskRecycler));
        chip(main, 0).performClick();
        assertEquals(3, shown(main, R.id.taskRecycler));
    }

    @Test
    public void editFromFilteredHomeChangesOnlyThatTask() {
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", false), task("B", today, "Personal", false)));
        MainActivity main = main();
        // After filtering to one category, B is row 0 but index 1 in storage; the result "A", "B2"
        // shows the edit reached B and not the task at stored index 0.
        chip(main, 1).performClick();
        saveEdit(editFrom(main, R.id.taskRecycler, 0), "B2");
        assertEquals(Arrays.asList("A", "B2"), names());
    }

    @Test
    public void completingATaskInEditStoresItAndProfileCountsIt() {
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", false), task("B", today, "Personal", false)));
        TaskEdit edit = editFrom(main(), R.id.taskRecycler, 1);
        // Each click on this layout flips completion; saving with the same name keeps B's name.
        edit.findViewById(R.id.completedLayoutEdit).performClick();
        saveEdit(edit, "B");
        assertEquals(Arrays.asList("A", "B+"), names());

        MainActivity main = main();
        // One completed and one pending task after the toggle.
        assertEquals("1", text(main, R.id.completeTaskNumber));
        assertEquals("1", text(main, R.id.pendingTaskNumber));

        edit = editFrom(main, R.id.taskRecycler, 1);
        // A second toggle returns B to pending.
        edit.findViewById(R.id.completedLayoutEdit).performClick();
        saveEdit(edit, "B");
        assertEquals(Arrays.asList("A", "B"), names());
    }

    @Test
    public void editWithCanceledDateAndNoImageUpdatesAndReturnsTheEditedTask() {
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", true), task("B", today, "Personal", false)));
        TaskEdit edit = editFrom(main(), R.id.taskRecycler, 0);
        edit.findViewById(R.id.taskImage).performClick();
        edit.findViewById(R.id.dateSetLayout).performClick();
        // Canceling the date dialog keeps the stored date.
        ShadowDialog.getLatestDialog().cancel();
        saveEdit(edit, "A2");
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals("A2", result.getStringExtra("TaskName"));
        // A was completed, and the result intent and the stored "A2+" both keep that after the
        // edit.
        assertTrue(result.getBooleanExtra("complete", false));
        assertEquals(Arrays.asList("A2+", "B"), names());

        // Reminders need a purchase; the flag goes through the SharePref instance cleared in
        // unpaid().
        SharePref.init(app).setIsAppPurchase(true);
        edit = editFrom(main(), R.id.taskRecycler, 1);
        edit.findViewById(R.id.dateSetLayout).performClick();
        ShadowDialog.getLatestDialog().cancel();
        edit.findViewById(R.id.reminderLayout).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(8, 15);
        ok();
        saveEdit(edit, "B2");
        // The canceled date dialog leaves B on today, so the reminder alarm is expected today at
        // 8:15:00, compared in seconds because milliseconds were not cleared.
        Calendar reminder = (Calendar) today.clone();
        reminder.set(Calendar.HOUR_OF_DAY, 8);
        reminder.set(Calendar.MINUTE, 15);
        reminder.set(Calendar.SECOND, 0);
        assertEquals(reminder.getTimeInMillis() / 1000, nextAlarm() / 1000);
    }

    @Test
    public void deletingCustomCategoryDeletesItsTasksButBuiltInsStay() {
        // Ten categories put the custom "Garden" at chip position 7 and the built-in "Work" at 2.
        List<String> categories = new ArrayList<>(Arrays.asList("All", "Personal", "Work", "Workout", "WishList",
                "Birthday", "Anniversary", "Garden", "Books", "Music"));
        store(app, "my categories", categories);
        store(app, "My Tasks", Arrays.asList(task("A", today, "Garden", false), task("B", today, "Books", false),
                task("C", today, "Music", false)));
        MainActivity main = main();
        Dialog before = ShadowDialog.getLatestDialog();
        chip(main, 2).performLongClick();
        // Long-clicking a built-in chip opens no dialog, so the newest dialog is still the earlier
        // one.
        assertEquals(before, ShadowDialog.getLatestDialog());

        chip(main, 7).performLongClick();
        // The long-click's confirm dialog is shown once queued work runs; ok() then confirms the
        // deletion.
        idle();
        ok();
        categories.remove("Garden");
        assertEquals(categories, TaskCreate.readCategoryFromPref(app));
        // Only A used "Garden", so only A is deleted.
        assertEquals(Arrays.asList("B", "C"), names());
        // The Home list is refreshed in the same order as storage.
        assertEquals(names(), shownTasks(main));
        // TaskEdit selects the task's category by name, not by its stored position.
        assertEquals("Books", category(editFrom(main, R.id.taskRecycler, 0)));
        assertEquals("Music", category(editFrom(main, R.id.taskRecycler, 1)));
    }

    @Test
    public void deletingATaskFromHomeRemovesItFromStorage() {
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", false), task("B", today, "Personal", false)));
        MainActivity main = main();
        // The delete runs against a view rebuilt on the same fragment.
        rebuildView(main, HomeFragment.class);
        row(main, R.id.taskRecycler, 0).findViewById(R.id.taskClickListener).performLongClick();
        ok();
        assertEquals(Arrays.asList("B"), names());
        // Storage and the visible adapter both lose the task.
        assertEquals(1, shown(main, R.id.taskRecycler));
    }

    @Test
    public void calendarMarksPendingDaysFiltersByDayAndCollapses() {
        // Today holds one pending and one completed task, and otherDay holds two pending ones, so
        // both days should carry a mark.
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", false), task("D", today, "Work", true),
                task("B", otherDay, "Work", false), task("C", otherDay, "Work", false)));
        MainActivity main = main();
        View toggle = main.findViewById(R.id.calendarDropBtn);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        View calendar = main.findViewById(R.id.calendarView);
        List<String> marked = markedDays(calendar);
        assertTrue(marked.contains("" + today.get(Calendar.DAY_OF_MONTH)));
        assertTrue(marked.contains("" + otherDay.get(Calendar.DAY_OF_MONTH)));
        // Before any day is clicked the list shows two items.
        assertEquals(2, shown(main, R.id.calendarRecycle));

        clickDay(calendar, otherDay);
        // Clicking otherDay lists its two tasks.
        assertEquals(2, shown(main, R.id.calendarRecycle));
        // Each round advances one second, checks the calendar, then clicks the toggle: after the
        // day click it is hidden, then shown, then hidden again.
        for (int visibility : new int[]{View.GONE, View.VISIBLE, View.GONE}) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(visibility, calendar.getVisibility());
            toggle.performClick();
        }
    }

    @Test
    public void deletingATaskFromCalendarRemovesOnlyIt() {
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", false), task("B", otherDay, "Work", false)));
        MainActivity main = main();
        rebuildView(main, CalendarFragment.class);
        // After the rebuild the list shows only A, today's task, so row 0 is A.
        assertEquals(1, shown(main, R.id.calendarRecycle));
        row(main, R.id.calendarRecycle, 0).findViewById(R.id.taskClickListener).performLongClick();
        ok();
        assertEquals(Arrays.asList("B"), names());
    }

    @Test
    public void editFromCalendarDayChangesOnlyThatTask() {
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", false), task("B", otherDay, "Work", false)));
        MainActivity main = main();
        // Clicking otherDay leaves B alone in the list, at row 0 but stored index 1.
        clickDay(main.findViewById(R.id.calendarView), otherDay);
        saveEdit(editFrom(main, R.id.calendarRecycle, 0), "B2");
        assertEquals(Arrays.asList("A", "B2"), names());
    }

    @Test
    public void profileCountsTasksAndSlicesPendingPerCategory() {
        // With only "All", "Personal" and "Work", the pie can have at most one slice per real
        // category.
        store(app, "my categories", Arrays.asList("All", "Personal", "Work"));
        store(app, "My Tasks", Arrays.asList(task("A", today, "Work", false), task("B", today, "Personal", false),
                task("C", today, "Work", false), task("D", today, "Work", true)));
        MainActivity main = main();
        assertEquals("1", text(main, R.id.completeTaskNumber));
        assertEquals("3", text(main, R.id.pendingTaskNumber));
        PieData pie = ReflectionHelpers.getField(main.findViewById(R.id.pendingPie), "data");
        assertEquals(2, pie.getDataSet().getEntryCount());
        // Slices follow category order and count only pending tasks: Personal has 1, while Work
        // has 2 because completed D is left out.
        assertEquals(1f, pie.getDataSet().getEntryForIndex(0).getValue(), 0);
        assertEquals(2f, pie.getDataSet().getEntryForIndex(1).getValue(), 0);

        // A rebuilt Profile view must show the same totals and slice count rather than adding to
        // them.
        rebuildView(main, ProfileFragment.class);
        assertEquals("1", text(main, R.id.completeTaskNumber));
        assertEquals("3", text(main, R.id.pendingTaskNumber));
        pie = ReflectionHelpers.getField(main.findViewById(R.id.pendingPie), "data");
        assertEquals(2, pie.getDataSet().getEntryCount());
    }

    @Test
    public void voiceResultFillsTaskAndNoteFields() {
        assertEquals("call mum", speak(open(TaskCreate.class, null), R.id.taskSubTextVoice, R.id.taskSubtext));
        // The task form and the note form each fill their field from the recognizer result.
        assertEquals("call mum", speak(open(NoteCreate.class, null), R.id.noteTagVoice, R.id.noteTag));
    }

    private static String speak(Activity screen, int mic, int field) {
        screen.findViewById(mic).performClick();
        // Clicking the mic must start a speech-recognition request.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Two candidates are returned, and the field takes the first, "call mum".
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("call mum", "all mum"))));
        return text(screen, field);
    }

    // ---- rules (the index sent after filtering: the two edit tests above) ----

    @Test
    public void saveRequiresNameDateAndTime() {
        TaskCreate form = form("");
        // Each save shows an error on the first empty field, checked in the order name, date,
        // time.
        form.findViewById(R.id.saveTask).performClick();
        assertEquals("Task Name is required!", ((EditText) form.findViewById(R.id.taskName)).getError());
        ((EditText) form.findViewById(R.id.taskName)).setText("A");
        form.findViewById(R.id.saveTask).performClick();
        assertEquals("Task Date is required!", ((EditText) form.findViewById(R.id.taskDate)).getError());
        ((EditText) form.findViewById(R.id.taskDate)).setText(date(today));
        form.findViewById(R.id.saveTask).performClick();
        assertEquals("Task Time is required!", ((EditText) form.findViewById(R.id.taskTime)).getError());
        // Nothing is stored after failed saves, so the reader returns null and the form stays
        // open.
        assertNull(TaskCreate.readTaskFromPref(app));
        assertFalse(form.isFinishing());
    }

    @Test
    public void reminderIsForBuyersOnlyAndNeedsADate() {
        TaskCreate unpaid = form("A");
        unpaid.findViewById(R.id.taskReminder).performClick();
        // Without a purchase, the reminder sends the user to InAppPage.
        assertEquals(InAppPage.class.getName(), shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());

        SharePref.init(app).setIsAppPurchase(true);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        TaskCreate paid = form("A");
        Dialog before = ShadowDialog.getLatestDialog();
        paid.findViewById(R.id.taskReminder).performClick();
        // With a purchase but no date, no time dialog opens and the date field shows the error
        // instead.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("Task Date is required!", ((EditText) paid.findViewById(R.id.taskDate)).getError());

        pickDateAndTime(paid, tomorrow);
        paid.findViewById(R.id.taskReminder).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(8, 15);
        ok();
        paid.findViewById(R.id.saveTask).performClick();
        // The reminder is stored as plain "8:15" text.
        assertEquals("8:15", TaskCreate.readTaskFromPref(app).get(0).getTaskReminder());
        tomorrow.set(Calendar.HOUR_OF_DAY, 8);
        tomorrow.set(Calendar.MINUTE, 15);
        // The task-time alarm and the reminder alarm each keep their own request code.
        assertEquals(2, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        // The 8:15 reminder fires before the 9:30 task alarm on the same day, so it is the next
        // alarm; seconds were not cleared, so the comparison is in whole minutes.
        assertEquals(tomorrow.getTimeInMillis() / 60000, nextAlarm() / 60000);
    }
}
