// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, which can't be had here). The app builds plain requests
// with no targeting, so the request carries nothing. Called members only.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
