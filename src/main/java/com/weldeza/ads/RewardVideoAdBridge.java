/*
 * Forwards reward video ad events from the ad SDK to one app-supplied RewardVideoCallback. Most
 * handlers log, read the callback through getCallback, and pass on the event converted by
 * AdHelper2.convertModel; when no callback is set, the event is dropped. The callback is held in a
 * SoftReference under lock, so setCallback and getCallback can run on different threads. showAd
 * either starts a load and reports failure, or registers this bridge on the key-0 controller and
 * reports whether a rewarded ad can be shown; setCallback with null removes that registration.
 */
package com.weldeza.ads;

import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.sdk.BTModuleManager;

/**
 * 激励回调
 */
public class RewardVideoAdBridge implements AdEventListener3 {

    /**
     * Empty at first, so getCallback returns null until setCallback runs. The garbage collector
     * may clear a soft reference when memory runs low, so the app has to keep its own strong
     * reference to the callback.
     */
    public SoftReference<RewardVideoCallback> listenerRef = new SoftReference<>(null);

    /**
     * Guards the replacement in setCallback and the read in getCallback.
     */
    public Object lock;

    public RewardVideoAdBridge() {
        new AtomicBoolean(false);
        lock = new Object();
    }

    @Override
    public void onAdClosed(AdEvent request) {
        // The request's storage field is cast to String for logging, and a non-String value throws
        // ClassCastException before the callback is reached.
        LogImp.logDebug("EmRewardVideoAd",
                LogText.newBuilder("onAdClosed, ").append((String) request.storage).toString(), false);
        RewardVideoCallback callback = getCallback();
        if (callback == null) {
            return;
        }

        // convertModel turns the SDK event into the callback's model, and the same pattern repeats
        // in the handlers below.
        callback.onAdClosed(AdHelper2.convertModel(request));

    }

    @Override
    public void onRewardVideoCompleted(AdEvent request) {

        LogImp.logDebug("EmRewardVideoAd",
                LogText.newBuilder("onRewardVideoCompleted, ").append((String) request.storage).toString(),
                false);

        RewardVideoCallback callback = getCallback();
        if (callback == null) {
            return;
        }

        callback.onRewardVideoCompleted(AdHelper2.convertModel(request));

    }

    @Override
    public void onAdClicked(AdEvent request) {
        LogImp.logDebug("EmRewardVideoAd",
                LogText.newBuilder("onAdClicked, ").append((String) request.storage).toString(), false);
        RewardVideoCallback callback = getCallback();
        if (callback == null) {
            return;
        }

        callback.onAdClicked(AdHelper2.convertModel(request));

    }

    @Override
    public void onInitError(String errorMessage) {
        LogImp.logDebug("EmRewardVideoAd", "ad sdk onInitError, " + errorMessage, false);
        // There is no AdEvent at init time, so an AdError3 carrying the SDK's message is built and
        // delivered as a show failure.
        AdError3 error = new AdError3();
        error.message = MessageFormatter3.concat("ad sdk init error, ", errorMessage);
        RewardVideoCallback callback = getCallback();
        if (callback != null) {
            callback.onAdShowFailed(error);
        }

    }

    @Override
    public void onInitSuccess() {
        // Only logged; the callback is not told about a successful init.
        LogImp.logDebug("EmRewardVideoAd", "ad sdk onInitSuccess", false);
    }

    @Override
    public void onAdReady(boolean isCache) {
        // isCache is forwarded unchanged.
        LogImp.logDebug("EmRewardVideoAd", "" + isCache, false);
        RewardVideoCallback callback = getCallback();
        if (callback != null) {
            callback.onAdReady(isCache);
        }

    }

    @Override
    public void onRewardVideoStarted(AdEvent request) {
        LogImp.logDebug("EmRewardVideoAd",
                LogText.newBuilder("onRewardVideoStarted, ").append((String) request.storage).toString(),
                false);

        RewardVideoCallback callback = getCallback();
        if (callback == null) {
            return;
        }

        callback.onRewardVideoStarted(AdHelper2.convertModel(request));

    }

    @Override
    public void onUserRewarded(AdEvent request) {
        LogImp.logDebug("EmRewardVideoAd",
                LogText.newBuilder("onUserRewarded, ").append((String) request.storage).toString(), false);

        RewardVideoCallback callback = getCallback();
        if (callback == null) {
            return;
        }

        callback.onUserRewarded(AdHelper2.convertModel(request));

    }

    @Override
    public void onAdShowFailed(AdEvent request) {
        // Logs both storage and guard, each cast to String.
        LogImp.logDebug("EmRewardVideoAd",
                MessageFormatter.format("onAdShowFailed, ", (String) request.storage, ", ", (String) request.guard),
                false);
        RewardVideoCallback callback = getCallback();
        if (callback == null) {
            return;
        }

        callback.onAdShowFailed(
                AdHelper2.convertModel(request));
    }

    @Override
    public void onAdShowed(AdEvent request) {
        LogImp.logDebug("EmRewardVideoAd",
                LogText.newBuilder("onAdShowed, ").append((String) request.storage).toString(), false);
        RewardVideoCallback callback = getCallback();
        if (callback == null) {
            return;
        }

        callback.onAdShowed(AdHelper2.convertModel(request));

    }

