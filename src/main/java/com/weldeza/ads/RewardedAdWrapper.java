/*
 * Bridges rewarded-ad callbacks from the Google Mobile Ads SDK to a ScarRewardedAdHandler. A
 * successful load notifies the handler, attaches the full-screen callback to the ad, stores the ad
 * in the AdHolder and then tells the inherited load listener. Show, impression, dismissal and
 * reward events map one-to-one onto handler calls. Load and show failures forward the SDK error
 * code and the error's toString text.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Manages Rewarded ad events while delegating to {@link ScarRewardedAdHandler}.
 */
public class RewardedAdWrapper extends BaseAdWrapper {

    public final ScarRewardedAdHandler scarHandler;
    public final AdHolder adHolder;

    /**
     * Field initializers run before this body assigns scarHandler and adHolder, but the callbacks
     * read those fields only when invoked, so they see the assigned values.
     */
    public RewardedAdWrapper(ScarRewardedAdHandler scarRewardedAdHandler, AdHolder adHolder) {
        super(7, null);
        this.scarHandler = scarRewardedAdHandler;
        this.adHolder = adHolder;
    }

    public final RewardedAdLoadCallback rewardedLoadCallback = new RewardedAdLoadCallback() {

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            // The SDK is notified first, then the handler, before the ad is stored.
            super.onAdLoaded(rewardedAd);
            scarHandler.onAdLoaded();

            // Attaching the callback before storing the ad means the ad carries it whenever it is
            // shown later.
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            adHolder.rewardedAd = rewardedAd;
            // The inherited listener is optional; when it is null, loading still stores the ad and
            // notifies the handler.
            AdLoadListener loadListener = (AdLoadListener) RewardedAdWrapper.this.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Only the handler hears about load failures; the load listener is not told, and
            // adHolder keeps its previous ad.
            scarHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }
    };

    /**
     * Each callback calls the SDK superclass first and then the matching handler method, so only
     * the handler carries behavior.
     */
    public final FullScreenContentCallback fullScreenCallback =
            new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    scarHandler.onAdOpened();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    scarHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    scarHandler.onAdImpression();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    scarHandler.onAdClosed();
                }
            };

    /**
     * Reports only that a reward was earned; the RewardItem's type and amount are not passed on.
     */
    public final OnUserEarnedRewardListener userEarnedRewardListener =
            new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    scarHandler.onUserEarnedReward();
                }
            };
}
