// Stand-in for the adjoe SDK, which can't be had here. init() initialises at once when given an API key and reports to
// its listener; the offerwall can be shown once the SDK is initialised. The rewards total (rewardTotal, raised as offers
// are completed) is answered to requestRewards.
package io.adjoe.sdk;

import android.content.Context;

public class Adjoe {
    private static volatile boolean initialized;
    private static AdjoeOfferwallListener offerwallListener;

    public static class Options {
        String userId;

        public Options setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

    public static void init(Context context, String apiKey, Options options, AdjoeInitialisationListener listener) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            initialized = false;
            if (listener != null) {
                listener.onInitialisationError(new IllegalArgumentException("no context or API key"));
            }
            return;
        }
        initialized = true;
        if (listener != null) {
            listener.onInitialisationFinished();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setOfferwallListener(AdjoeOfferwallListener listener) {
        offerwallListener = listener;
    }

    public static boolean canShowOfferwall(Context context) {
        return initialized && context != null;
    }

    /** The coins the user was credited with so far. */
    public static volatile int rewardTotal;

    public static void requestRewards(Context context, AdjoeRewardListener listener) throws AdjoeNotInitializedException {
        if (!initialized) {
            throw new AdjoeNotInitializedException("adjoe is not initialised");
        }
        if (listener != null) {
            listener.onUserReceivesReward(new AdjoeRewardResponse(rewardTotal));
        }
    }
}
