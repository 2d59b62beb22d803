/*
 * Robolectric tests of the account screen and the profile fragment. Each test resets the SharePref
 * singleton, starts a DriveReplacementServer on a free port, exposes its address through the
 * drive.url system property, and seeds the default preferences with two tasks, one note and two
 * categories as Gson JSON. The helpers answer the Google sign-in intent with a result. They wait
 * for background sync work by idling the main looper until a new toast appears. The tests then
 * compare the server's files and the preferences with the seeded JSON.
 */
package com.example.mytodolist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mytodolist.activities.AccountActivity;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.fragments.ProfileFragment;
import com.example.mytodolist.model.NoteModel;
import com.example.mytodolist.model.TaskModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.drive.DriveReplacementServer;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/** Issue 8: sign-in, Drive backup and restore against the Drive replacement, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Robolectric gives each test a fresh application, and the seeded keys go into that
     * application's default SharedPreferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private DriveReplacementServer drive;
    private String tasks, notes, categories;

    @Before
    public void setUp() throws Exception {
        // Clears the SharePref singleton so init builds a new instance for this test's application
        // instead of returning one cached by an earlier test.
        ReflectionHelpers.setStaticField(SharePref.class, "sharePrefsInstance", null);
        // Port 0 lets the system pick a free port, which drive.port() reads back.
        drive = DriveReplacementServer.start(0);
        System.setProperty("drive.url", "http://127.0.0.1:" + drive.port());
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. The year is one ahead so both tasks lie in
        // the future, which restoreNow relies on when it expects one alarm per task. For day 5 of
        // the first month the string is 5-1- followed by next year.
        String date = c.get(Calendar.DATE) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + (c.get(Calendar.YEAR) + 1);
        Gson gson = new Gson();
        // Kept as JSON strings so uploaded files and restored preferences can be compared with
        // them character for character.
        tasks = gson.toJson(Arrays.asList(
                new TaskModel("Buy milk", "", date, "9:30", "", "Work", "High", "", 0, 1, null, 0, false),
                new TaskModel("Call Bob", "", date, "18:05", "", "Work", "Low", "", 1, 1, null, 0, false)));
        notes = gson.toJson(Collections.singletonList(new NoteModel("Shop", "eggs", "Buy milk", 0, true)));
        categories = gson.toJson(Arrays.asList("All", "Work"));
        // commit writes synchronously, so the data is in place before any activity starts.
        prefs.edit().putString("My Tasks", tasks).putString("My Notes", notes).putString("my categories", categories).commit();
    }

    @After
    public void tearDown() {
        // Stops the server even when a test has already stopped it. Clearing the property keeps
        // the address from leaking into later tests.
        drive.stop();
        System.clearProperty("drive.url");
    }

    private static Intent account(String email) {
        return new Intent().putExtra("email", email).putExtra("givenName", "Ann");
    }

    /** Taps the view; when it opens the sign-in screen, answers it with the result data. */
    private static void tapAndSignIn(Activity activity, View view, Intent result) {
        view.performClick();
        // Takes the intent the click started for a result and checks that it has the Google
        // sign-in action, so a tap that opened nothing fails here.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        // Delivers the given data as a successful result, then idles the main looper so the UI
        // updates it posts run before the asserts.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, result);
        shadowOf(getMainLooper()).idle();
    }

    private AccountActivity signedIn() {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        tapAndSignIn(activity, activity.findViewById(R.id.loginBtn), account("ann@example.com"));
        return activity;
    }

    /** Taps the view and waits for the AsyncTask it starts, until its toast shows. */
    private static void tapAndWait(Activity activity, int id, String toast) throws InterruptedException {
        // Remembers the toast count so only a toast shown after this tap ends the wait.
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(id).performClick();
        // Polls up to 200 times at 50 ms, about ten seconds. Each idle runs the work the
        // background task posted back to the main looper, which is where the toast is shown. On
        // timeout the loop just ends and the text assertion fails.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == shown; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void logIn() {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // An OK result with no account data must leave the user signed out.
        tapAndSignIn(activity, activity.findViewById(R.id.loginBtn), new Intent());
        assertEquals("Tap to Login", text(activity, R.id.loginText));
        assertEquals("", SharePref.init(app).getUserEmail());

        // The same screen signs in once the result carries an email and a given name.
        tapAndSignIn(activity, activity.findViewById(R.id.loginBtn), account("ann@example.com"));
        assertEquals("ann@example.com", text(activity, R.id.loginText));
        assertEquals("ann@example.com", SharePref.init(app).getUserEmail());
        assertEquals("Ann", SharePref.init(app).getUserName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signOut).getVisibility());
    }

    @Test
    public void syncNow() throws Exception {
        AccountActivity activity = signedIn();
        tapAndWait(activity, R.id.syncNow, "Uploaded Successfully");
        // Each uploaded file must hold exactly the seeded JSON.
        assertEquals(tasks, drive.content("taskList.txt"));
        assertEquals(notes, drive.content("noteList.txt"));
        assertEquals(categories, drive.content("categoryList.txt"));
        // Expects "Last Sync", a month word, the day, a four-digit year, two spaces, then a
        // two-digit hour and minute.
        assertTrue(text(activity, R.id.lastSyncTime).matches("Last Sync \\w+ \\d+, \\d{4}  \\d\\d:\\d\\d"));

        // A second upload must replace the three files rather than add copies: names() still lists
        // exactly three, in this order.
        tapAndWait(activity, R.id.syncNow, "Uploaded Successfully");
        assertEquals(Arrays.asList("taskList.txt", "noteList.txt", "categoryList.txt"), drive.names());
    }

    @Test
    public void restoreNow() throws Exception {
        AccountActivity activity = signedIn();
        // Uploads first, then wipes the preferences, so whatever comes back can only have come
        // from the server.
        tapAndWait(activity, R.id.syncNow, "Uploaded Successfully");
        prefs.edit().clear().commit();

        tapAndWait(activity, R.id.restoreNow, "Restore Successfully");
        assertEquals(tasks, prefs.getString("My Tasks", null));
        assertEquals(notes, prefs.getString("My Notes", null));
        assertEquals(categories, prefs.getString("my categories", null));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // One alarm for each restored task, so two here.
        assertEquals(2, alarms.getScheduledAlarms().size());
        // The first firing leaves the weekly repeat able to post the reminder again.
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        alarms.fireAlarm(first);
        assertFalse(shadowOf(first.operation).isCanceled());
    }

    @Test
    public void restoreOfABackupWithoutTasksBringsBackNotesAndCategories() throws Exception {
        // An empty task list is stored as []. Restore must still succeed and bring back the other
        // two files.
        prefs.edit().putString("My Tasks", "[]").commit();
        AccountActivity activity = signedIn();
        tapAndWait(activity, R.id.syncNow, "Uploaded Successfully");
        prefs.edit().clear().commit();

        tapAndWait(activity, R.id.restoreNow, "Restore Successfully");
        assertEquals("[]", prefs.getString("My Tasks", null));
        assertEquals(notes, prefs.getString("My Notes", null));
        assertEquals(categories, prefs.getString("my categories", null));
    }

    @Test
    public void failedSyncAndRestoreAreReportedAndChangeNothing() throws Exception {
        AccountActivity activity = signedIn();
        // Signing in already shows a last-sync text, and a failed upload must leave it unchanged.
        String lastSync = text(activity, R.id.lastSyncTime);
        // With the server stopped, both requests fail to connect.
        drive.stop();
        tapAndWait(activity, R.id.syncNow, "Upload Failed");
        assertEquals(lastSync, text(activity, R.id.lastSyncTime));

        tapAndWait(activity, R.id.restoreNow, "Restore Failed");
        // The seeded tasks must still be there, so a failed restore has written nothing over them.
        assertEquals(tasks, prefs.getString("My Tasks", null));
    }

    @Test
    public void signOut() {
        AccountActivity activity = signedIn();
        // Sign-out starts no sign-in screen, so the checks follow the click directly.
        activity.findViewById(R.id.signOut).performClick();
        assertEquals("Tap to Login", text(activity, R.id.loginText));
        assertEquals("", SharePref.init(app).getUserEmail());
        assertEquals("", SharePref.init(app).getUserPicUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.signOut).getVisibility());

        // After sign-out, the login button starts Google sign-in again.
        activity.findViewById(R.id.loginBtn).performClick();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void profileLogIn() {
        // A plain AppCompatActivity hosts the fragment, so only ProfileFragment's own code is
        // under test. commitNow attaches it synchronously, so its views exist for the lookups that
        // follow.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProfileFragment()).commitNow();
        assertEquals("Tap to Login", text(activity, R.id.profileName));
        // Signs in through the fragment's logInMain view. The result is delivered to the host
        // activity, which hands it on to the fragment.
        tapAndSignIn(activity, activity.findViewById(R.id.logInMain), account("ann@example.com"));
        assertEquals("Ann", text(activity, R.id.profileName));
        assertEquals("ann@example.com", SharePref.init(app).getUserEmail());
    }
}
