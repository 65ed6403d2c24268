// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, which can't be had here). The app builds plain requests
// with no targeting; a bidding request carries the bid's AdInfo. Called members only.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    private AdInfo adInfo;

    public static class Builder {
        private AdInfo adInfo;

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.adInfo = adInfo;
            return request;
        }
    }
}
