/*
 * Keeps one shared instance over a single SharedPreferences file that holds ad unit ids, a
 * show-ads flag, cached store prices, purchase state, and the signed-in user's details and list
 * ids. init must run before any accessor, because it sets the static preferences handle and the
 * context used for resource defaults. Ad id getters fall back to string resources, price getters
 * to fixed dollar strings, and most user and list getters to an empty string. Some setters use
 * commit, which writes synchronously, and others use apply, which writes in the background.
 */
package com.example.mytodolist.admobs;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.mytodolist.R;

public class SharePref {

    public static String OPEN_AD_IDS = "OPEN_AD_IDS";
    public static String TL_STARTING_AD = "TL_STARTING_AD";
    public static String INTERSTITIAL_AD_IDS = "INTERSTITIAL_AD_IDS";
    public static String NAVIGATION_INTERSTITIAL_IDS = "NAVIGATION_INTERSTITIAL_IDS";
    public static String SPLASH_INTERSTITIAL_AD_IDS = "SPLASH_INTERSTITIAL_AD_IDS";
    public static String SHOW_ADS = "SHOW_ADS";
    public static String COLLAPSIBLE_AD_IDS = "COLLAPSIBLE_AD_IDS";
    public static String NATIVE_AD_IDS = "NATIVE_AD_IDS";
    /**
     * Unlike the other keys these four are instance fields, but since init hands out one instance
     * they behave the same way.
     */
    public String WEEKLY_REAL = "WEEKLY_REAL";
    public String YEARLY_REAL = "YEARLY_REAL";
    public String PER_WEEK_IN_YEAR = "PER_WEEK_IN_YEAR";
    public String LIFETIME_REAL = "LIFETIME_REAL";
    public static String IS_APP_PURCHASE = "IS_APP_PURCHASE";
    /**
     * Opened once, on the first init, from whatever context was passed then; later calls keep
     * using this handle.
     */
    private static SharedPreferences sharedPref;
    private static final String ADS_ID_PREF = "MY_ADS_ID";
    private static SharePref sharePrefsInstance;
    /**
     * Replaced with the application context on every init and used only to read string-resource
     * defaults.
     */
    static Context context;
    public static String USER_NAME = "USER_NAME";
    public static String USER_PIC_URL = "USER_PIC_URL";
    public static String USER_EMAIL = "USER_EMAIL";
    public static String TASK_LIST_ID = "TASK_LIST_ID";
    public static String NOTE_LIST_ID = "NOTE_LIST_ID";
    public static String CATEGORY_LIST_ID = "CATEGORY_LIST_ID";
    public static String SYNC_TIME = "SYNC_TIME";

    public String getSyncTime() {
        return sharedPref.getString(SYNC_TIME, "");
    }

    public void setSyncTime(String s) {
        // commit writes before returning, so the value is on disk when this method finishes.
        sharedPref.edit().putString(SYNC_TIME, s).commit();
    }

    public String getUserName() {
        // Returns the placeholder text until a user name has been stored.
        return sharedPref.getString(USER_NAME, "Tap to Login");
    }

    public void setUserName(String userName) {
        sharedPref.edit().putString(USER_NAME, userName).commit();
    }

    public String getUserEmail() {
        return sharedPref.getString(USER_EMAIL, "");
    }

    public void setUserEmail(String userEmail) {
        sharedPref.edit().putString(USER_EMAIL, userEmail).commit();
    }

    public String getUserPicUrl() {
        return sharedPref.getString(USER_PIC_URL, "");
    }

    public void setUserPicUrl(String userPicUrl) {
        sharedPref.edit().putString(USER_PIC_URL, userPicUrl).commit();
    }

    public String getTaskListId() {
        return sharedPref.getString(TASK_LIST_ID, "");
    }

    public void setTaskListId(String taskListId) {
        sharedPref.edit().putString(TASK_LIST_ID, taskListId).commit();
    }

    public String getNoteListId() {
        return sharedPref.getString(NOTE_LIST_ID, "");
    }

    public void setNoteListId(String noteListId) {
        sharedPref.edit().putString(NOTE_LIST_ID, noteListId).commit();
    }

    public String getCategoryListId() {
        return sharedPref.getString(CATEGORY_LIST_ID, "");
    }

    public void setCategoryListId(String s) {
        sharedPref.edit().putString(CATEGORY_LIST_ID, s).commit();
    }

    public String getOpenAdIds() {
        // The resource default is read on every call, so context must already have been set by
        // init or this throws.
        return sharedPref.getString(OPEN_AD_IDS, context.getResources().getString(R.string.open_Ad_id));
    }

