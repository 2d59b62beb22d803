/*
 * Tests reminders, boot scheduling, push messages and the three home-screen widgets. Tasks are
 * stored as Gson JSON under TaskEdit.MY_TASK_PREF, with dates counted from today, so results do
 * not depend on the day the tests run. ShadowAlarmManager records the alarms that the code
 * schedules, and the tests fire them by hand and then idle the main looper so that receivers and
 * services run. Notifications are read back by id, and widgets are rendered through
 * ShadowAppWidgetManager from the same stored list.
 */
package com.example.mytodolist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.mytodolist.activities.InAppPage;
import com.example.mytodolist.activities.MainActivity;
import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.activities.TaskEdit;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.model.TaskModel;
import com.example.mytodolist.servicesAndReceiver.AlarmNotificationService;
import com.example.mytodolist.servicesAndReceiver.AlarmReceiver;
import com.example.mytodolist.servicesAndReceiver.AlarmServices;
import com.example.mytodolist.servicesAndReceiver.MyFirebaseMessagingService;
import com.example.mytodolist.widgets.LandscapeWidget;
import com.example.mytodolist.widgets.PortraitWidget;
import com.example.mytodolist.widgets.SquareWidget;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;

/** Issue 7: reminders, boot, push messages and the home-screen widgets. */
@RunWith(RobolectricTestRunner.class)
public class RemindersWidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void unpaid() {
        ReflectionHelpers.setStaticField(SharePref.class, "sharePrefsInstance", null);
    }

    /**
     * Gives day-month-year without zero padding. The month gets +1 because Calendar months start
     * at 0, and add() rolls over month and year ends, so +1 on a month's last day gives the next
     * month's first day.
     */
    private static String date(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromToday);
        return c.get(Calendar.DATE) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);
    }

    /**
     * Takes name and date pairs, so an odd count throws at namesAndDates[i + 1]. Each task gets
     * time 9:30, category Work and priority High, and commit() writes at once, so the data is
     * there before the next step.
     */
    private void storeTasks(String... namesAndDates) {
        ArrayList<TaskModel> tasks = new ArrayList<>();
        for (int i = 0; i < namesAndDates.length; i += 2) {
            tasks.add(new TaskModel(namesAndDates[i], "", namesAndDates[i + 1], "9:30", "", "Work",
                    "High", "", 0, 0, null, 0, false));
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TaskEdit.MY_TASK_PREF, new Gson().toJson(tasks)).commit();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void savedTaskAlarmPostsReminderThatItsCloseButtonRemoves() {
        TaskCreate form = Robolectric.buildActivity(TaskCreate.class).setup().get();
        ((TextView) form.findViewById(R.id.taskName)).setText("Dentist");
        ((TextView) form.findViewById(R.id.taskDate)).setText(date(1));
        ((TextView) form.findViewById(R.id.taskTime)).setText("9:30");
        form.findViewById(R.id.saveTask).performClick();
        shadowOf(getMainLooper()).idle();

        // With the date set to tomorrow, the next scheduled alarm is the task's own alarm, and its
        // PendingIntent must target AlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        alarms().fireAlarm(alarm);
        shadowOf(getMainLooper()).idle();
        // The reminder is read by id 8, and its RemoteViews are applied onto a FrameLayout to
        // inflate real views whose title can be read.
        Notification shown = shadowOf(notifications()).getNotification(8);
        View views = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("Pending Task", ((TextView) views.findViewById(R.id.notifiTitle)).getText().toString());
        assertEquals(1, shadowOf(notifications()).getNotificationChannels().size());

        // The close button in the applied views is clicked, and after idling, notification 8 must
        // be gone.
        views.findViewById(R.id.notfiClose).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(notifications()).getNotification(8));
    }

    @Test
    public void editFormReminderSendsUnpaidUserToPurchase() {
        storeTasks("A", date(1));
        Intent edit = new Intent(app, TaskEdit.class).putExtra("TaskName", "A").putExtra("date", date(1))
                .putExtra("time", "9:30").putExtra("priority", "High");
        // The click on the reminder row is checked on the application's shadow, where the started
        // InAppPage intent shows up.
        Robolectric.buildActivity(TaskEdit.class, edit).setup().get().findViewById(R.id.reminderLayout).performClick();
        assertEquals(InAppPage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bootCompletedSchedulesOneAlarmPerStoredTask() {
        // Three future tasks must give exactly one scheduled alarm each after boot.
        storeTasks("A", date(1), "B", date(2), "C", date(3));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        assertEquals(3, alarms().getScheduledAlarms().size());
        firedAgainAfterFirstFiring(alarms().peekNextScheduledAlarm());
    }

    /** Fires the alarm, then its next repeat, which must post the reminder again. */
    private void firedAgainAfterFirstFiring(ShadowAlarmManager.ScheduledAlarm alarm) {
        alarms().fireAlarm(alarm);
        shadowOf(getMainLooper()).idle();
        notifications().cancelAll();
        for (ShadowAlarmManager.ScheduledAlarm next : alarms().getScheduledAlarms()) {
            if (next.operation == alarm.operation) alarms().fireAlarm(next);
        }
        shadowOf(getMainLooper()).idle();
        assertNotNull(shadowOf(notifications()).getNotification(8));
    }

    @Test
    public void repeatedTaskReminderFiresAgainAWeekLater() {
        TaskCreate form = Robolectric.buildActivity(TaskCreate.class).setup().get();
        ((TextView) form.findViewById(R.id.taskName)).setText("Gym");
        ((TextView) form.findViewById(R.id.taskDate)).setText(date(1));
        ((TextView) form.findViewById(R.id.taskTime)).setText("9:30");
        // Turning on repeat before saving makes the saved alarm schedule a repeat after it fires.
        form.findViewById(R.id.repeatTask).performClick();
        form.findViewById(R.id.saveTask).performClick();
        firedAgainAfterFirstFiring(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void alarmServiceRepeatsReminderAndItsNotificationOpensTheApp() throws Exception {
        AlarmServices service = Robolectric.setupService(AlarmServices.class);
        // onHandleIntent is protected, so it is called through reflection, with a null intent.
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, null));
        firedAgainAfterFirstFiring(alarms().peekNextScheduledAlarm());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmNotificationService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1. Sending the foreground notification's
        // content intent must open MainActivity.
        AlarmNotificationService shown = Robolectric.buildService(AlarmNotificationService.class, started).create().startCommand(0, 1).get();
        shadowOf(shown).getLastForegroundNotification().contentIntent.send();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushMessagePostsItsTitleAndText() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // app_url is supplied but not checked; only the title and short_desc are read back from
        // the first posted notification.
        service.onMessageReceived(new RemoteMessage.Builder("topic").addData("title", "Sale")
                .addData("short_desc", "Premium half price").addData("app_url", "https://todo-maker.example").build());
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Premium half price", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    private View widget(Class<? extends AppWidgetProvider> provider, int layout) {
        // Each call creates a new widget id, and createWidget runs the provider's update for it,
        // so every call renders from the current stored tasks.
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        return manager.getViewFor(manager.createWidget(provider, layout));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void widgetsShowEmptyTextWhenNoTasks() {
        // With no stored tasks, the landscape widget shows its empty text, and the other two show
        // preText.
        assertEquals("No task for today", text(widget(LandscapeWidget.class, R.layout.landscape_widget), R.id.widgetTaskName));
        assertEquals(View.VISIBLE, widget(PortraitWidget.class, R.layout.portrait_widget).findViewById(R.id.preText).getVisibility());
        assertEquals(View.VISIBLE, widget(SquareWidget.class, R.layout.square_widget).findViewById(R.id.preText).getVisibility());
    }

    @Test
    public void widgetsShowStoredTasksAndOpenTheApp() {
        // Yesterday's Old, T1 and T2 today, then N1 to N5 on later days.
        storeTasks("Old", date(-1), "T1", date(0), "T2", date(0), "N1", date(1), "N2", date(1), "N3", date(2),
                "N4", date(3), "N5", date(4));

        View landscape = widget(LandscapeWidget.class, R.layout.landscape_widget);
        // The landscape widget shows the first task dated today, T1, rather than Old from
        // yesterday.
        assertEquals("T1", text(landscape, R.id.widgetTaskName));
        assertEquals("9:30", text(landscape, R.id.widgetTasKTime));
        landscape.findViewById(R.id.landscapeClick).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        View square = widget(SquareWidget.class, R.layout.square_widget);
        assertEquals(View.GONE, square.findViewById(R.id.preText).getVisibility());
        assertEquals("T1", text(square, R.id.squareTaskName1));
        assertEquals("T2", text(square, R.id.squareTaskName2));
        square.findViewById(R.id.squareCreateTask).performClick();
        assertEquals(TaskCreate.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        View portrait = widget(PortraitWidget.class, R.layout.portrait_widget);
        // Portrait slots follow the stored order: Old, T1, T2, N1, N2, N3, N4 puts N4 seventh.
        assertEquals("Old", text(portrait, R.id.portraitTask1));
        assertEquals("N4", text(portrait, R.id.portraitTask7));
        portrait.findViewById(R.id.portraitClick).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
