/*
 * Static entry points that gate and drive rewarded-video and interstitial ads, plus checks on
 * RegistryItem task entries. Each ad method first confirms that a module key is present in the
 * BTModuleManager registry container. It then fetches an AdManager from that container and
 * requires its cipher helper or config store to be non-null, and only then looks up an
 * AdController in AdControllerRegistry or InterstitialRegistry. Controller map reads run under the
 * registry's lock, while calls on the controller happen after the lock is released. Within this
 * class, loadRewardedAd is the only method that creates and stores a controller.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;

import com.app.walk.base.common.StringDecoder;
import com.openmediation.sdk.video.RewardedVideoAd;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.sdk.BTModuleManager;

public class AdDispatcher {
    /**
     * Returns true for a null item or one with no stages, so missing data counts as valid.
     * Otherwise every stage's state name must equal the decoded value, a type-3 item must have a
     * count of zero or less, and the item must not be blocked.
     */
    public static boolean isConfigValid(RegistryItem item) {
        if (item == null) {
            return true;
        }
        if (CollectionUtil.isEmpty(item.getStages())) {
            return true;
        }

        for (AdSlotEntry stageInfo : item.getStages()) {
            // 异或解码比较值
            byte[] unitBytes = {};
            // Decodes the expected state name by XORing each byte with the two-byte mask in turn:
            // byte 0 uses mask[0], byte 1 uses mask[1], and byte 2 wraps back to mask[0]. The
            // value is rebuilt on every pass of the outer loop.
            byte[] unitMask = {15, 13};
            int unitLength = unitBytes.length;
            int unitMaskLength = unitMask.length;
            int unitIndex = 0;
            int unitMaskIndex = 0;
            while (unitIndex < unitLength) {
                if (unitMaskIndex >= unitMaskLength) {
                    unitMaskIndex = 0;
                }
                unitBytes[unitIndex] ^= unitMask[unitMaskIndex];
                unitIndex++;
                unitMaskIndex++;
            }
            String unit = new String(unitBytes, StandardCharsets.UTF_8);
            // One mismatching stage rejects the whole item, and the remaining stages are not
            // examined.
            if (!unit.equals(stageInfo.getStateName())) {
                return false;
            }
        }

        // Type-3 items are rejected once their count is positive; a zero or negative count falls
        // through to the block check.
        if (3 == item.getType()) {
            if (item.getCount() > 0) {
                return false;
            }
        }

        return !isBlocked(item);
    }

    /**
     * Gives false for a null item or missing block info, so isConfigValid treats such items as
     * unblocked; only block code 12 blocks.
     */
    public static boolean isBlocked(RegistryItem item) {
        if (item == null) {
            return false;
        }
        if (item.getBlockInfo() == null) {
            return false;
        }
        return 12 == item.getBlockInfo().code;
    }

    /**
     * Answers whether a rewarded ad can be shown for typeId. Returns false when the first module
     * key is absent. Otherwise it requires the second module's cipher helper to be non-null, then
     * asks the controller stored under AdController.toKey(typeId).
     */
    public static boolean canShowRewarded(int typeId, String referFlag) {
        BTModuleManager manager = BTModuleManager.getInstance();
        // 异或解码模块键
        byte[] unit1Bytes = {};
        byte[] unit1Mask = {-107, 52};
        int unit1Length = unit1Bytes.length;
        int unit1MaskLength = unit1Mask.length;
        int unit1Index = 0;
        int unit1MaskIndex = 0;
        while (unit1Index < unit1Length) {
            if (unit1MaskIndex >= unit1MaskLength) {
                unit1MaskIndex = 0;
            }
            unit1Bytes[unit1Index] ^= unit1Mask[unit1MaskIndex];
            unit1Index++;
            unit1MaskIndex++;
        }
        String unit1 = new String(unit1Bytes, StandardCharsets.UTF_8);
        // The registry container is cast to a raw Map; a missing key means the ad module is not
        // registered, and the method reports false rather than throwing.
        if (!((Map) manager.registry.container).containsKey(unit1)) {
            return false;
        }
        manager = BTModuleManager.getInstance();
        byte[] unit2Bytes = {};
        byte[] unit2Mask = {-115, -53};
        int unit2Length = unit2Bytes.length;
        int unit2MaskLength = unit2Mask.length;
        int unit2Index = 0;
        int unit2MaskIndex = 0;
        while (unit2Index < unit2Length) {
            if (unit2MaskIndex >= unit2MaskLength) {
                unit2MaskIndex = 0;
            }
            unit2Bytes[unit2Index] ^= unit2Mask[unit2MaskIndex];
            unit2Index++;
            unit2MaskIndex++;
        }
        String unit2 = new String(unit2Bytes, StandardCharsets.UTF_8);
        // requireNonNull throws NullPointerException when the helper is null, so this line aborts
        // the call instead of returning false.
        Objects.requireNonNull(((AdManager) ((Map) manager.registry.container).get(unit2)).getCipherHelper());
        AdControllerRegistry registry = AdControllerRegistry.getInstance();
        int key = AdController.toKey(typeId);
        AdController controller;
        // Only the map read is guarded by registry.lock; canShow runs outside it and is not
        // serialized with other registry access.
        synchronized (registry.lock) {
            controller = registry.controllers.get(key);
        }
        // A missing controller, for example when no load has stored one under this key, yields
        // false.
        return controller != null && controller.canShow(typeId, referFlag);
    }

    /**
     * Loads a rewarded ad by merging the caller's config through SdkInitializer.mergeConfig and
     * logging. It stops with a log entry when the merged slotId is empty. Otherwise it fetches or
     * creates the controller for the merged requestType and starts loading with adListener
     * attached.
     */
    public static void loadRewardedAd(Context context, RequestConfig config, AdEventListener3 adListener) {
        BTModuleManager manager = BTModuleManager.getInstance();
        byte[] unit1Bytes = {};
        byte[] unit1Mask = {-10, 85};
        int unit1Index = 0;
        int unit1MaskIndex = 0;
        while (unit1Index < 10) {
            if (unit1MaskIndex >= 2) {
                unit1MaskIndex = 0;
            }
            unit1Bytes[unit1Index] ^= unit1Mask[unit1MaskIndex];
            unit1Index++;
            unit1MaskIndex++;
        }
        String unit1 = new String(unit1Bytes, StandardCharsets.UTF_8);
        // Returns silently when the ad module is not registered, so adListener is never handed to
        // a controller.
        if (!((Map) manager.registry.container).containsKey(unit1)) {
            return;
        }
        manager = BTModuleManager.getInstance();
        byte[] unit2Bytes = {};
        byte[] unit2Mask = {114, 5};
        int unit2Index = 0;
        int unit2MaskIndex = 0;
        while (unit2Index < 10) {
            if (unit2MaskIndex >= 2) {
                unit2MaskIndex = 0;
            }
            unit2Bytes[unit2Index] ^= unit2Mask[unit2MaskIndex];
            unit2Index++;
            unit2MaskIndex++;
        }
        String unit2 = new String(unit2Bytes, StandardCharsets.UTF_8);
        ObjectPool cipherHelper = ((AdManager) ((Map) manager.registry.container).get(unit2)).getCipherHelper();

        // Later steps read requestType and slotId from the merged config, not from the caller's
        // config.
        RequestConfig finalConfig = SdkInitializer.mergeConfig(config);
        Objects.requireNonNull(cipherHelper);
        AdControllerRegistry registry = AdControllerRegistry.getInstance();
        Objects.requireNonNull(registry);
        String logTag = AdControllerRegistry.TAG;
        StringBuilder builder = new StringBuilder();
        byte[] messageBytes = {};
        StringDecoder codec = CodecHolder.decoder;
        AdLogger.log(builder.append(codec.xorDecode(messageBytes, new byte[]{})), finalConfig.requestType, logTag, false);
        // An empty or null slotId skips the controller lookup entirely; only the log line is
        // written.
        if (TextUtils.isEmpty(finalConfig.slotId)) {
            AdLogger.log(new StringBuilder()
                    .append(codec.xorDecode(new byte[]{},
                    new byte[]{})), finalConfig.requestType, logTag, false);
        } else {
            AdController controller;
            synchronized (registry.lock) {
                // Keyed by the merged requestType here, whereas the show and can-show methods key
                // by AdController.toKey(typeId).
                controller = registry.controllers.get(finalConfig.requestType);
                // 激励视频控制器按需创建
                if (controller == null && finalConfig.requestType == 3) {
                    // Creation and insertion happen inside the same synchronized block, so two
                    // concurrent loads for request type 3 cannot both create and store a
                    // controller.
                    controller = new RewardedVideoController(finalConfig, registry.sharedRef.get());
                    registry.controllers.put(finalConfig.requestType, controller);
                }
            }
            // For a request type other than 3 with no stored controller, nothing is loaded, but
            // the closing log line is still written.
            if (controller != null) {
                // The listener is set before loadAd so that events fired during loading can reach
                // adListener.
                controller.setListener(adListener);
                controller.loadAd(context);
            }
            AdLogger.log(new StringBuilder()
                    .append(codec.xorDecode(new byte[]{},
                    new byte[]{})), finalConfig.requestType, logTag, false);
        }
    }

    /**
     * Reports readiness by delegating to the AdManager module's isSdkReady(typeId); unlike the
     * other ad methods, it checks no helper and asks no controller.
     */
    public static boolean isReady(int typeId) {
        BTModuleManager manager = BTModuleManager.getInstance();
        byte[] unit1Bytes = {};
        byte[] unit1Mask = {15, -66};
        int unit1Length = unit1Bytes.length;
        int unit1MaskLength = unit1Mask.length;
        int unit1Index = 0;
        int unit1MaskIndex = 0;
        while (unit1Index < unit1Length) {
            if (unit1MaskIndex >= unit1MaskLength) {
                unit1MaskIndex = 0;
            }
            unit1Bytes[unit1Index] ^= unit1Mask[unit1MaskIndex];
            unit1Index++;
            unit1MaskIndex++;
        }
        String unit1 = new String(unit1Bytes, StandardCharsets.UTF_8);
        if (!((Map) manager.registry.container).containsKey(unit1)) {
            return false;
        }
        manager = BTModuleManager.getInstance();
        byte[] unit2Bytes = {};
        byte[] unit2Mask = {-41, 26};
        int unit2Length = unit2Bytes.length;
        int unit2MaskLength = unit2Mask.length;
        int unit2Index = 0;
        int unit2MaskIndex = 0;
        while (unit2Index < unit2Length) {
            if (unit2MaskIndex >= unit2MaskLength) {
                unit2MaskIndex = 0;
            }
            unit2Bytes[unit2Index] ^= unit2Mask[unit2MaskIndex];
            unit2Index++;
            unit2MaskIndex++;
        }
        String unit2 = new String(unit2Bytes, StandardCharsets.UTF_8);
        AdManager adModule = (AdManager) ((Map) manager.registry.container).get(unit2);
        return adModule.isSdkReady(typeId);
    }

    /**
     * Shows a rewarded ad for referFlag when a controller exists under AdController.toKey(typeId)
     * and that key is 3. Any other key is ignored, and nothing is reported back to the caller.
     */
    public static void showRewardedAd(int typeId, String referFlag, String tag) {
        BTModuleManager manager = BTModuleManager.getInstance();
        byte[] unit1Bytes = {};
        byte[] unit1Mask = {10, 21};
        int unit1Length = unit1Bytes.length;
        int unit1MaskLength = unit1Mask.length;
        int unit1Index = 0;
        int unit1MaskIndex = 0;
        while (unit1Index < unit1Length) {
            if (unit1MaskIndex >= unit1MaskLength) {
                unit1MaskIndex = 0;
            }
            unit1Bytes[unit1Index] ^= unit1Mask[unit1MaskIndex];
            unit1Index++;
            unit1MaskIndex++;
        }
        String unit1 = new String(unit1Bytes, StandardCharsets.UTF_8);
        if (!((Map) manager.registry.container).containsKey(unit1)) {
            return;
        }
        manager = BTModuleManager.getInstance();
        byte[] unit2Bytes = {};
        byte[] unit2Mask = {-24, 18};
        int unit2Length = unit2Bytes.length;
        int unit2MaskLength = unit2Mask.length;
        int unit2Index = 0;
        int unit2MaskIndex = 0;
        while (unit2Index < unit2Length) {
            if (unit2MaskIndex >= unit2MaskLength) {
                unit2MaskIndex = 0;
            }
            unit2Bytes[unit2Index] ^= unit2Mask[unit2MaskIndex];
            unit2Index++;
            unit2MaskIndex++;
        }
        String unit2 = new String(unit2Bytes, StandardCharsets.UTF_8);
        Objects.requireNonNull(((AdManager) ((Map) manager.registry.container).get(unit2)).getCipherHelper());

        AdControllerRegistry registry = AdControllerRegistry.getInstance();
        int key = AdController.toKey(typeId);
        AdController controller;
        synchronized (registry.lock) {
            controller = registry.controllers.get(key);
        }

        if (controller == null) {
            return;
        }

        // Only key-3 controllers are cast to RewardedVideoController, matching the type that
        // loadRewardedAd creates for request type 3.
        if (key == 3) {
            RewardedVideoController rewardedController = (RewardedVideoController) controller;
            String logTag = RewardedVideoController.TAG;
            // Builds a debug message from a decoded prefix, referFlag, a decoded separator and
            // tag, and logs it through LogImp before the show check.
            StringBuilder builder = new StringBuilder();
            byte[] prefixBytes = {};
            byte[] prefixMask = {103, 34};
            int prefixIndex = 0;
            int prefixMaskIndex = 0;
            while (prefixIndex < 20) {
                if (prefixMaskIndex >= 2) {
                    prefixMaskIndex = 0;
                }
                prefixBytes[prefixIndex] ^= prefixMask[prefixMaskIndex];
                prefixIndex++;
                prefixMaskIndex++;
            }
            builder.append(new String(prefixBytes, StandardCharsets.UTF_8)).append(referFlag);
            byte[] infixBytes = {-78, 109};
            byte[] infixMask = {-98, 77};
            int infixIndex = 0;
            int infixMaskIndex = 0;
            while (infixIndex < 2) {
                if (infixMaskIndex >= 2) {
                    infixMaskIndex = 0;
                }
                infixBytes[infixIndex] ^= infixMask[infixMaskIndex];
                infixIndex++;
                infixMaskIndex++;
            }
            LogImp.logDebug(logTag, builder.append(new String(infixBytes, StandardCharsets.UTF_8)).append(tag).toString(), false);
            // canShow is called with 0 as the type id, not typeId; when it returns false, the show
            // is skipped silently.
            if (rewardedController.canShow(0, referFlag)) {
                // The extra id is attached only for a non-empty tag, and it is set before showAd
                // is called.
                if (!CollectionUtil.isStringEmpty(tag)) {
                    RewardedVideoAd.setExtId(referFlag, tag);
                }
                RewardedVideoAd.showAd(referFlag);
            }
        }
    }

    /**
     * Attaches callback to the interstitial controller for AdController.toKey(typeId). It runs the
     * same module checks as the rewarded methods but requires the config store instead of the
     * cipher helper. With no controller, the callback is dropped.
     */
    public static void setInterstitialCallback(int typeId, AdEventListener4 callback) {
        BTModuleManager manager = BTModuleManager.getInstance();
        byte[] unit1Bytes = {};
        byte[] unit1Mask = {63, 117};
        int unit1Index = 0;
        int unit1MaskIndex = 0;
        while (unit1Index < 10) {
            if (unit1MaskIndex >= 2) {
                unit1MaskIndex = 0;
            }
            unit1Bytes[unit1Index] ^= unit1Mask[unit1MaskIndex];
            unit1Index++;
            unit1MaskIndex++;
        }
        String unit = new String(unit1Bytes, StandardCharsets.UTF_8);
        if (!((Map) manager.registry.container).containsKey(unit)) {
            return;
        }

        manager = BTModuleManager.getInstance();
        byte[] unit2Bytes = {};
        byte[] unit2Mask = {115, -116};
        int unit2Index = 0;
        int unit2MaskIndex = 0;
        while (unit2Index < 10) {
            if (unit2MaskIndex >= 2) {
                unit2MaskIndex = 0;
            }
            unit2Bytes[unit2Index] ^= unit2Mask[unit2MaskIndex];
            unit2Index++;
            unit2MaskIndex++;
        }
        unit = new String(unit2Bytes, StandardCharsets.UTF_8);
        Objects.requireNonNull(((AdManager) ((Map) manager.registry.container).get(unit)).getConfigStore());

        InterstitialRegistry registry = InterstitialRegistry.getInstance();
        Objects.requireNonNull(registry);
        // The lookup goes through InterstitialRegistry.getController, so any locking is left to
        // that method, unlike canShowInterstitial, which locks explicitly.
        AdController controller = registry.getController(AdController.toKey(typeId));

        if (controller != null) {
            controller.setCallback(callback);
        }
    }

    /**
     * Interstitial counterpart of canShowRewarded. Returns false when the module key is absent or
     * no controller is stored, and otherwise the controller's canShow(typeId, referFlag).
     */
    public static boolean canShowInterstitial(int typeId, String referFlag) {
        BTModuleManager manager = BTModuleManager.getInstance();
        byte[] unit1Bytes = {};
        byte[] unit1Mask = {-88, 12};
        int unit1Index = 0;
        int unit1MaskIndex = 0;
        while (unit1Index < 10) {
            if (unit1MaskIndex >= 2) {
                unit1MaskIndex = 0;
            }
            unit1Bytes[unit1Index] ^= unit1Mask[unit1MaskIndex];
            unit1Index++;
            unit1MaskIndex++;
        }
        String unit = new String(unit1Bytes, StandardCharsets.UTF_8);
        if (!((Map) manager.registry.container).containsKey(unit)) {
            return false;
        }

        manager = BTModuleManager.getInstance();
        byte[] unit2Bytes = {};
        byte[] unit2Mask = {-42, -15};
        int unit2Index = 0;
        int unit2MaskIndex = 0;
        while (unit2Index < 10) {
            if (unit2MaskIndex >= 2) {
                unit2MaskIndex = 0;
            }
            unit2Bytes[unit2Index] ^= unit2Mask[unit2MaskIndex];
            unit2Index++;
            unit2MaskIndex++;
        }
        unit = new String(unit2Bytes, StandardCharsets.UTF_8);
        // Throws NullPointerException rather than returning false when the config store is null.
        Objects.requireNonNull(((AdManager) ((Map) manager.registry.container).get(unit)).getConfigStore());

        InterstitialRegistry registry = InterstitialRegistry.getInstance();
        int key = AdController.toKey(typeId);
        AdController controller;
        synchronized (registry.lock) {
            controller = registry.controllers.get(key);
        }

        return controller != null && controller.canShow(typeId, referFlag);
    }

    /**
     * True as soon as one stage's state name equals the decoded value; null items and items with
     * no stages give false.
     */
    public static boolean hasMarkedEntry(RegistryItem item) {
        if (item == null) {
            return false;
        }
        if (CollectionUtil.isEmpty(item.getStages())) {
            return false;
        }

        for (AdSlotEntry slot : item.getStages()) {
            // equals is called on the decoded string, so a null state name simply fails the match.
            if (Decoders.byteCodec.xorDecode(new byte[]{}, new byte[]{}).equals(slot.getStateName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stricter counterpart of hasMarkedEntry: every stage must match the decoded value. Unlike
     * isConfigValid, an item with no stages gives false, and there is no null check, so item must
     * not be null.
     */
    public static boolean allEntriesMatch(RegistryItem item) {
        if (CollectionUtil.isEmpty(item.getStages())) {
            return false;
        }

        for (AdSlotEntry stageInfo : item.getStages()) {
            byte[] expectedBytes = {};
            byte[] expectedMask = {-68, 126};
            int expectedLength = expectedBytes.length;
            int expectedMaskLength = expectedMask.length;
            int expectedIndex = 0;
            int expectedMaskIndex = 0;
            while (expectedIndex < expectedLength) {
                if (expectedMaskIndex >= expectedMaskLength) {
                    expectedMaskIndex = 0;
                }
                expectedBytes[expectedIndex] ^= expectedMask[expectedMaskIndex];
                expectedIndex++;
                expectedMaskIndex++;
            }
            String expected = new String(expectedBytes, StandardCharsets.UTF_8);
            // expected.equals tolerates a null state name and counts it as a mismatch.
            if (!expected.equals(stageInfo.getStateName())) {
                return false;
            }
        }
        return true;
    }

    /** Whether the task's ad has been loaded (its load state 2). */
    public static boolean isLoaded(RegistryItem item) {
        // loadState is read once through get(), so the answer is a snapshot that can change right
        // after it returns.
        return item.loadState.get() == 2;
    }

    /** Whether the task's ad is being loaded (its load state 1, set by TaskDispatcher when it asks for it). */
    public static boolean isLoading(RegistryItem item) {
        return item.loadState.get() == 1;
    }

    /** Whether the task promotes an app. */
    public static boolean isAppPromotion(RegistryItem item) {
        // A null item counts as no promotion, and any non-zero promotion value, negative included,
        // counts as one.
        return item != null && item.getPromotion() != 0;
    }
}
