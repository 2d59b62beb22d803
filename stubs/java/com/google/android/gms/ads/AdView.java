// Stand-in for Google Mobile Ads' AdView (banner): it stays empty and every load fails, as there is
// no ad service here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Reports a failed load to the ad listener, if any, on the main thread. */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            NoAdService.reportFailure(adListener::onAdFailedToLoad);
        }
    }
}
