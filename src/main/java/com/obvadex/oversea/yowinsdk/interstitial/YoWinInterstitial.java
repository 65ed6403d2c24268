/*
 * Connects one ad placement to an interstitial mediation SDK, loading and then showing the ad in a
 * single call. loadAndShowInterstitialAd reports the start to the platform and installs a listener
 * in the shared ListenerHolder. That listener turns ready, show, click, close and failure events
 * into base-class callbacks. It then looks up registry modules by keys built at run time and asks
 * the ad manager whether the SDK is ready for type 3. If it is not, it reports a failure through
 * the host's listener and starts a load through a registry controller. If it is, it asks
 * AdDispatcher whether an interstitial can be shown, then shows it and reports the step to the
 * controller's event sink.
 */
package com.obvadex.oversea.yowinsdk.interstitial;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.weldeza.ads.SdkInitializer;
import com.weldeza.ads.AdLogger;
import com.weldeza.ads.EventSink;
import com.weldeza.ads.Decoders;
import com.weldeza.ads.AppUuidHolder;
import com.weldeza.ads.ServiceLocator;
import com.sdk.walk.core.common.ModuleHandle;
import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.LogHelper;
import com.weldeza.ads.InterstitialRegistry;
import com.weldeza.ads.AdDispatcher;
import com.weldeza.ads.AdManager;
import com.sdk.walk.core.ads.InterstitialController;
import com.weldeza.ads.AdError3;
import com.weldeza.ads.RequestConfig;
import com.weldeza.ads.AdController;
import com.weldeza.ads.AdEventListener4;
import com.sdk.walk.core.ads.ListenerHolder;
import com.weldeza.ads.CallbackMessages;
import com.weldeza.ads.ActivityHolder;
import com.sdk.walk.core.ads.AdHost;
import com.obvadex.oversea.ad.base.DnBaseInterstitialAd;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnInterstitialProxyListener;
import com.obvadex.oversea.ad.utils.DnLogUtils;
import com.openmediation.sdk.interstitial.InterstitialAd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

import walk.xgjb.walksaturn.sdk.BTModuleManager;

/**
 * Interstitial adapter whose only entry point is loadAndShowInterstitialAd, which both requests
 * and displays the ad.
 */
public class YoWinInterstitial extends DnBaseInterstitialAd {


    /**
     * Keeps the listener built by the latest call; the same object is placed in ListenerHolder,
     * and that holder entry is what gets cleared after a close or a show failure.
     */
    private AdEventListener4 mEMEmInterstitialAdListener;

