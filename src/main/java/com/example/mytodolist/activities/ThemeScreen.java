/*
 * Theme picker that stores a theme name under "myThemes" in the default SharedPreferences and
 * reopens MainActivity to apply it. onActivityCreateSetTheme() reads the stored name, maps it to
 * one of the THEME_ int constants in the static sTheme, sets the matching style and marks that
 * option's check icon. The purchase flag in SharePref decides which options work: lite and blue
 * apply for everyone, while dark, green, red, orange and purple send a non-purchaser to InAppPage.
 * Each successful pick goes through applyingThemes(), which saves the name, finishes this screen
 * and starts MainActivity.
 */
package com.example.mytodolist.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.mytodolist.R;
import com.example.mytodolist.admobs.SharePref;

public class ThemeScreen extends BaseActivity {

    /**
     * Static, so the last chosen theme is shared by every instance and by changeToTheme() and
     * onActivityCreateSetTheme().
     */
    private static int sTheme;

    /**
     * The second switch in onActivityCreateSetTheme() picks a style from these ints; any value
     * outside 1 to 6 falls to the lite style.
     */
    public final static int THEME_DEFAULT = 0;
    public final static int THEME_DARK = 1;
    public final static int THEME_BLUE = 2;
    public final static int THEME_GREEN = 3;
    public final static int THEME_RED = 4;
    public final static int THEME_ORANGE = 5;
    public final static int THEME_PURPLE = 6;

    /**
     * The same default preference file that onActivityCreateSetTheme() reads, so a name written
     * here is what that method finds.
     */
    SharedPreferences themePref;
    SharedPreferences.Editor themeEditor;

    ImageView backBtn;
    /**
     * The *Check views show the selected theme; the premium* views are badges on locked themes.
     */
    ImageView liteCheck, darkCheck, blueCheck, greenCheck, redCheck, orangeCheck,
            purpleCheck, premiumDark, premiumRed, premiumGreen, premiumOrange, premiumPurple;
    RelativeLayout liteTheme, darkTheme, aquaTheme, greenTheme, redTheme, orangeTheme, purpleTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        backBtn = findViewById(R.id.themeBackBtn);
        liteTheme = findViewById(R.id.liteTheme);
        darkTheme = findViewById(R.id.darkTheme);
        aquaTheme = findViewById(R.id.aquaTheme);
        greenTheme = findViewById(R.id.greenTheme);
        redTheme = findViewById(R.id.redTheme);
        orangeTheme = findViewById(R.id.orangeTheme);
        purpleTheme = findViewById(R.id.purpleTheme);
        liteCheck = findViewById(R.id.liteCheck);
        darkCheck = findViewById(R.id.darkCheck);
        blueCheck = findViewById(R.id.blueCheck);
        greenCheck = findViewById(R.id.greenCheck);
        redCheck = findViewById(R.id.redCheck);
        orangeCheck = findViewById(R.id.orangeCheck);
        purpleCheck = findViewById(R.id.purpleCheck);
        premiumDark = findViewById(R.id.premiumdark);
        premiumRed = findViewById(R.id.premiumRed);
        premiumOrange = findViewById(R.id.premiumOrange);
        premiumGreen = findViewById(R.id.premiumGreen);
        premiumPurple = findViewById(R.id.premiumPurple);

        // Must come after the findViewById() calls above, because it sets an image on one of the
        // check views, which would still be null before.
        onActivityCreateSetTheme(this);
        themePref = PreferenceManager.getDefaultSharedPreferences(this);
        themeEditor = themePref.edit();


        // Purchasers see no lock badges; non-purchasers have the checks of locked themes hidden,
        // so only liteCheck or blueCheck can show for them.
        if (SharePref.init(this).getIsAppPurchase()) {
            premiumDark.setVisibility(View.GONE);
            premiumRed.setVisibility(View.GONE);
            premiumOrange.setVisibility(View.GONE);
            premiumGreen.setVisibility(View.GONE);
            premiumPurple.setVisibility(View.GONE);

        } else {
            darkCheck.setVisibility(View.GONE);
            greenCheck.setVisibility(View.GONE);
            redCheck.setVisibility(View.GONE);
            orangeCheck.setVisibility(View.GONE);
            purpleCheck.setVisibility(View.GONE);
        }

        // The lite theme has no purchase check, so any user can apply it.
        liteTheme.setOnClickListener(view -> {
            applyingThemes(THEME_DEFAULT, "default");
            liteCheck.setImageResource(R.drawable.ic_check);
            darkCheck.setImageDrawable(null);
            blueCheck.setImageDrawable(null);
            greenCheck.setImageDrawable(null);
            redCheck.setImageDrawable(null);
            orangeCheck.setImageDrawable(null);
            purpleCheck.setImageDrawable(null);
        });

        // A non-purchaser is sent to InAppPage and the stored theme stays unchanged; this screen
        // stays open under it.
        darkTheme.setOnClickListener(view -> {
            if (!SharePref.init(this).getIsAppPurchase()){
                startActivity(new Intent(this, InAppPage.class));
            }else {
                applyingThemes(THEME_DARK, "dark");
                darkCheck.setImageResource(R.drawable.ic_check);
                liteCheck.setImageDrawable(null);
                blueCheck.setImageDrawable(null);
                greenCheck.setImageDrawable(null);
                redCheck.setImageDrawable(null);
                orangeCheck.setImageDrawable(null);
                purpleCheck.setImageDrawable(null);
            }
        });

