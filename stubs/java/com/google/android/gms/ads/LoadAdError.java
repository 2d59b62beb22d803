// Stand-in for Google Mobile Ads' LoadAdError: what every load here reports, as no ad service exists.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
