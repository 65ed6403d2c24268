// Stand-in for the adjoe SDK, which can't be had here. init() initialises at once when given an API key and reports to
// its listener; the offerwall can be shown once the SDK is initialised (getOfferwallIntent opens the stand-in's
// offerwall screen, AdjoeActivity). User events are only logged: there is no adjoe server here. The rewards total
// (rewardTotal, raised as offers are completed) is answered to requestRewards.
package io.adjoe.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Adjoe {
    private static volatile boolean initialized;
    static volatile AdjoeOfferwallListener offerwallListener;

    static final String EXTRA_PLACEMENT = "adjoe_placement";
    static final String EXTRA_UA_CHANNEL = "adjoe_ua_channel";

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

    public static void sendUserEvent(Context context, int event, String subId, AdjoeParams params) throws AdjoeException {
        if (!initialized || context == null) {
            throw new AdjoeException("adjoe is not initialised");
        }
        Log.d("Adjoe", "user event " + event + " subId=" + subId
                + (params == null ? "" : " uaChannel=" + params.uaChannel + " placement=" + params.placement));
    }

    public static Intent getOfferwallIntent(Context context, AdjoeParams params) throws AdjoeException {
        if (!initialized || context == null) {
            throw new AdjoeException("adjoe is not initialised");
        }
        Intent intent = new Intent(context, AdjoeActivity.class);
        if (params != null) {
            intent.putExtra(EXTRA_PLACEMENT, params.placement);
            intent.putExtra(EXTRA_UA_CHANNEL, params.uaChannel);
        }
        return intent;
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
