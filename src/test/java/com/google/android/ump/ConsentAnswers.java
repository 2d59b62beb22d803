/*
 * Answers a consent-info update on the main looper with success, or with a FormError of code 2 and
 * message "offline", as the first constructor flag decides. The second flag is returned unchanged
 * by canRequestAds.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Test double of the consent service: its update succeeds or fails, and ads may be requested or not. */
public class ConsentAnswers extends ConsentInformation {
    private final boolean updates, canRequestAds;

    public ConsentAnswers(boolean updates, boolean canRequestAds) {
        this.updates = updates;
        this.canRequestAds = canRequestAds;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Posting means the listener runs only once the test idles the main looper, never during
        // the call itself.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (updates) onSuccess.onConsentInfoUpdateSuccess();
            else onFailure.onConsentInfoUpdateFailure(new FormError(2, "offline"));
        });
    }

    @Override
    public boolean canRequestAds() {
        return canRequestAds;
    }
}
