// Part of the Google Mobile Ads stand-in, with no counterpart in the real SDK: there is no ad
// service here, so every ad load ends in this failure.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class NoAdService {

    private NoAdService() {
    }

    /** Posts a "no fill" LoadAdError to the main thread. */
    public static void reportFailure(Consumer<LoadAdError> onFailure) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad service here");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.accept(error));
    }
}