    /**
     * 设置回调函数.
     */
    public void setCallback(RewardVideoCallback callback) {

        // 如果设置回调为 null, 删除监听
        if (callback == null) {
            // Only a null callback unregisters: when the module registry holds the expected entry,
            // this bridge is removed from the key-0 controller, so events stop arriving.
            BTModuleManager manager = BTModuleManager.getInstance();
            byte[] encoded = {};
            byte[] key = {-94, 123};
            int i = 0;
            int keyIndex = 0;
            while (i < 10) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                encoded[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String moduleKey = new String(encoded, charset);
            if (((Map) manager.registry.container).containsKey(moduleKey)) {
                BTModuleManager moduleManager = BTModuleManager.getInstance();
                byte[] encodedName = {};
                byte[] nameKey = {16, 13};
                int j = 0;
                int nameKeyIndex = 0;
                while (j < 10) {
                    if (nameKeyIndex >= 2) {
                        nameKeyIndex = 0;
                    }
                    encodedName[j] ^= nameKey[nameKeyIndex];
                    j++;
                    nameKeyIndex++;
                }
                Charset nameCharset = StandardCharsets.UTF_8;
                String moduleName = new String(encodedName, nameCharset);
                // Throws NullPointerException if the module has no cipher helper, and the listener
                // is then not removed.
                Objects.requireNonNull(
                        ((AdManager) (BaseBridge) ((Map) moduleManager.registry.container).get(moduleName))
                                .getCipherHelper());
                AdControllerRegistry channels = AdControllerRegistry.getInstance();
                Objects.requireNonNull(channels);
                // Key 0 is the same controller that showAd registers on, so each add has a
                // matching removal.
                AdController channel = channels.getController(AdController.toKey(0));
                // A missing controller is tolerated and simply skips the removal.
                if (channel != null) {
                    channel.removeListener(this);
                }
            }
        }

        // Stored in every case, so a non-null callback replaces the old one and null leaves
        // getCallback returning null.
        synchronized (lock) {
            listenerRef = new SoftReference<>(callback);
        }
    }

    /**
     * 尝试加载并显示激励广告.
     *
     * @param placementId 广告位 id.
     * @return true: 广告展示, false: 广告未展示.
     */
    public final boolean showAd(String placementId) {
        // Shared by both failure paths, tagged with the placement id.
        AdError3 error = new AdError3();
        error.placementId = placementId;

        RewardVideoCallback callback = getCallback();

        // 激励广告请请求
        if (!AdDispatcher.isReady(3)) {

            // When the dispatcher is not ready, the caller is told the show failed, and a rewarded
            // load is started with this bridge as its listener, so later events arrive here. The
            // method returns false without waiting.
            if (callback != null) {
                error.message = "ad sdk initialize start";
                callback.onAdShowFailed(error);
            }

            // The load request uses the same type number as the readiness check above.
            RequestConfig.Builder builder = new RequestConfig.Builder();
            builder.requestType = 3;
            RequestConfig config = builder.build();
            AdDispatcher.loadRewardedAd(ActivityHolder.getActivity(), config, this);
            return false;
        }

        // 注册回调
        BTModuleManager manager = BTModuleManager.getInstance();
        byte[] encoded = {};
        byte[] key = {54, 33};
        int i = 0;
        int keyIndex = 0;
        while (i < 10) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String moduleKey = new String(encoded, charset);
        // Mirrors the removal in setCallback: this bridge is added to the key-0 controller only
        // when the module entry exists.
        if (((Map) manager.registry.container).containsKey(moduleKey)) {
            BTModuleManager moduleManager = BTModuleManager.getInstance();
            byte[] encodedName = {};
            byte[] nameKey = {-128, -127};
            int j = 0;
            int nameKeyIndex = 0;
            while (j < 10) {
                if (nameKeyIndex >= 2) {
                    nameKeyIndex = 0;
                }
                encodedName[j] ^= nameKey[nameKeyIndex];
                j++;
                nameKeyIndex++;
            }
            Charset nameCharset = StandardCharsets.UTF_8;
            String moduleName = new String(encodedName, nameCharset);
            Objects.requireNonNull(
                    ((AdManager) (BaseBridge) ((Map) moduleManager.registry.container).get(moduleName))
                            .getCipherHelper());
            AdControllerRegistry channels = AdControllerRegistry.getInstance();
            Objects.requireNonNull(channels);
            AdController channel = channels.getController(AdController.toKey(0));
            if (channel != null) {
                channel.addListener(this);
            }
        }

        // The result sets the return value and decides whether a failure is reported; with no
        // callback, a false result is returned without notice.
        boolean isCanShow = AdDispatcher.canShowRewarded(0, "");
        if (!isCanShow && callback != null) {
            error.message = "ad not ready";
            callback.onAdShowFailed(error);
        }
        return isCanShow;
    }

    /**
     * Synchronized read that pairs with setCallback. Returns null if no callback was set, null was
     * set, or the soft reference was cleared.
     */
    public final RewardVideoCallback getCallback() {
        synchronized (lock) {
            return listenerRef.get();
        }
    }

}