        // Like lite, the blue theme applies without a purchase check.
        aquaTheme.setOnClickListener(view -> {
            applyingThemes(THEME_BLUE, "blue");
            blueCheck.setImageResource(R.drawable.ic_check);
            darkCheck.setImageDrawable(null);
            liteCheck.setImageDrawable(null);
            greenCheck.setImageDrawable(null);
            redCheck.setImageDrawable(null);
            orangeCheck.setImageDrawable(null);
            purpleCheck.setImageDrawable(null);
        });

        // Same pattern as the dark option: purchase check, then apply and set one check icon while
        // clearing the other six.
        greenTheme.setOnClickListener(view -> {
            if (!SharePref.init(this).getIsAppPurchase()){
                startActivity(new Intent(this, InAppPage.class));
            }else {
                applyingThemes(THEME_GREEN, "green");
                greenCheck.setImageResource(R.drawable.ic_check);
                darkCheck.setImageDrawable(null);
                liteCheck.setImageDrawable(null);
                blueCheck.setImageDrawable(null);
                redCheck.setImageDrawable(null);
                orangeCheck.setImageDrawable(null);
                purpleCheck.setImageDrawable(null);
            }
        });

        redTheme.setOnClickListener(view -> {
            if (!SharePref.init(this).getIsAppPurchase()){
                startActivity(new Intent(this, InAppPage.class));
            }else {
                applyingThemes(THEME_RED, "red");
                redCheck.setImageResource(R.drawable.ic_check);
                darkCheck.setImageDrawable(null);
                liteCheck.setImageDrawable(null);
                greenCheck.setImageDrawable(null);
                blueCheck.setImageDrawable(null);
                orangeCheck.setImageDrawable(null);
                purpleCheck.setImageDrawable(null);
            }
        });

        orangeTheme.setOnClickListener(view -> {
            if (!SharePref.init(this).getIsAppPurchase()){
                startActivity(new Intent(this, InAppPage.class));
            }else {
                applyingThemes(THEME_ORANGE, "orange");
                orangeCheck.setImageResource(R.drawable.ic_check);
                darkCheck.setImageDrawable(null);
                liteCheck.setImageDrawable(null);
                greenCheck.setImageDrawable(null);
                blueCheck.setImageDrawable(null);
                redCheck.setImageDrawable(null);
                purpleCheck.setImageDrawable(null);
            }
        });

        purpleTheme.setOnClickListener(view -> {
            if (!SharePref.init(this).getIsAppPurchase()){
                startActivity(new Intent(this, InAppPage.class));
            }else {
                applyingThemes(THEME_PURPLE, "purple");
                purpleCheck.setImageResource(R.drawable.ic_check);
                darkCheck.setImageDrawable(null);
                liteCheck.setImageDrawable(null);
                greenCheck.setImageDrawable(null);
                blueCheck.setImageDrawable(null);
                redCheck.setImageDrawable(null);
                orangeCheck.setImageDrawable(null);
            }
        });

        // Back closes this screen through the normal back handling.
        backBtn.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Records the theme in the static field, then finishes the given activity and starts a new
     * instance of the same class.
     */
    public static void changeToTheme(Activity activity, int theme) {
        sTheme = theme;
        activity.finish();

        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /**
     * The first switch turns the stored name into an int. A name it does not list leaves sTheme at
     * its earlier value, because the static is not reset. For example, "purple" gives 6, which
     * selects PurpleTheme and sets purpleCheck.
     */
    public void onActivityCreateSetTheme(Activity activity) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // "default" is returned when nothing was stored yet, which maps to THEME_DEFAULT.
        String theme = pref.getString("myThemes", "default");

        switch (theme) {
            case "dark":
                sTheme = THEME_DARK;
                break;
            case "green":
                sTheme = THEME_GREEN;
                break;
            case "blue":
                sTheme = THEME_BLUE;
                break;
            case "red":
                sTheme = THEME_RED;
                break;
            case "orange":
                sTheme = THEME_ORANGE;
                break;
            case "purple":
                sTheme = THEME_PURPLE;
                break;
            case "default":
                sTheme = THEME_DEFAULT;
                break;
        }

        // Although default is written first, the switch still tries the listed cases first; only 0
        // or an unlisted int reaches LiteTheme.
        switch (sTheme) {
            default:
                activity.setTheme(R.style.LiteTheme);
                liteCheck.setImageResource(R.drawable.ic_check);
                break;
            case THEME_DARK:
                activity.setTheme(R.style.DarkTheme);
                darkCheck.setImageResource(R.drawable.ic_check);
                break;
            case THEME_BLUE:
                activity.setTheme(R.style.AquaTheme);
                blueCheck.setImageResource(R.drawable.ic_check);
                break;
            case THEME_GREEN:
                activity.setTheme(R.style.GreenTheme);
                greenCheck.setImageResource(R.drawable.ic_check);
                break;
            case THEME_RED:
                activity.setTheme(R.style.RedTheme);
                redCheck.setImageResource(R.drawable.ic_check);
                break;
            case THEME_ORANGE:
                activity.setTheme(R.style.OrangeTheme);
                orangeCheck.setImageResource(R.drawable.ic_check);
                break;
            case THEME_PURPLE:
                activity.setTheme(R.style.PurpleTheme);
                purpleCheck.setImageResource(R.drawable.ic_check);
                break;
        }

    }

    /**
     * Takes the theme, stores the choice, then opens MainActivity and finishes. apply() updates
     * the in-memory preferences at once, so MainActivity's onCreate reads the new value.
     */
    private void applyingThemes(int value, String theme) {
        // The name passed in must be one that the first switch in onActivityCreateSetTheme()
        // accepts, or a later read would not change sTheme.
        sTheme = value;
        themeEditor.putString("myThemes", theme);
        themeEditor.apply();
        Toast.makeText(this, "Theme Apply Successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