    public void setOpenAdIds(String openAdIds) {
        sharedPref.edit().putString(OPEN_AD_IDS, openAdIds).apply();
    }

    /**
     * Only the first call creates the instance and opens the preferences file; every later call
     * only refreshes the stored context and returns the same instance.
     */
    public static SharePref init(Context context) {
        if (sharePrefsInstance == null) {
            sharePrefsInstance = new SharePref();
            sharedPref = context.getSharedPreferences(ADS_ID_PREF, Context.MODE_PRIVATE);
        }
        // Storing the application context rather than the caller's context keeps this static field
        // from holding on to an Activity.
        SharePref.context = context.getApplicationContext();
        return sharePrefsInstance;
    }

    public String getTlStartingAd() {
        return sharedPref.getString(TL_STARTING_AD, context.getResources().getString(R.string.ca_starting_ad));
    }

    public void setTlStartingAd(String s) {
        sharedPref.edit().putString(TL_STARTING_AD, s).apply();
    }


    public String getInterstitialAdIds() {
        return sharedPref.getString(INTERSTITIAL_AD_IDS, context.getResources().getString(R.string.interstitial_Ad_id));
    }

    public void setInterstitialAdIds(String s) {
        sharedPref.edit().putString(INTERSTITIAL_AD_IDS, s).apply();
    }

    public String getNavigationInterstitialIds() {
        return sharedPref.getString(NAVIGATION_INTERSTITIAL_IDS, context.getResources().getString(R.string.navigation_interstitial_id));
    }

    public void setNavigationInterstitialIds(String s) {
        sharedPref.edit().putString(NAVIGATION_INTERSTITIAL_IDS, s).apply();
    }

    public String getSplashInterstitialAdIds() {
        return sharedPref.getString(SPLASH_INTERSTITIAL_AD_IDS, context.getResources().getString(R.string.splash_interstitial_Ad_id));
    }

    public void setSplashInterstitialAdIds(String splashInterstitialAdIds) {
        sharedPref.edit().putString(SPLASH_INTERSTITIAL_AD_IDS, splashInterstitialAdIds).apply();
    }

    public boolean getShowAds() {
        // Ads are on by default until false is stored.
        return sharedPref.getBoolean(SHOW_ADS, true);
    }

    public void setShowAds(boolean showAds) {
        sharedPref.edit().putBoolean(SHOW_ADS, showAds).commit();
    }

    public String getCollapsibleAdIds() {
        return sharedPref.getString(COLLAPSIBLE_AD_IDS, context.getResources().getString(R.string.collapsible_Ad_id));
    }

    public void setCollapsibleAdIds(String collapsibleAdIds) {
        sharedPref.edit().putString(COLLAPSIBLE_AD_IDS, collapsibleAdIds).apply();
    }

    public String getNativeAdIds() {
        return sharedPref.getString(NATIVE_AD_IDS, context.getResources().getString(R.string.native_Ad_id));
    }

    public void setNativeAdIds(String nativeAdIds) {
        sharedPref.edit().putString(NATIVE_AD_IDS, nativeAdIds).apply();
    }

    public String getWEEKLY_REAL() {
        // These fixed strings are returned until BillingClass has stored a fetched price.
        return sharedPref.getString(WEEKLY_REAL, "$3.99");
    }

    public void setWEEKLY_REAL(String s) {
        sharedPref.edit().putString(WEEKLY_REAL, s).apply();
    }

    public String getYEARLY_REAL() {
        return sharedPref.getString(YEARLY_REAL, "$39.99");
    }

    public void setYEARLY_REAL(String s) {
        sharedPref.edit().putString(YEARLY_REAL, s).apply();
    }

    public String getPER_WEEK_IN_YEAR() {
        return sharedPref.getString(PER_WEEK_IN_YEAR, "$0.83");
    }

    public void setPER_WEEK_IN_YEAR(String s) {
        sharedPref.edit().putString(PER_WEEK_IN_YEAR, s).apply();
    }

    public String getLIFETIME_REAL() {
        return sharedPref.getString(LIFETIME_REAL, "$49.99");
    }

    public void setLIFETIME_REAL(String s) {
        sharedPref.edit().putString(LIFETIME_REAL, s).apply();
    }

    public boolean getIsAppPurchase() {
        // Stays false until an acknowledgement succeeds or reports the item as already owned.
        return sharedPref.getBoolean(IS_APP_PURCHASE, false);
    }

    public void setIsAppPurchase(Boolean b) {
        // The Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
        sharedPref.edit().putBoolean(IS_APP_PURCHASE, b).apply();
    }
}
