/*
 * Splash screen that gathers ad consent, starts the ads SDK when consent allows, and then routes
 * the user onward. The consent result leads into checkInAppPurchase(), either directly or once
 * initializeMobileAdsSdk() finishes, and isMobileAdsInitializeCalled makes sure the SDK starts at
 * most once. A purchaser goes straight to sendUserToMainActivity(). Other users go through
 * remoteConfiguration(), which fetches Remote Config and, 3000 ms later, copies the ad unit IDs
 * into SharePref and shows an app open ad. Every path ends in sendUserToMainActivity(), which
 * opens MainActivity or InAppPage and finishes this screen.
 */
package com.example.mytodolist.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.mytodolist.R;
import com.example.mytodolist.admobs.Admobs;
import com.example.mytodolist.admobs.SharePref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class StartActivity extends AppCompatActivity {

    Admobs ads;
    /**
     * Created only after a successful Remote Config fetch; onDestroy() clears its pending
     * callbacks.
     */
    private Handler handlerConfiguration;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Shared by the consent callbacks and initializeMobileAdsSdk(); getAndSet() lets only the
     * first caller start the SDK.
     */
    private AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private ConsentInformation consentInformation;
    /**
     * Set to this activity in onCreate(); the remote config callbacks read SharePref through it.
     */
    Context context;
    /**
     * Null until showDialog() runs, which is why dismissLoadingDialog() checks it.
     */
    private Dialog dialog;
    /**
     * Static, so it keeps its value across new instances of this activity within the process; it
     * is set once the purchaser branch in remoteConfiguration() has navigated.
     */
    public static boolean isOpenAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        context = this;
        ads = new Admobs(context,this);

        // The only entry into the start flow; nothing else in onCreate() triggers navigation.
        requestForm();
    }

    /**
     * A true purchase flag in SharePref skips Remote Config and ads entirely and navigates at
     * once.
     */
    private void checkInAppPurchase() {
        if (SharePref.init(this).getIsAppPurchase()) {
            sendUserToMainActivity();
        } else {
            remoteConfiguration();
        }
    }

    private void requestForm() {

        // Set tag for under age consent. false means users are not under
        // age.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Kept as a field because the success callback calls canRequestAds() on it again after the
        // form step.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                StartActivity.this,
                                loadAndShowError -> {
                                    if (loadAndShowError != null) {
                                        // Consent gathering failed.

                                        Log.w("ContentValues", String.format("%s: %s",
                                                loadAndShowError.getErrorCode(),
                                                loadAndShowError.getMessage()));
                                    }

                                    // Ads start only when consent allows it. A repeat call is
                                    // harmless because of the guard in initializeMobileAdsSdk().
                                    // Otherwise the flow goes on without ads, unless they started
                                    // already on consent saved before.
                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    } else if (!isMobileAdsInitializeCalled.get()) {
                                        checkInAppPurchase();
                                    }
                                }
                        );
                    }
                },
                requestConsentError -> {
                    // Consent gathering failed.

                    Log.w("ContentValues", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));

                    // When the consent request fails, the flow continues without initializing the
                    // ads SDK, unless they started already on consent saved before.
                    if (!isMobileAdsInitializeCalled.get()) {
                        checkInAppPurchase();
                    }
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // Uses consent saved from a previous session to start the SDK while the update request
            // is still in flight. The consent callback may then call this a second time; the
            // callbacks then leave the flow to this call.
            initializeMobileAdsSdk();
        }
    }

    /**
     * Initialize the Mobile Ads SDK if the SDK has not already been initialized.
     */
    private void initializeMobileAdsSdk() {
        // getAndSet(true) returns the old value. The first call sees false, stores true and goes
        // on; a second call, for example from the consent callback after the early call at the end
        // of requestForm(), sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Routing waits until the SDK reports that initialization is complete, so no ad
                // loads before that.
                checkInAppPurchase();
            }
        });
    }

    /**
     * Sets a zero minimum fetch interval and calls fetch(0), so each run asks the server instead
     * of using a cached result. On success it posts the SharePref copy and ad step; on failure it
     * navigates directly.
     */
    private void remoteConfiguration() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // XML defaults give getString() a value for every key, even when a key was never fetched.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetch(0)
                .addOnSuccessListener(task -> {

                    // activate() returns a Task that is not awaited here; the reads below run 3000
                    // ms later on the main looper.
                    mFirebaseRemoteConfig.activate();
                    handlerConfiguration = new Handler(Looper.getMainLooper());

                    handlerConfiguration.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Each of the seven Remote Config strings is stored through its
                            // SharePref setter, so ad IDs persist beyond this screen.
                            SharePref.init(StartActivity.this).setInterstitialAdIds(mFirebaseRemoteConfig.getString(SharePref.INTERSTITIAL_AD_IDS));
                            SharePref.init(StartActivity.this).setNativeAdIds(mFirebaseRemoteConfig.getString(SharePref.NATIVE_AD_IDS));
                            SharePref.init(StartActivity.this).setCollapsibleAdIds(mFirebaseRemoteConfig.getString(SharePref.COLLAPSIBLE_AD_IDS));
                            SharePref.init(StartActivity.this).setOpenAdIds(mFirebaseRemoteConfig.getString(SharePref.OPEN_AD_IDS));
                            SharePref.init(StartActivity.this).setTlStartingAd(mFirebaseRemoteConfig.getString(SharePref.TL_STARTING_AD));
                            SharePref.init(StartActivity.this).setSplashInterstitialAdIds(mFirebaseRemoteConfig.getString(SharePref.SPLASH_INTERSTITIAL_AD_IDS));
                            SharePref.init(StartActivity.this).setNavigationInterstitialIds(mFirebaseRemoteConfig.getString(SharePref.NAVIGATION_INTERSTITIAL_IDS));

                            // The purchase flag is read again here after the delay; the else
                            // branch handles a purchaser.
                            if (!SharePref.init(context).getIsAppPurchase()){

                                SharePref.init(context).setTlStartingAd("open");

                                if (SharePref.init(context).getTlStartingAd().equals("open")) {
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    // requireNonNull throws a NullPointerException if SharePref
                                    // returns no open ad ID, so the load is never attempted with
                                    // null.
                                    AppOpenAd.load(context, Objects.requireNonNull(SharePref.init(context).getOpenAdIds()), adRequest,
                                            new AppOpenAd.AppOpenAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {

                                                    // The callback is set before show(). Dismissal and
                                                    // show failure both navigate, while
                                                    // onAdShowedFullScreenContent does nothing, so the
                                                    // user leaves only after the ad closes.
                                                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            sendUserToMainActivity();
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                            sendUserToMainActivity();
                                                        }

                                                        @Override
                                                        public void onAdShowedFullScreenContent() {

                                                        }
                                                    });

                                                    appOpenAd.show(StartActivity.this);
                                                }

                                                @Override
                                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                    // A failed load navigates without showing an ad.
                                                    sendUserToMainActivity();
                                                }
                                            });
                                } else if (SharePref.init(context).getTlStartingAd().equals("inter")) {
                                    showDialog();
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    String interAdId = SharePref.init(context).getSplashInterstitialAdIds();
                                    InterstitialAd.load(context, interAdId, adRequest,
                                            new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                    dismissLoadingDialog();
                                                    sendUserToMainActivity();
                                                    interstitialAd.show(StartActivity.this);
                                                }

                                                @Override
                                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                    dismissLoadingDialog();
                                                    sendUserToMainActivity();
                                                }
                                            });

                                }
                            }else {
                                // Navigates only while the static flag is false; once set, later
                                // runs of this branch in the same process do nothing.
                                if (!isOpenAD) {
                                    sendUserToMainActivity();
                                    isOpenAD = true;
                                }
                            }
                        }
                    }, 3000);
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On fetch failure the ID copy and the ad are skipped; SharePref keeps
                        // whatever values it held before.
                        sendUserToMainActivity();
                    }
                });

        // Subscribes to a messaging topic named after the package; this runs on every call,
        // whatever the fetch outcome.
        FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
    }

    /**
     * Public so that other code can end the splash; both branches call finish() so this screen
     * leaves the back stack.
     */
    public void sendUserToMainActivity() {

        if (SharePref.init(context).getIsAppPurchase()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            Intent intent = new Intent(this, InAppPage.class);
            // Tells InAppPage that it was opened from the splash screen.
            intent.putExtra("isFromSplash", true);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows a non-cancelable, transparent-backed dialog with an image Glide loads from a drawable;
     * it stays up until dismissLoadingDialog() is called.
     */
    private void showDialog() {

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.ad_loading_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, the back key cannot close the dialog while an ad loads.
        dialog.setCancelable(false);


        ImageView loadingAd = dialog.findViewById(R.id.loadingImage);

        Glide.with(this)
                .load(R.drawable.loading_ad)
                .into(loadingAd);

        dialog.show();
    }

    /**
     * Safe to call when no dialog was ever created; it does nothing then.
     */
    private void dismissLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending remote config step would otherwise go on from this finished screen.
        if (handlerConfiguration != null) {
            handlerConfiguration.removeCallbacksAndMessages(null);
        }
        if (!isDestroyed()) {
            Glide.with(this).pauseRequests();
        }
    }

}
