// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, which can't be had here): the error of a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
