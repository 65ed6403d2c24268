// Stand-in for the OkSpin SDK, which can't be had here. It keeps whether the SDK has been started. initSDK starts it
// and tells the listener on the main thread; an offerwall placement is ready once it is started; openOfferWall opens
// and closes the placement's offerwall (the listener hears both) and adds a reward, which queryRewards reports. A
// PayoutCallback hears a payout's error.
package com.spin.ok.gp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.spin.ok.gp.model.SpinReward;
import com.spin.ok.gp.utils.Error;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class OkSpin {
    // Set once the SDK has been started.
    static final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Rewards one visit of the stand-in's offerwall gives. */
    private static final int OFFER_REWARD = 10;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger totalRewards = new AtomicInteger(0);
    private static volatile SpinListener listener;
    private static volatile String userId;
    private static volatile boolean debug;

    public interface SpinListener {
        void onInitSuccess();

        void onInitFailed(Error error);

        void onIconReady(String placement);

        void onIconLoadFailed(String placement, Error error);

        void onIconShowFailed(String placement, Error error);

        void onIconClick(String placement);

        void onInteractiveOpen(String placement);

        void onInteractiveOpenFailed(String placement, Error error);

        void onInteractiveClose(String placement);

        void onOfferWallOpen(String placement);

        void onOfferWallOpenFailed(String placement, Error error);

        void onOfferWallClose(String placement);

        void onGSpaceOpen(String placement);

        void onGSpaceOpenFailed(String placement, Error error);

        void onGSpaceClose(String placement);

        void onUserInteraction(String placement, String interaction);
    }

    public interface QueryRewardsCallback {
        void onGetRewards(SpinReward reward);

        void onGetRewardsError(Error error);
    }

    public interface PayoutCallback {
        void onPayoutError(Error error);
    }

    public static boolean isInit() {
        return initialized.get();
    }

    public static void setListener(SpinListener spinListener) {
        listener = spinListener;
    }

    public static void debug(boolean enabled) {
        debug = enabled;
    }

    /** The deferred step that hands the SDK the user id (as setUserId does). */
    public static void hEIhrqqe(String id) {
        setUserId(id);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void initSDK(String appKey) {
        // Success here needs only a non-empty app key, and nothing is fetched; the OkSpin SDK sets
        // itself up over the network before it reports onInitSuccess.
        MAIN.post(() -> {
            SpinListener l = listener;
            if (TextUtils.isEmpty(appKey)) {
                if (l != null) {
                    l.onInitFailed(new Error("app key missing"));
                }
                return;
            }
            initialized.set(true);
            if (l != null) {
                l.onInitSuccess();
            }
        });
    }

    public static boolean isOfferWallReady(String placement) {
        return initialized.get() && !TextUtils.isEmpty(placement);
    }

    public static void openOfferWall(String placement) {
        MAIN.post(() -> {
            SpinListener l = listener;
            if (!isOfferWallReady(placement)) {
                if (l != null) {
                    l.onOfferWallOpenFailed(placement, new Error("offerwall not ready"));
                }
                return;
            }
            // No offerwall page is shown here: the open event, a fixed reward of OFFER_REWARD and
            // the close event all happen in one main-thread task, with no user action.
            if (l != null) {
                l.onOfferWallOpen(placement);
            }
            totalRewards.addAndGet(OFFER_REWARD);
            if (l != null) {
                l.onOfferWallClose(placement);
            }
        });
    }

    public static void queryRewards(QueryRewardsCallback callback) {
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            if (!initialized.get()) {
                callback.onGetRewardsError(new Error("not initialized"));
                return;
            }
            // The total here is counted in this process only, from offerwall openings, and is not
            // fetched from a server.
            callback.onGetRewards(new SpinReward(totalRewards.get()));
        });
    }
}
