/*
 * Routes offer-wall ad work for one numeric placement across network adapters kept in a shared
 * AdRegistry. isReady and canHandle answer availability questions, but only when a module is
 * present in the BTModuleManager registry, and otherwise answer false. prepare builds a request
 * config, then creates or reuses the adapter for its request type and initialises it with this
 * router as listener. load sends a target's type to an event-reporting handler. The report methods
 * push coded AdMessage results to the weakly held listener.
 */
package app.ads;

import android.content.Context;

import app.dads.OfferWallAdapter;
import app.dads.FyberAdapter;
import app.ads.MessageRouter.RouterCallback;
import com.weldeza.ads.AdBase;
import com.weldeza.ads.AdDispatcher;
import com.weldeza.ads.AdManager;
import com.app.walk.ads.core.AdRegistry;
import com.app.walk.ads.core.AdTarget;
import com.weldeza.ads.Decoders;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.LogHelper;
import com.weldeza.ads.LogMessageBuilder;
import com.sdk.walk.core.common.ModuleHandle;
import com.app.walk.ads.core.RegistryDecoders;
import com.weldeza.ads.RequestConfig;
import com.weldeza.ads.SdkInitializer;
import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.Tagged;
import com.weldeza.ads.TapjoyAdapter;
import com.weldeza.ads.AdjoeOfferwall;
import com.weldeza.ads.OfferWallManager;
import com.weldeza.ads.IronSourceOfferwallAdapter;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.sdk.BTModuleManager;

/**
 * Extends CacheLookup, which supplies toSlot, resolveCode, buildRequest and the weak listener
 * reference assigned in the constructor.
 */
public class AdRouter extends CacheLookup implements Tagged {

    /**
     * Log tag shared by every log call here; AdRegistry logs use their own tag instead.
     */
    public static final String TAG = Decoders.instance.decode(new byte[]{}, new byte[]{});
    /**
     * Maps AdTarget.type to its reporter. Keys 1 to 6 each send a fixed event code to
     * GpUtil.reportEvent, and a type with no entry makes load answer with a version 5 message.
     */
    public Map<Integer, ResultCallback> handlers = new HashMap<Integer, ResultCallback>() {
        {
            // Type to event code: 1 to 7, 2 to 8, 3 to 6, 4 to 4, 5 to 3, 6 to 5.
            put(1, this::handleType1);
            put(2, this::handleType2);
            put(3, this::handleType3);
            put(4, this::handleType4);
            put(5, this::handleType5);
            put(6, this::handleType6);
        }

        private void handleType1(AdTarget data, String config) {
            GpUtil.reportEvent(7,"", data.placement,"");
        }

        private void handleType2(AdTarget data, String config) {
            GpUtil.reportEvent(8,"", "","");
        }

        private void handleType3(AdTarget data, String config) {
            GpUtil.reportEvent(6,"", data.placement,"");
        }

        // The only handler that forwards the config string; it passes no network or placement.
        private void handleType4(AdTarget data, String config) {
            GpUtil.reportEvent(4, null, null, config);
        }

        // Types 5 and 6 report both the target's network and placement. For example, type 5 calls
        // reportEvent(3, network, placement, null).
        private void handleType5(AdTarget data, String config) {
            GpUtil.reportEvent(3, data.network, data.placement, null);
        }

        private void handleType6(AdTarget data, String config) {
            GpUtil.reportEvent(5, data.network, data.placement, null);
        }
    };
    /**
     * Numeric placement id of this router. It is used in log text, and prepare checks it with
     * AdDispatcher.isReady.
     */
    public int placement;

    public AdRouter(int placement, RouterCallback callback) {
        this.placement = placement;
        // Held weakly so the router does not keep the caller alive; once it is collected, the
        // report methods send nothing.
        listenerRef = new WeakReference<>(callback);
    }

