/*
 * Wraps a RewardVideoAdBridge whose lifecycle callbacks, through AdListener2, become
 * {"event":"onRewardVideoAdEvent","code","scene"} strings for a weakly held RewardCallback. The
 * codes are: ready 1, not ready 2, showed 3, show failed 4, rewarded 5, closed 6. Click, start and
 * completion callbacks send nothing.
 */
package app.bridge;

import com.weldeza.ads.AdError3;
import com.weldeza.ads.RewardVideoAdBridge;
import com.weldeza.ads.RewardVideoCallback;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoAd {
    /**
     * Weak, so the ad does not keep the callback's owner alive; events are dropped once it is
     * collected.
     */
    public final WeakReference<RewardCallback> callback;

    /**
     * parent is only null-checked. The method returns null on JSONException, and the listeners
     * forward that null as is.
     */
    public static String buildEventJson(RewardVideoAd parent, String data, int type) {
        Objects.requireNonNull(parent);
        JSONObject obj = new JSONObject();
        try {
            obj.put("event", "onRewardVideoAdEvent");
            obj.put("code", type);
            obj.put("scene", data);
        } catch (JSONException e) {
            return null;
        }
        return obj.toString();
    }

    public interface RewardCallback {
        void onEvent(String event);
    }

    /**
     * The constructor wires its callback, so it starts reporting at once.
     */
    public RewardVideoAdBridge adManager;

    public RewardVideoAd(RewardCallback listener) {
        this.callback = new WeakReference<>(listener);
        this.adManager = new RewardVideoAdBridge();
        this.adManager.setCallback(new AdListener2());
    }

    public class AdListener2 implements RewardVideoCallback {
        @Override
        public void onAdClicked(AdError3 adError) {
        }

        @Override
        public void onAdClosed(AdError3 adError) {
            if (callback.get() != null) {
                // The scene field carries the placementId of the AdError3 passed in.
                callback.get().onEvent(RewardVideoAd.buildEventJson(RewardVideoAd.this, adError.placementId, 6));
            }
        }

        @Override
        public void onAdShowFailed(AdError3 adError) {
            if (callback.get() != null) {
                callback.get().onEvent(RewardVideoAd.buildEventJson(RewardVideoAd.this, adError.placementId, 4));
            }
        }

        @Override
        public void onAdShowed(AdError3 adError) {
            if (callback.get() != null) {
                callback.get().onEvent(RewardVideoAd.buildEventJson(RewardVideoAd.this, adError.placementId, 3));
            }
        }

        @Override
        public void onRewardVideoCompleted(AdError3 adError) {
        }

        @Override
        public void onRewardVideoStarted(AdError3 adError) {
        }

        @Override
        public void onUserRewarded(AdError3 adError) {
            if (callback.get() != null) {
                callback.get().onEvent(RewardVideoAd.buildEventJson(RewardVideoAd.this, adError.placementId, 5));
            }
        }


        @Override
        public void onAdReady(boolean ready) {
            if (callback.get() != null) {
                // onAdReady gets no AdError3, so scene is the empty string here.
                callback.get().onEvent(buildEventJson(RewardVideoAd.this, "", ready ? 1 : 2));
            }
        }
    }
}
