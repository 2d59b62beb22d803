/*
 * Drives the main screen and the screens next to it (start, purchase page, landing screen, task
 * editor) as real activities under Robolectric, on a fixed 360x640dp xhdpi configuration. The
 * looper helpers move virtual time forward so that delayed posts run without real waiting. next()
 * reads which activity a click started. binding() re-wraps the already inflated view tree so that
 * tests can reach views through binding fields. Each test first clears the static SharePref
 * instance so that stored flags and user data start empty. Some tests save what the screen draws
 * as PNG files under target/screens.
 */
package com.example.mytodolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.activities.AccountActivity;
import com.example.mytodolist.activities.InAppPage;
import com.example.mytodolist.activities.MainActivity;
import com.example.mytodolist.activities.NoteCreate;
import com.example.mytodolist.activities.PreMainActivity;
import com.example.mytodolist.activities.StartActivity;
import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.activities.TaskEdit;
import com.example.mytodolist.activities.ThemeScreen;
import com.example.mytodolist.activities.WidgetsScreen;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.databinding.ActivityMainBinding;
import com.example.mytodolist.databinding.DrawerLayoutBinding;
import com.example.mytodolist.fragments.HomeFragment;
import com.example.mytodolist.model.TaskModel;
import com.google.android.ump.ConsentAnswers;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The fixed qualifiers keep layout sizes, and so PNG sizes, the same on every run, and NATIVE
 * graphics make draw() produce real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    @Before
    public void freshPrefs() {
        // SharePref keeps its preferences in a static, which would outlive this test's app.
        ReflectionHelpers.setStaticField(SharePref.class, "sharePrefsInstance", null);
    }

    /**
     * idleFor moves the paused main looper's clock forward by millis and runs every task due by
     * then, so splash timers and animations finish in virtual time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call reads one
     * start, and the following call sees the next start or null.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * bind() wraps views that already exist under drawer_layout and does not inflate new ones, so
     * the returned fields are the activity's live views.
     */
    private static ActivityMainBinding binding(MainActivity activity) {
        return ActivityMainBinding.bind(activity.findViewById(R.id.drawer_layout));
    }

    /**
     * setup() runs the lifecycle through resume, and the one-second idle lets work the screen
     * posted during start-up run before the test looks.
     */
    private static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        return activity;
    }

    /**
     * The decor view must already be laid out, because createBitmap throws when the width or
     * height is zero, so call this only after setup.
     */
    private static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Robolectric does not draw by itself, and the drawer slides only while it is drawn. */
    private static void settle(Activity activity) {
        // The draw between the two idles lets the drawer run its slide, and the short idle after
        // it runs the frames that the draw posted.
        idle(1000);
        draw(activity);
        idle(100);
    }

    /**
     * mkdirs ignores the directory if it already exists, and a file with the same name is
     * overwritten; PNG is lossless, so the quality value 100 has no effect.
     */
    private static void png(Activity activity, String name) throws Exception {
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launchGoesThroughPurchasePageToMainScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Four seconds of virtual time covers the start screen's timed hand-off before the started
        // intent is read.
        idle(4000);
        Intent purchase = shadowOf(start).getNextStartedActivity();
        assertEquals(InAppPage.class.getName(), purchase.getComponent().getClassName());

        // Building InAppPage from the intent StartActivity sent keeps its extras, just as a real
        // hand-off would.
        InAppPage page = Robolectric.buildActivity(InAppPage.class, purchase).setup().get();
        page.onBackPressed();
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle(1000);
        ActivityMainBinding b = binding(activity);
        // The adapter count, checked here, is the number of pages, while the child count checked
        // in the tabs test is the number of pages alive at once.
        assertEquals(4, b.viewpager.getAdapter().getCount());
        // No ad comes here: the ad area goes, the crown stays for a user who has not paid.
        assertEquals(View.GONE, b.adArea.getVisibility());
        assertEquals(View.VISIBLE, b.inAppIcon.getVisibility());
    }

    @Test
    public void launchGoesOnOnceWhateverTheConsentAnswers() {
        // The consent object is global, so it is saved here and restored in finally; otherwise the
        // stubbed answers would leak into later tests.
        Object consent = ReflectionHelpers.getStaticField(UserMessagingPlatform.class, "CONSENT_INFORMATION");
        try {
            // {update succeeds, ads may be requested}: no consent for ads; stored consent while offline.
            for (boolean[] answers : new boolean[][]{{true, false}, {false, true}}) {
                ReflectionHelpers.setStaticField(UserMessagingPlatform.class, "CONSENT_INFORMATION",
                        new ConsentAnswers(answers[0], answers[1]));
                // A fresh StartActivity is built for each answer pair, and the assertNull after
                // next() proves it started exactly one activity, not two.
                StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
                idle(4000);
                assertEquals(InAppPage.class.getName(), next(start));
                assertNull(shadowOf(start).getNextStartedActivity());
            }
        } finally {
            ReflectionHelpers.setStaticField(UserMessagingPlatform.class, "CONSENT_INFORMATION", consent);
        }
    }

    @Test
    public void tabsSwitchPagesAndShowTheSelectedOne() throws Exception {
        MainActivity activity = launchMain();
        ActivityMainBinding b = binding(activity);
        // The label order matches page indexes, so labels[i] must select page i.
        TextView[] labels = {b.textHome, b.calendarText, b.textNotes, b.meText};
        // All four pages stay alive.
        assertEquals(4, b.viewpager.getChildCount());
        // Walking from the last tab down to the first ends on page 0. Each step checks that only
        // the clicked label is selected, for example i=2 expects selected flags false, false,
        // true, false.
        for (int i = labels.length - 1; i >= 0; i--) {
            labels[i].performClick();
            idle(1000);
            assertEquals(i, b.viewpager.getCurrentItem());
            for (int j = 0; j < labels.length; j++) {
                assertEquals(i == j, labels[j].isSelected());
            }
            png(activity, "main-tab-" + i);
        }
    }

    @Test
    public void drawerShowsUserAndItemsOpenWhatTheyName() throws Exception {
        // The name and email are stored before launch, so the drawer header already reads them
        // when the screen is created.
        SharePref.init(RuntimeEnvironment.getApplication()).setUserName("Ann");
        SharePref.init(RuntimeEnvironment.getApplication()).setUserEmail("ann@example.com");
        MainActivity activity = launchMain();
        ActivityMainBinding b = binding(activity);
        DrawerLayoutBinding d = b.contentInclude;

        b.drawerBtn.performClick();
        // The drawer button opens the drawer with an animation, so it reads as open only after
        // settle has drawn it.
        settle(activity);
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("Ann", d.drProfileName.getText().toString());
        assertEquals("ann@example.com", d.drProfileEmail.getText().toString());
        png(activity, "main-drawer");

        // items and targets are parallel arrays: the header and the account row both lead to
        // AccountActivity.
        View[] items = {d.drawerHeader, d.drawerAccount, d.drawerThemes, d.drawerWidgets, d.drawerPro};
        Class<?>[] targets = {AccountActivity.class, AccountActivity.class, ThemeScreen.class,
                WidgetsScreen.class, InAppPage.class};
        for (int i = 0; i < items.length; i++) {
            items[i].performClick();
            assertEquals(targets[i].getName(), next(activity));
        }

        // Share goes through a chooser, and the actual SEND intent is wrapped in the chooser's
        // EXTRA_INTENT.
        d.drawerShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());

        d.drawerRateUs.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.mytodolist",
                shadowOf(activity).getNextStartedActivity().getDataString());
        d.drawerPrivacy.performClick();
        assertEquals("https://todo-maker.example/privacy",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The calendar item moves the pager to page 1, and categories moves it back to page 0.
        // That second move also closes the drawer, which needs settle before isDrawerOpen reads
        // false.
        d.drawerCalendar.performClick();
        idle(1000);
        assertEquals(1, b.viewpager.getCurrentItem());
        d.drawerCategories.performClick();
        settle(activity);
        assertEquals(0, b.viewpager.getCurrentItem());
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void createButtonAndCrownOpenTheirScreens() {
        MainActivity activity = launchMain();
        ActivityMainBinding b = binding(activity);
        b.createTask.performClick();
        assertEquals(TaskCreate.class.getName(), next(activity));
        b.inAppIcon.performClick();
        assertEquals(InAppPage.class.getName(), next(activity));
    }

    @Test
    public void paidUserSeesNoAdAreaAndNoCrown() {
        // The purchase flag is written before launch, because the screen reads it when it is
        // created.
        SharePref.init(RuntimeEnvironment.getApplication()).setIsAppPurchase(true);
        ActivityMainBinding b = binding(launchMain());
        assertEquals(View.GONE, b.adArea.getVisibility());
        assertEquals(View.GONE, b.inAppIcon.getVisibility());
    }

    @Test
    public void backClosesDrawerThenOpensLandingScreenWithItsShortcuts() {
        MainActivity activity = launchMain();
        ActivityMainBinding b = binding(activity);
        // Opening without animation makes the drawer open at once, so the first back press is
        // tested against a drawer that is already open.
        b.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle(activity);
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer closed, back finishes MainActivity and starts the landing screen
        // instead.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreMainActivity.class.getName(), landing.getComponent().getClassName());

        PreMainActivity pre = Robolectric.buildActivity(PreMainActivity.class, landing).setup().get();
        // buttons and targets are parallel arrays, and next() consumes one started intent per
        // click, so each assertion sees only that button's start.
        int[] buttons = {R.id.preTaskBtn, R.id.preNoteBtn, R.id.preWidgetBtn, R.id.mainAppStart};
        Class<?>[] targets = {TaskCreate.class, NoteCreate.class, WidgetsScreen.class, MainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            pre.findViewById(buttons[i]).performClick();
            assertEquals(targets[i].getName(), next(pre));
        }
        // At least one of the clicks finishes the landing screen.
        assertTrue(pre.isFinishing());
    }

    @Test
    public void landingBackAsksToQuitAndQuitClosesTheApp() {
        PreMainActivity pre = Robolectric.buildActivity(PreMainActivity.class).setup().get();
        // Back shows a dialog fragment tagged QuitDialogFragment, and the short idle lets its
        // fragment transaction commit before the lookup.
        pre.onBackPressed();
        idle(100);
        DialogFragment quit = (DialogFragment) pre.getSupportFragmentManager()
                .findFragmentByTag("QuitDialogFragment");
        assertNotNull(quit.getView().findViewById(R.id.quitText));
        // Cancel removes the dialog and keeps the screen. The second round looks the dialog up
        // again by tag, because the first instance is no longer added.
        quit.getView().findViewById(R.id.cancelDialog).performClick();
        idle(100);
        assertFalse(quit.isAdded());
        assertFalse(pre.isFinishing());

        pre.onBackPressed();
        idle(100);
        ((DialogFragment) pre.getSupportFragmentManager().findFragmentByTag("QuitDialogFragment"))
                .getView().findViewById(R.id.quitDialog).performClick();
        assertTrue(pre.isFinishing());
    }

    @Test
    public void editedTaskIsShownOnReturn() {
        // The task list is written as Gson JSON under "My Tasks" before launch, so the home page
        // shows it as row 0.
        ArrayList<TaskModel> tasks = new ArrayList<>();
        tasks.add(new TaskModel("Old name", "", "1-1-2030", "10:00", "", "Work", "Low", "",
                0, 2, null, 0, false));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("My Tasks", new Gson().toJson(tasks)).commit();
        MainActivity activity = launchMain();
        RecyclerView list = homeList(activity);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taskClickListener)
                .performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskEdit.class.getName(), edit.getComponent().getClassName());

        TaskEdit editor = Robolectric.buildActivity(TaskEdit.class, edit).setup().get();
        ((TextView) editor.findViewById(R.id.taskNameEdit)).setText("New name");
        editor.findViewById(R.id.updateTask).performClick();
        idle(1000);
        // TaskEdit is expected to finish with result code 250, which receiveResult then hands to
        // MainActivity as if returning from the editor.
        assertEquals(250, shadowOf(editor).getResultCode());

        shadowOf(activity).receiveResult(edit, 250, shadowOf(editor).getResultIntent());
        idle(1000);
        // The list is looked up again after the result, and the test expects one row, now showing
        // the new name, not a second row.
        list = homeList(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taskTitle);
        assertEquals("New name", name.getText().toString());
    }

    /**
     * Scans the activity's fragments for HomeFragment and returns its task list. It needs the
     * fragment's view to exist, and it fails the test with an AssertionError if no home page is
     * attached.
     */
    private static RecyclerView homeList(MainActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView().findViewById(R.id.taskRecycler);
            }
        }
        throw new AssertionError("no home page");
    }

    @Test
    public void returnToForegroundAsksForAnOpenAdAndScreenStaysUsable() {
        // The controller is kept so that the same activity can be sent to the background and
        // brought back.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        // Clearing the log first means only messages from the restart can satisfy the "not ready"
        // check.
        ShadowLog.clear();
        controller.pause().stop();
        controller.restart().resume();
        idle(1000);
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .anyMatch(log -> log.msg.contains("not ready")));

        ActivityMainBinding b = binding(controller.get());
        // After the return, a tab click must still move the pager to page 2, which shows the
        // screen still takes input.
        b.textNotes.performClick();
        idle(1000);
        assertEquals(2, b.viewpager.getCurrentItem());
    }
}
