/*
 * Loads, caches and shows a single app open ad, and treats a cached ad as usable for four hours
 * after it loads. loadAd asks for an ad using the unit id stored in SharePref, unless a request is
 * already running or a usable ad is cached. showAdIfAvailable shows the cached ad. When no ad is
 * ready, it reports completion at once and starts a load. When the ad is dismissed or fails to
 * show, the cache is cleared, the listener is told, and a new load starts, so every show attempt
 * is followed by a preload.
 */
package com.example.mytodolist.admobs;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.example.mytodolist.utils.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

public class AppOpenAdManager {
    private static final String LOG_TAG = "AppOpenAdManager";

    private PreferenceManager preferenceManager;
    private AppOpenAd appOpenAd = null;
    /**
     * Stops a second request from starting while one is running; both load callbacks set it back
     * to false, whether the load worked or failed.
     */
    private boolean isLoadingAd = false;
    /**
     * Set to true just before show() and cleared only in the dismiss and fail-to-show callbacks.
     */
    public boolean isShowingAd = false;
    /**
     * Wall-clock milliseconds of the last successful load; it only matters while appOpenAd is
     * non-null, since isAdAvailable checks the ad first.
     */
    private long loadTime = 0;

    public AppOpenAdManager(App app) {
    }

    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        // If SharePref has no stored id it returns the open-ad string resource; requireNonNull
        // throws at once if the value is still null.
        AppOpenAd.load(
                context, Objects.requireNonNull(SharePref.init(context).getOpenAdIds()), request,
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();

                        Log.d(LOG_TAG, "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;

                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Compares elapsed milliseconds with hours converted to milliseconds; for 4 hours the limit is
     * 3,600,000 × 4 = 14,400,000 ms, so an ad loaded 14,400,001 ms ago no longer counts as
     * available.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    private boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable(final Activity activity) {
        showAdIfAvailable(
                activity,
                () -> {
                });
    }

    public void showAdIfAvailable(
            final Activity activity,
            final App.OnShowAdCompleteListener onShowAdCompleteListener) {
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }

        // The listener is called even though nothing is shown, so callers can carry on; the load
        // started here prepares an ad for the next call.
        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.");

            onShowAdCompleteListener.onShowAdComplete();
            loadAd(activity);
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");

        // The callback is attached before show() so the dismiss and failure events reset this
        // manager's state.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isShowingAd = false;

                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");

                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;

                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError
                                .getMessage());

                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                    }
                });
        // Setting the flag before show() makes any call made while the ad is on screen return at
        // the first check.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