    /**
     * Returns without waiting; results arrive later through the listener. On a not-ready SDK the
     * method reports a show failure and starts a load, and it does not show anything in that call.
     */
    @Override
    public void loadAndShowInterstitialAd(Activity activity, final ObvaDexAD obvaDexAD, final DnInterstitialProxyListener interstitialADListener) {

        DnLogUtils.d("DnSdk start call YoWinInterstitial");

        // The start is reported with the "YoWin" platform name before any listener exists, so
        // start is always the first platform event.
        platFormAdStart(interstitialADListener, "YoWin", obvaDexAD);

        mEMEmInterstitialAdListener = new AdEventListener4() {
            @Override
            public void onAdReady(boolean isReady) {
                DnLogUtils.d("DnSdk YoWinInterstitial onAdReady, isReady: " + isReady);
                // A false readiness is ignored: neither load nor success is reported, and no error
                // is raised for it.
                if (isReady) {
                    interstitialAdLoad(interstitialADListener);
                    // Load is reported to the proxy listener before the platform success, so the
                    // load callback always comes first.
                    platFormAdSuccess(interstitialADListener, obvaDexAD);
                }
            }

            @Override
            public void onAdShowed(AdError3 error) {
                DnLogUtils.d("DnSdk YoWinInterstitial onAdShowed");
                // Every onAdShowed produces both a show and an exposure callback, in that order;
                // the error argument is not examined.
                interstitialShow(interstitialADListener);
                interstitialExposure(interstitialADListener);
            }

            @Override
            public void onAdClicked(AdError3 error) {
                DnLogUtils.d("DnSdk YoWinInterstitial onAdClicked");
                interstitialClick(interstitialADListener);
            }

            @Override
            public void onAdClosed(AdError3 error) {
                DnLogUtils.d("DnSdk YoWinInterstitial onAdClosed");
                interstitialClosed(interstitialADListener);
                // Clearing the holder after a close stops later SDK events from reaching this
                // call's proxy listener.
                ListenerHolder.setListener(null);
            }

            @Override
            public void onAdShowFailed(AdError3 error) {
                // A null error yields an empty message rather than a NullPointerException.
                String msg = "";
                if (error != null) msg = error.message;
                DnLogUtils.d("DnSdk YoWinInterstitial onAdShowFailed: " + msg);
                // Code 10001 is sent with category 2 to the platform and again to
                // interstitialError, so a show failure produces two reports.
                platFormAdError(interstitialADListener, obvaDexAD, 2, 10001, msg);
                interstitialError(interstitialADListener, 10001, msg);
                ListenerHolder.setListener(null);
            }
        };
        // Replaces any listener left by an earlier call; only the newest call receives events.
        ListenerHolder.setListener(mEMEmInterstitialAdListener);

        String placementId = obvaDexAD.getPositionId();
        // 获取单例对象 host
        AdHost host = (AdHost) ServiceLocator.getInstance().deviceIdSource;
        // Throws NullPointerException before any callback if the service locator holds no host.
        Objects.requireNonNull(host);
        // 创建一个 AdError 对象，用于携带错误/状态信息
        AdError3 errorAdError = new AdError3();
        // 将传入的广告位 ID 赋值给 errorAdError
        errorAdError.placementId = placementId;
        // 获取回调接口，用于通知展示失败
        AdEventListener4 callback = host.getAdListener();

        // 解码广告模块在 registry 中的键
        BTModuleManager manager = BTModuleManager.getInstance();
        // Each of these loops XORs key bytes with a two-byte mask, resetting the mask index to 0
        // after it reaches 2, for as many bytes as the loop bound (10 here); the result is read as
        // UTF-8 and used as a registry key.
        byte[] moduleKeyData = {};
        byte[] moduleKeyMask = {79, 99};
        int moduleKeyIndex = 0;
        int moduleMaskIndex = 0;
        while (moduleKeyIndex < 10) {
            if (moduleMaskIndex >= 2) {
                moduleMaskIndex = 0;
            }
            moduleKeyData[moduleKeyIndex] ^= moduleKeyMask[moduleMaskIndex];
            moduleKeyIndex++;
            moduleMaskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String moduleKey = new String(moduleKeyData, charset);
        // 首先检查广告模块的 SDK 是否已就绪（广告类型 3）
        boolean isSdkReady;
        // A missing module key is treated the same as a not-ready SDK, which sends control into
        // the load branch.
        if (!((Map) manager.registry.container).containsKey(moduleKey)) {
            isSdkReady = false;
        } else {
            BTModuleManager readyManager = BTModuleManager.getInstance();
            byte[] readyKeyData = {};
            byte[] readyKeyMask = {18, 29};
            int readyKeyIndex = 0;
            int readyMaskIndex = 0;
            while (readyKeyIndex < 10) {
                if (readyMaskIndex >= 2) {
                    readyMaskIndex = 0;
                }
                readyKeyData[readyKeyIndex] ^= readyKeyMask[readyMaskIndex];
                readyKeyIndex++;
                readyMaskIndex++;
            }
            Charset readyCharset = StandardCharsets.UTF_8;
            String readyKey = new String(readyKeyData, readyCharset);
            // Type 3 is the same value the load branch requests and the show branch requires from
            // AdController.toKey(1).
            isSdkReady = ((AdManager) (ModuleHandle) ((Map) readyManager.registry.container).get(readyKey)).isSdkReady(3);
        }
        boolean canShow;
        // When the SDK is not ready, a show is not tried at all: a failure is reported first and a
        // load is started instead.
        if (!isSdkReady) {
            // 如果 SDK 未初始化，先通过回调通知上层
            if (callback != null) {
                errorAdError.message = "ad sdk initialize start";
                // The caller sees a show failure with "ad sdk initialize start" even though a load
                // follows in the same call.
                callback.onAdShowFailed(errorAdError);
            }
            // 构造一个新的请求配置：这里只填充广告类型
            RequestConfig.Builder builder = new RequestConfig.Builder();
            // Only the request type is filled in; the slot ID used below comes from
            // SdkInitializer.mergeConfig, not from this builder.
            builder.requestType = 3;
            RequestConfig requestConfig = builder.build();
            // 获取 Application，用于后续初始化
            Application app = ActivityHolder.getApplication();
            BTModuleManager initManager = BTModuleManager.getInstance();
            byte[] initKeyData = {};
            byte[] initKeyMask = {39, 10};
            int initKeyIndex = 0;
            int initMaskIndex = 0;
            while (initKeyIndex < 10) {
                if (initMaskIndex >= 2) {
                    initMaskIndex = 0;
                }
                initKeyData[initKeyIndex] ^= initKeyMask[initMaskIndex];
                initKeyIndex++;
                initMaskIndex++;
            }
            Charset initCharset = StandardCharsets.UTF_8;
            String initKey = new String(initKeyData, initCharset);
            // 如果广告模块在 registry 中，则初始化对应的控制器
            if (((Map) initManager.registry.container).containsKey(initKey)) {
                BTModuleManager storeManager = BTModuleManager.getInstance();
                byte[] storeKeyData = {};
                byte[] storeKeyMask = {101, -81};
                int storeKeyIndex = 0;
                int storeMaskIndex = 0;
                while (storeKeyIndex < 10) {
                    if (storeMaskIndex >= 2) {
                        storeMaskIndex = 0;
                    }
                    storeKeyData[storeKeyIndex] ^= storeKeyMask[storeMaskIndex];
                    storeKeyIndex++;
                    storeMaskIndex++;
                }
                Charset storeCharset = StandardCharsets.UTF_8;
                String storeKey = new String(storeKeyData, storeCharset);
                AppUuidHolder configStore = ((AdManager) (ModuleHandle) ((Map) storeManager.registry.container).get(storeKey)).getConfigStore();
                // 将本次请求的配置合并到全局配置中
                RequestConfig mergedConfig = SdkInitializer.mergeConfig(requestConfig);
                // The null check runs after the merge, so a missing config store throws only once
                // the merge has finished.
                Objects.requireNonNull(configStore);
                // 取 factory 单例，做模块分发
                InterstitialRegistry factory = InterstitialRegistry.getInstance();
                Objects.requireNonNull(factory);
                // 提取日志标签
                String tag = InterstitialRegistry.logTag;
                StringBuilder logBuilder = new StringBuilder();
                byte[] logData = {};
                StringDecoder decoder = Decoders.DEFAULT;
                AdLogger.log(logBuilder.append(decoder.decode(logData, new byte[]{})), mergedConfig.requestType, tag, false);
                // 先校验广告位ID是否有效
                if (TextUtils.isEmpty(mergedConfig.slotId)) {
                    // 如果广告位 ID 为空，也写日志
                    AdLogger.log(new StringBuilder()
                            .append(decoder.decode(new byte[]{},
                            new byte[]{})), mergedConfig.requestType, tag, false);
                } else {
                    AdController module;
                    // Lookup and insert happen under one lock so concurrent calls do not create
                    // two controllers for the same request type.
                    synchronized (factory.lock) {
                        // 从 factory 的模块表中查找已存在的模块
                        module = factory.controllers.get(mergedConfig.requestType);
                        // 如果没有，则在类型 3 下创建新模块
                        if (module == null && mergedConfig.requestType == 3) {
                            module = new InterstitialController(mergedConfig);
                            factory.controllers.put(mergedConfig.requestType, module);
                        }
                    }
                    // 如果找到或新建了模块，就挂载 host 并初始化
                    if (module != null) {
                        // The host is attached before loadAd so load results are delivered to it.
                        module.setCallback(host);
                        module.loadAd(app);
                    }
                    // 最后写一条日志
                    AdLogger.log(new StringBuilder()
                            .append(decoder.decode(new byte[]{},
                            new byte[]{})), mergedConfig.requestType, tag, false);
                }
            }
            // Set to false whatever happened above, so the show block at the end is skipped for
            // this call.
            canShow = false;
        } else {
            BTModuleManager hostManager = BTModuleManager.getInstance();
            byte[] hostKeyData = {};
            byte[] hostKeyMask = {-116, 5};
            int hostKeyIndex = 0;
            int hostMaskIndex = 0;
            while (hostKeyIndex < 10) {
                if (hostMaskIndex >= 2) {
                    hostMaskIndex = 0;
                }
                hostKeyData[hostKeyIndex] ^= hostKeyMask[hostMaskIndex];
                hostKeyIndex++;
                hostMaskIndex++;
            }
            Charset hostCharset = StandardCharsets.UTF_8;
            String hostKey = new String(hostKeyData, hostCharset);
            // If this key is absent, the host is not attached to a controller, but the dispatcher
            // is still asked whether a show is possible.
            if (((Map) hostManager.registry.container).containsKey(hostKey)) {
                BTModuleManager storeManager = BTModuleManager.getInstance();
                byte[] storeKeyData = {};
                byte[] storeKeyMask = {-127, -105};
                int storeKeyIndex = 0;
                int storeMaskIndex = 0;
                while (storeKeyIndex < 10) {
                    if (storeMaskIndex >= 2) {
                        storeMaskIndex = 0;
                    }
                    storeKeyData[storeKeyIndex] ^= storeKeyMask[storeMaskIndex];
                    storeKeyIndex++;
                    storeMaskIndex++;
                }
                Charset storeCharset = StandardCharsets.UTF_8;
                String storeKey = new String(storeKeyData, storeCharset);
                Objects.requireNonNull(((AdManager) (ModuleHandle) ((Map) storeManager.registry.container).get(storeKey)).getConfigStore());
                // 取下 factory
                InterstitialRegistry factory = InterstitialRegistry.getInstance();
                Objects.requireNonNull(factory);
                // 查找插屏广告控制器
                AdController controller = factory.getController(AdController.toKey(1));
                // 如果控制器存在，就给它设置一次 host
                if (controller != null) {
                    controller.setCallback(host);
                }
            }
            // 调用全局入口检查当前是否可以展示插屏广告
            canShow = AdDispatcher.canShowInterstitial(1, "");
            // 如果当前不可展示，回调 onAdShowFailed，并添加错误信息
            if (!canShow && callback != null) {
                // Only a failed dispatcher check sets "ad not ready"; with no host listener the
                // failure is silent.
                errorAdError.message = "ad not ready";
                callback.onAdShowFailed(errorAdError);
            }
        }
        // canShow is true only when the SDK was ready and the dispatcher allowed the show.
        if (canShow) {
            BTModuleManager showManager = BTModuleManager.getInstance();
            byte[] showKeyData = {};
            byte[] showKeyMask = {-57, -14};
            int showMaskIndex = 0;
            int showKeyIndex = 0;
            while (showKeyIndex < 10) {
                if (showMaskIndex >= 2) {
                    showMaskIndex = 0;
                }
                showKeyData[showKeyIndex] ^= showKeyMask[showMaskIndex];
                showKeyIndex++;
                showMaskIndex++;
            }
            Charset showCharset = StandardCharsets.UTF_8;
            String showKey = new String(showKeyData, showCharset);
            if (((Map) showManager.registry.container).containsKey(showKey)) {
                BTModuleManager storeManager = BTModuleManager.getInstance();
                byte[] storeKeyData = {};
                byte[] storeKeyMask = {-79, -128};
                int storeMaskIndex = 0;
                int storeKeyIndex = 0;
                while (storeKeyIndex < 10) {
                    if (storeMaskIndex >= 2) {
                        storeMaskIndex = 0;
                    }
                    storeKeyData[storeKeyIndex] ^= storeKeyMask[storeMaskIndex];
                    storeKeyIndex++;
                    storeMaskIndex++;
                }
                Charset storeCharset = StandardCharsets.UTF_8;
                String storeKey = new String(storeKeyData, storeCharset);
                Objects.requireNonNull(((AdManager) (ModuleHandle) ((Map) storeManager.registry.container).get(storeKey)).getConfigStore());

                InterstitialRegistry factory = InterstitialRegistry.getInstance();
                // The show proceeds only when toKey(1) equals 3, so that mapping decides whether
                // anything is displayed.
                int typeKey = AdController.toKey(1);
                AdController module;
                // Reads under the same lock used for insertion in the load branch.
                synchronized (factory.lock) {
                    module = factory.controllers.get(typeKey);
                }
                // 如果该模块存在，且类型为 3，就执行展示
                if (module != null && typeKey == 3) {
                    // The load branch stores an InterstitialController under type 3, which is the
                    // type this cast expects.
                    InterstitialController interstitialModule = (InterstitialController) module;
                    String tag = InterstitialController.logTag;
                    StringBuilder logBuilder = new StringBuilder();
                    byte[] logData = {};
                    byte[] logMask = {-86, -88};
                    int logMaskIndex = 0;
                    int logIndex = 0;
                    // The same XOR scheme as the key loops above, over 21 bytes, producing the log
                    // text for this step.
                    while (logIndex < 21) {
                        if (logMaskIndex >= 2) {
                            logMaskIndex = 0;
                        }
                        logData[logIndex] ^= logMask[logMaskIndex];
                        logIndex++;
                        logMaskIndex++;
                    }
                    Charset logCharset = StandardCharsets.UTF_8;
                    LogHelper.appendAndLog(logBuilder, new String(logData, logCharset), placementId, tag, false);
                    // 再次检查是否能 show
                    if (interstitialModule.canShow(1, placementId)) {
                        // 正式调用 SDK 展示插屏广告
                        InterstitialAd.showAd(placementId);
                        byte[] stepData = {};
                        byte[] stepMask = {106, 44};
                        int stepIndex = 0;
                        int stepMaskIndex = 0;
                        // The same XOR scheme over 11 bytes, producing the step name passed to the
                        // event sink.
                        while (stepIndex < 11) {
                            if (stepMaskIndex >= 2) {
                                stepMaskIndex = 0;
                            }
                            stepData[stepIndex] ^= stepMask[stepMaskIndex];
                            stepIndex++;
                            stepMaskIndex++;
                        }
                        Charset stepCharset = StandardCharsets.UTF_8;
                        String stepDesc = new String(stepData, stepCharset);
                        // Built for placement ID and type 1, then reported together with the step
                        // name.
                        String configInfo = CallbackMessages.getMessage(1, placementId);
                        // 把展示事件发送到对应的事件接收者
                        EventSink eventSink = interstitialModule.eventSink;
                        // With no event sink the ad is still shown; only the report is skipped.
                        if (eventSink != null) {
                            eventSink.reportEvent(stepDesc, configInfo);
                        }
                    }
                }
            }
        }
    }
}
