// Stand-in for Google Mobile Ads' InterstitialAd: every load fails, as there is no ad service here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoAdService;

public abstract class InterstitialAd {

    /** Reports a failed load to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        NoAdService.reportFailure(callback::onAdFailedToLoad);
    }

    public abstract void show(Activity activity);
}
