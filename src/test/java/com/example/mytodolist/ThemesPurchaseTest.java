/*
 * Drives the theme screen, the widgets page and the purchase page under Robolectric. Each test
 * builds an activity with setup(), clicks views by id, and checks the outcome in the shadow
 * application's queue of started activities, the default shared preferences, the log, or the
 * AppWidgetManager shadow. Purchase state lives in SharePref, and its static instance is cleared
 * before every test. Only the widgets test then marks the user as paid.
 */
package com.example.mytodolist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mytodolist.activities.InAppPage;
import com.example.mytodolist.activities.MainActivity;
import com.example.mytodolist.activities.ThemeScreen;
import com.example.mytodolist.activities.WidgetsScreen;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.widgets.LandscapeWidget;
import com.example.mytodolist.widgets.PortraitWidget;
import com.example.mytodolist.widgets.SquareWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Issue 7: themes, the widgets page and the purchase page. */
@RunWith(RobolectricTestRunner.class)
public class ThemesPurchaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void unpaid() {
        // Nulls SharePref's static sharePrefsInstance field so that no instance from an earlier
        // test is reused.
        ReflectionHelpers.setStaticField(SharePref.class, "sharePrefsInstance", null);
    }

    private String nextStarted() {
        // Robolectric removes the intent it returns, so each call consumes one launch. If nothing
        // was started, the null result makes the test fail.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static int themeOf(Activity activity) {
        // Reads the activity's applied theme resource id through reflection.
        return ReflectionHelpers.callInstanceMethod(activity, "getThemeResId");
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void freeThemeIsStoredAndScreensOpenInIt() {
        Robolectric.buildActivity(ThemeScreen.class).setup().get().findViewById(R.id.aquaTheme).performClick();
        // Picking the aqua theme must store "blue" under the key myThemes.
        assertEquals("blue", PreferenceManager.getDefaultSharedPreferences(app).getString("myThemes", null));
        assertEquals(MainActivity.class.getName(), nextStarted());
        // A freshly built WidgetsScreen must read the stored choice and apply AquaTheme.
        assertEquals(R.style.AquaTheme, themeOf(Robolectric.buildActivity(WidgetsScreen.class).setup().get()));

        Robolectric.buildActivity(ThemeScreen.class).setup().get().findViewById(R.id.liteTheme).performClick();
        // A new ThemeScreen shows that the later choice replaced the earlier one.
        assertEquals(R.style.LiteTheme, themeOf(Robolectric.buildActivity(ThemeScreen.class).setup().get()));
    }

    @Test
    public void premiumThemeSendsUnpaidUserToPurchaseAndKeepsTheme() {
        ThemeScreen screen = Robolectric.buildActivity(ThemeScreen.class).setup().get();
        // Runs pending main-looper tasks before view positions are read.
        shadowOf(getMainLooper()).idle();
        for (int crown : new int[]{R.id.premiumdark, R.id.premiumGreen, R.id.premiumRed, R.id.premiumOrange, R.id.premiumPurple}) {
            ViewGroup row = (ViewGroup) screen.findViewById(crown).getParent();
            // Each crown must sit to the right of its row's child at index 1.
            assertTrue(screen.findViewById(crown).getLeft() > row.getChildAt(1).getRight());
        }
        screen.findViewById(R.id.darkTheme).performClick();
        assertEquals(InAppPage.class.getName(), nextStarted());
        // A premium pick by an unpaid user opens InAppPage and writes no theme at all.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("myThemes"));
    }

    @Test
    public void widgetsPageSendsUnpaidUserToPurchaseAndPinsForPaidUser() {
        int[] cards = {R.id.landscapeWidgets, R.id.squareWidgets, R.id.portraitWidgets};
        WidgetsScreen page = Robolectric.buildActivity(WidgetsScreen.class).setup().get();
        for (int card : cards) {
            page.findViewById(card).performClick();
            // Every card redirects on its own, and each nextStarted call consumes that card's
            // launch.
            assertEquals(InAppPage.class.getName(), nextStarted());
        }

        SharePref.init(app).setIsAppPurchase(true);
        AppWidgetManager manager = page.getSystemService(AppWidgetManager.class);
        // Without this flag the shadow refuses pin requests, and no widget ids would be bound.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        for (int card : cards) page.findViewById(card).performClick();
        for (Class<?> widget : new Class<?>[]{LandscapeWidget.class, SquareWidget.class, PortraitWidget.class}) {
            // Exactly one id per provider: the unpaid clicks pinned nothing, and each card was
            // clicked once after paying.
            assertEquals(1, manager.getAppWidgetIds(new ComponentName(app, widget)).length);
        }

        page.findViewById(R.id.widgetBackBtn).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        // Going back both launches MainActivity and finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void planCardsSelectThePlanThatThePremiumButtonBills() {
        SharePref prices = SharePref.init(app);
        prices.setWEEKLY_REAL("€2.49");
        prices.setYEARLY_REAL("€19.99");
        prices.setLIFETIME_REAL("€29.99");
        // The prices are stored before the page is built, so they are already there when it is
        // created.
        prices.setPER_WEEK_IN_YEAR("€0.42");
        InAppPage page = Robolectric.buildActivity(InAppPage.class).setup().get();
        // Example: weekly €2.49, yearly €19.99, lifetime €29.99, and the per-week figure wrapped
        // as "(Weekly €0.42)".
        assertEquals("€2.49 €19.99 €29.99 (Weekly €0.42)", text(page, R.id.weeklyPrice) + " " + text(page, R.id.yearlyPrice)
                + " " + text(page, R.id.lifetimePrice) + " " + text(page, R.id.perWeekly));

        int[] cards = {R.id.weeklyCard, R.id.yearlyCard, R.id.lifetimeCard};
        // Parallel to cards: index i pairs a card with the plan name the premium button must log.
        String[] plans = {"weeklyPurchase", "yearlyPurchase", "lifetimePurchase"};
        for (int i = 0; i < cards.length; i++) {
            page.findViewById(cards[i]).performClick();
            // The offer text shows only while the yearly card is selected.
            assertEquals(cards[i] == R.id.yearlyCard ? View.VISIBLE : View.GONE, page.findViewById(R.id.offText).getVisibility());
            page.findViewById(R.id.getPremiumBtn).performClick();
            shadowOf(getMainLooper()).idle();
            List<ShadowLog.LogItem> clicks = ShadowLog.getLogsForTag("ButtonClickEvent");
            // Log entries accumulate over the iterations, so only the newest one is compared.
            assertEquals(plans[i], clicks.get(clicks.size() - 1).msg);
        }
        // Clicking the premium button for all three plans still leaves the purchase flag false.
        assertFalse(SharePref.init(app).getIsAppPurchase());
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        InAppPage page = Robolectric.buildActivity(InAppPage.class).setup().get();
        page.findViewById(R.id.termText).performClick();
        // getDataString is null if the intent has no data, which would fail the test.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("/terms"));
        page.findViewById(R.id.privacyTxt).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("/privacy"));
    }
}
