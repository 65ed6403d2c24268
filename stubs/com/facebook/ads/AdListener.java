// Stand-in for Facebook Audience Network, which can't be had here. What an ad reports: loaded, failed, clicked, impression logged.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
