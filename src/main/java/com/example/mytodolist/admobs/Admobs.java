package com.example.mytodolist.admobs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mytodolist.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads the native and banner ads of the screens, with the ad unit ids stored in SharePref. A
 * failed load only changes the ad area; the screen keeps working.
 */
public class Admobs {

    private final Context context;
    private final Activity activity;

    public Admobs(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Fills frameLayout with a native ad shown in layout, whose root is a NativeAdView holding
     * ad_headline, ad_body and ad_call_to_action. On failure adText says that no ad came.
     */
    public void loadNativeLargeAdmob(FrameLayout frameLayout, TextView adText, int layout) {
        AdLoader adLoader = new AdLoader.Builder(context, SharePref.init(context).getNativeAdIds())
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, null);
                    TextView headline = adView.findViewById(R.id.ad_headline);
                    TextView body = adView.findViewById(R.id.ad_body);
                    TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
                    headline.setText(nativeAd.getHeadline());
                    body.setText(nativeAd.getBody());
                    callToAction.setText(nativeAd.getCallToAction());
                    adView.setHeadlineView(headline);
                    adView.setBodyView(body);
                    adView.setCallToActionView(callToAction);
                    adView.setNativeAd(nativeAd);

                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    adText.setVisibility(View.GONE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adText.setText("No ad available");
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Puts a banner into adArea. adText, the placeholder, goes once the banner loads; on failure the
     * whole area goes. isTop would pick the collapsible banner's anchor, which rides on an AdMob
     * network extra that the ad stand-in does not offer, so the banner is requested plain.
     */
    public void loadCollapsible(RelativeLayout adArea, TextView adText, boolean isTop) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(SharePref.init(context).getCollapsibleAdIds());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adText.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adArea.setVisibility(View.GONE);
            }
        });
        adArea.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