    /**
     * Decodes the whole array.
     */
    private static String xorDecode(byte[] data, byte[] key) {
        return xorDecode(data, key, data.length);
    }

    // XORs the first count bytes of data with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key, int count) {
        int k = 0;
        for (int i = 0; i < count; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            // Writes into the caller's array in place, so an array decoded twice would come back
            // altered.
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Logs through GpUtil.logDebug with the request type and message joined by decoded separators.
     * prepare calls it when no adapter exists for a type.
     */
    public void logError(int type, String message) {
        GpUtil.logDebug(TAG, new StringBuilder().append(xorDecode(new byte[]{}, new byte[]{85, -108})).append(type).append(xorDecode(new byte[]{70}, new byte[]{106, 73})).append(message).toString());
    }

    /**
     * Returns true only when the target maps to a slot, the module is registered, the slot maps to
     * a non-zero ad type, and that adapter reports ads for the placement.
     */
    @Override
    public boolean isReady(AdTarget data) {
        int sdkType = toSlot(data);
        // A slot of -1 means the target cannot be routed, so the method answers false before
        // touching any module.
        if (sdkType == -1) return false;
        String placement = data.placement;
        // The local String placement shadows the int field. A null name becomes "" before it
        // reaches hasAds and the log.
        if (placement == null) placement = "";
        boolean res;
        BTModuleManager manager = BTModuleManager.getInstance();
        // If this registry entry is absent, the result is false without any adapter lookup.
        if (((Map) manager.registry.container).containsKey(xorDecode(new byte[]{}, new byte[]{14, 45}, 10))) {
            BTModuleManager moduleManager = BTModuleManager.getInstance();
            String moduleKey = xorDecode(new byte[]{}, new byte[]{-55, -94}, 10);
            // the ads module is resolved here, its loader itself is not used further
            ((AdManager) (ModuleHandle) ((Map) moduleManager.registry.container).get(moduleKey)).getAdsLoader();
            AdRegistry registry = AdRegistry.getInstance();
            int adType = AdBase.typeForSlot(sdkType);
            AdBase adapter;
            // Ad type 0 means the slot has no adapter family, so the registry is not consulted.
            if (adType == 0) {
                adapter = null;
            } else {
                adapter = registry.adapters.get(adType);
            }
            if (adapter != null) {
                res = adapter.hasAds(sdkType, placement);
            } else {
                res = false;
            }
        } else {
            res = false;
        }
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = Decoders.instance;
        builder.append(decoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.placement);
        LogMessageBuilder.appendDecoded(decoder, new byte[]{}, new byte[]{}, builder, placement);
        // Logs the int placement, the placement name and the final result on every call.
        LogImp.logDebug(TAG, builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(res).toString(), false);
        return res;
    }

    /**
     * Returns 0 when AdDispatcher already reports this placement ready, 2 when buildRequest yields
     * no config, and 3 otherwise. It also returns 3 when the module is absent and no adapter was
     * set up.
     */
    @Override
    public int prepare(Context context, AdTarget data, String placeId) {
        StringDecoder decoder = Decoders.instance;
        StringBuilder startBuilder = new StringBuilder().append(decoder.decode(new byte[]{}, new byte[]{})).append(this.placement);
        LogImp.logDebug(TAG, LogMessageBuilder.appendDecoded(decoder, new byte[]{}, new byte[]{}, startBuilder, placeId), false);
        if (AdDispatcher.isReady(this.placement)){
            StringBuilder skipBuilder = new StringBuilder().append(decoder.decode(new byte[]{}, new byte[]{})).append(this.placement);
            LogImp.logDebug(TAG, LogMessageBuilder.appendDecoded(decoder, new byte[]{}, new byte[]{}, skipBuilder, placeId), false);
            return 0;
        }

        // Passes the int field placement, not placeId, as the first argument.
        RequestConfig cfg = buildRequest(placement, data, placeId);
        if (cfg == null) {
            StringBuilder stopBuilder = new StringBuilder();
            stopBuilder.append(decoder.decode(new byte[]{}, new byte[]{}));
            stopBuilder.append(this.placement);
            LogMessageBuilder.appendDecoded(decoder, new byte[]{}, new byte[]{}, stopBuilder, placeId);
            LogImp.logDebug(TAG, stopBuilder.append(decoder.decode(new byte[]{}, new byte[]{})).toString(), false);
            return 2;
        }

        BTModuleManager manager = BTModuleManager.getInstance();
        // Without this module entry, the adapter setup below is skipped entirely.
        if (((Map) manager.registry.container).containsKey(xorDecode(new byte[]{}, new byte[]{117, 36}, 10))) {
            BTModuleManager moduleManager = BTModuleManager.getInstance();
            String moduleKey = xorDecode(new byte[]{}, new byte[]{-121, -76}, 10);
            // the ads module is resolved here, its loader itself is not used further
            ((AdManager) (ModuleHandle) ((Map) moduleManager.registry.container).get(moduleKey)).getAdsLoader();
            // mergeConfig's result is what the adapters receive, not the raw config from
            // buildRequest.
            RequestConfig newCfg = SdkInitializer.mergeConfig(cfg);
            AdRegistry registry = AdRegistry.getInstance();
            List<RequestConfig> configs = Arrays.asList(newCfg);
            // Locking the shared registry makes lookup, creation and caching one step against
            // other code that locks the same registry. Without it, two routers could each build an
            // adapter for one type.
            synchronized (registry) {
                for (RequestConfig config : configs) {
                    // mergeConfig may return null, and such an entry is skipped.
                    if (config == null) {
                        continue;
                    }
                    String registryTag = AdRegistry.TAG;
                    StringDecoder registryDecoder = RegistryDecoders.instance;
                    LogImp.logDebug(registryTag, registryDecoder.decode(new byte[]{}, new byte[]{-83, -53}) + config.requestType, false);
                    AdBase adapter = registry.adapters.get(config.requestType);
                    if (adapter == null) {
                        // creates and caches the adapter for this config type
                        int type = config.requestType;
                        // Types 1, 2 and 4 to 7 have adapters here. Any other type, such as 3,
                        // leaves adapter null and ends in logError.
                        if (type == 1) {
                            adapter = new OfferWallAdapter(config);
                        } else if (type == 2) {
                            adapter = new IronSourceOfferwallAdapter(config);
                        } else if (type == 4) {
                            adapter = new AdjoeOfferwall(config);
                        } else if (type == 5) {
                            adapter = new TapjoyAdapter(config);
                        } else if (type == 6) {
                            adapter = new OfferWallManager(config);
                        } else if (type == 7) {
                            adapter = new FyberAdapter(config);
                        }
                        // Only a created adapter is cached, so an unsupported type is looked up
                        // again on each prepare.
                        if (adapter != null) {
                            registry.adapters.put(config.requestType, adapter);
                        }
                    }
                    if (adapter == null) {
                        logError(config.requestType, registryDecoder.decode(new byte[]{}, new byte[]{}) + config.requestType);
                        continue;
                    }
                    // Set on cached adapters too, so the router that called prepare most recently
                    // receives that adapter's callbacks.
                    adapter.listener = this;
                    // init runs on every prepare, including for an adapter reused from the
                    // registry.
                    adapter.init(context);
                    LogImp.logDebug(registryTag, registryDecoder.decode(new byte[]{}, new byte[]{}) + config.requestType, false);
                }
            }
        }

        StringBuilder endBuilder = new StringBuilder().append(decoder.decode(new byte[]{}, new byte[]{})).append(this.placement);
        LogImp.logDebug(TAG, LogMessageBuilder.appendDecoded(decoder, new byte[]{}, new byte[]{}, endBuilder, placeId), false);
        return 3;
    }

    /**
     * Runs the handler for data.type, then tells the callback the outcome. The callback may be
     * null, in which case only the handler runs.
     */
    @Override
    public void load(AdTarget data, String config, RouterCallback callback) {
        ResultCallback handler = handlers.get(data.type);
        // An unknown type makes no report and answers with version 5.
        if (handler == null) {
            if (callback != null) {
                AdMessage.Data response = new AdMessage.Data();
                response.version = 5;
                response.url = xorDecode(new byte[]{}, new byte[]{81, -45}, 28);
                AdMessage feedback = new AdMessage(response);
                callback.accept(feedback);
            }
            return;
        }
        handler.onResult(data, config);
        if (callback != null) {
            AdMessage.Data response = new AdMessage.Data();
            // Version 0 marks success, and the message text ends with the handled type, for
            // example "...3" for type 3.
            response.version = 0;
            response.url = new StringBuilder().append(xorDecode(new byte[]{}, new byte[]{6, -12}, 29)).append(data.type).toString();
            AdMessage feedback = new AdMessage(response);
            callback.accept(feedback);
        }
    }

    /**
     * Logs the config, then sends a version 8 message to the listener if it is still reachable.
     */
    public void reportFailure(String config) {
        LogHelper.appendAndLog(new StringBuilder(), xorDecode(new byte[]{}, new byte[]{24, -34}), config, TAG, false);
        if (listenerRef.get() != null) {
            RouterCallback callback =listenerRef.get();
            AdMessage.Data response = new AdMessage.Data();
            response.version = 8;
            response.url = xorDecode(new byte[]{}, new byte[]{-104, -128});
            AdMessage feedback = new AdMessage(response);
            callback.accept(feedback);
        }
    }

    /**
     * Same flow as reportFailure, but the message uses version 7.
     */
    public void reportTimeout(String placementId) {
        LogHelper.appendAndLog(new StringBuilder(), xorDecode(new byte[]{}, new byte[]{-59, -26}), placementId, TAG, false);
        if (listenerRef.get() != null) {
            RouterCallback callback =listenerRef.get();
            AdMessage.Data response = new AdMessage.Data();
            response.version = 7;
            response.url = xorDecode(new byte[]{}, new byte[]{26, 27});
            AdMessage feedback = new AdMessage(response);
            callback.accept(feedback);
        }
    }

    /**
     * Logs the event id and traffic percentage; neither value is put into the message.
     */
    public void notifyStatus(String eventId, int trafficPct) {
        LogImp.logDebug(TAG, new StringBuilder().append(xorDecode(new byte[]{}, new byte[]{-120, 5})).append(eventId).append(xorDecode(new byte[]{}, new byte[]{-49, 81})).append(trafficPct).toString(), false);
        if (listenerRef.get() != null) {
            RouterCallback callback =listenerRef.get();
            AdMessage.Data response = new AdMessage.Data();
            // Version 9 is sent with no url set.
            response.version = 9;
            AdMessage feedback = new AdMessage(response);
            callback.accept(feedback);
        }
    }

    /**
     * Asks the ads module whether the SDK for the target's code is ready.
     */
    @Override
    public boolean canHandle(AdTarget data) {
        int sdkType = resolveCode(data);
        boolean res = false;
        // A code of 0 means no SDK applies, so the module is never queried.
        if (sdkType == 0) return false;
        BTModuleManager manager = BTModuleManager.getInstance();
        if (((Map) manager.registry.container).containsKey(xorDecode(new byte[]{}, new byte[]{-94, -82}, 10))) {
            BTModuleManager moduleManager = BTModuleManager.getInstance();
            String moduleKey = xorDecode(new byte[]{}, new byte[]{88, 94}, 10);
            // If the module entry is missing, res stays false.
            res = ((AdManager) (ModuleHandle) ((Map) moduleManager.registry.container).get(moduleKey)).isSdkReady(sdkType);
        }
        return res;
    }

}
