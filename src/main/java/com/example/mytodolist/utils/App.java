package com.example.mytodolist.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.mytodolist.activities.StartActivity;
import com.example.mytodolist.admobs.AppOpenAdManager;
import com.example.mytodolist.admobs.SharePref;

/**
 * The application. It counts started activities to see the app leave and come back to the
 * foreground; on each return an unpaid user is offered an app-open ad. The first launch is left
 * to StartActivity, which shows its own.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {

    private AppOpenAdManager appOpenAdManager;
    private int startedActivities = 0;
    private boolean wasInBackground = false;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && wasInBackground) {
            wasInBackground = false;
            if (!SharePref.init(this).getIsAppPurchase() && !(activity instanceof StartActivity)) {
                appOpenAdManager.showAdIfAvailable(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // Moving between screens starts the next one before the last one stops, so the count only
        // reaches 0 when the app leaves the foreground.
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
