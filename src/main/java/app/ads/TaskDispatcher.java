/*
 * Starts ad work for a registry item and reports the outcome to listeners. dispatch first
 * schedules every not-yet-active item sharing the request's key and announces each one on a
 * background executor, then branches on the ad data's channel: channels 10, 11 and 12 go through
 * routeRequest, and every other channel ends in synchronous onClick calls. routeRequest stores the
 * item and listener in ResultListener, then either starts a load on a loader picked from the
 * MessageRouter or sends a failure AdMessage to the router's callback. ResultListener is given to
 * the router at construction and forwards each AdMessage to the stored listener and to every
 * listener registered with StateHub.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.app.walk.ads.core.AdTarget;
import com.weldeza.ads.AdDispatcher;
import com.weldeza.ads.AdHelper2;
import com.app.walk.sdk.ads.AdStateListener;
import com.app.walk.sdk.ads.StateHub;
import com.weldeza.ads.BackgroundExecutor;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.ContextHolder;
import com.weldeza.ads.TaskQueue;
import com.weldeza.ads.ErrorLogHelper;
import com.weldeza.ads.ItemKey;
import com.weldeza.ads.ItemRegistry;
import com.base.walk.sdk.ads.ListenerStateTask;
import com.app.walk.ads.lib.MessageCallbackTask;
import com.weldeza.ads.NativeAdUtils;
import com.weldeza.ads.SharedPools;
import com.weldeza.ads.RegistryItem;
import com.weldeza.ads.StatusMapper;
import com.app.walk.base.common.StringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.task.TaskScheduler;

public class TaskDispatcher {

    /**
     * Made before the router in the constructor and shared with it; its two atomic references are
     * the only state linking a request to its later results.
     */
    public ResultListener resultListener;
    public MessageRouter engine;

    /**
     * The listener must exist before the router is built, because the router is given it as its
     * third argument; the router also gets null as its second argument.
     */
    public TaskDispatcher(Context context, String text) {
        resultListener = new ResultListener();
        engine = new MessageRouter(context, null, resultListener);
    }

    /** The task manager's queue (RegisterStateHandler makes the dispatcher with it, in the application context). */
    public TaskQueue queue;

    /**
     * Builds the router in the context from ContextHolder and only then stores the queue, so queue
     * is still null while the router is being built.
     */
    public TaskDispatcher(TaskQueue queue) {
        this(ContextHolder.getContext(), null);
        this.queue = queue;
    }

    /**
     * Requires a non-null config, since its ad data is read right after the references are stored;
     * if engine is null nothing is recorded, and if the ad data is null the references are updated
     * but no load or message follows.
     */
    public final void routeRequest(RegistryItem config, AdStateListener listener) {
        if (this.engine == null) {
            return;
        }
        // Whatever pair is stored last is what ResultListener.accept reports against, so each call
        // overwrites the item and listener seen by results from earlier requests on this
        // dispatcher.
        ResultListener results = resultListener;
        if (config != results.request.get()) {
            results.request.set(config);
        }
        if (listener != results.callback.get()) {
            results.callback.set(listener);
        }
        MessageRouter router = this.engine;
        if (config.getAdData() != null) {
            // Channel 10 uses the router's default loader, 11 a loader found by
            // resolvePrimaryLoader, 12 one found by resolveSecondaryLoader; any other channel
            // sends a version 3 message and loads nothing.
            switch (config.getAdData().channel) {
                case 10: {
                    MessageRouter.RouterCallback callback = router.callback;
                    AdTarget adData = config.getAdData();
                    String placementId = config.getPlacementId();
                    // A non-zero result from prepare stops the request here with a version 1
                    // message; only a zero result moves on to the readiness check.
                    if (router.defaultLoader.prepare(router.contextRef.get(), adData, placementId) != 0) {
                        if (callback != null) {
                            AdMessage.Data builder = new AdMessage.Data();
                            builder.version = 1;
                            // XOR-decode the message text with a repeating two-byte key
                            byte[] encoded = {};
                            byte[] key = {96, -94};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 12) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            // The decoded text becomes the message's url field.
                            builder.url = new String(encoded, charset);
                            callback.accept(new AdMessage(builder));
                        }
                        break;
                    }
                    // A prepared but not ready default loader also yields a version 1 message
                    // rather than a load.
                    if (!router.defaultLoader.isReady(adData)) {
                        if (callback != null) {
                            AdMessage.Data builder = new AdMessage.Data();
                            builder.version = 1;
                            byte[] encoded = {};
                            byte[] key = {97, -11};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 12) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            builder.url = new String(encoded, charset);
                            callback.accept(new AdMessage(builder));
                        }
                        break;
                    }
                    // Results of the load reach listeners through the same router callback that
                    // carries the failure messages above.
                    router.defaultLoader.load(adData, placementId, callback);
                    break;
                }
                case 11: {
                    MessageRouter.RouterCallback callback = router.callback;
                    AdTarget adData = config.getAdData();
                    String placementId = config.getPlacementId();
                    // The ad's style selects a loader index; getLoader may return null for an
                    // index it has no loader for, and that case yields a version 5 message.
                    int loaderIndex = router.resolvePrimaryLoader(adData.style);
                    CacheLookup loader = router.getLoader(loaderIndex);
                    if (loader == null) {
                        AdMessage.Data builder = new AdMessage.Data();
                        builder.version = 5;
                        byte[] encoded = {};
                        byte[] key = {-79, -61};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 16) {
                            if (keyIndex >= 2) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        builder.url = new String(encoded, charset);
                        callback.accept(new AdMessage(builder));
                        break;
                    }
                    // When the loader rejects this ad data, the router's primary state for the
                    // item is reset before the version 1 message is sent.
                    if (!loader.canHandle(adData)) {
                        router.resetPrimary(config);
                        if (callback != null) {
                            AdMessage.Data builder = new AdMessage.Data();
                            builder.version = 1;
                            byte[] encoded = {};
                            byte[] key = {103, 80};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 12) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            builder.url = new String(encoded, charset);
                            callback.accept(new AdMessage(builder));
                        }
                        break;
                    }
                    // A loader that can handle the ad but is not ready yields a version 1 message
                    // and no load.
                    if (!loader.isReady(adData)) {
                        if (callback != null) {
                            AdMessage.Data builder = new AdMessage.Data();
                            builder.version = 1;
                            byte[] encoded = {};
                            byte[] key = {126, 122};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 12) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            builder.url = new String(encoded, charset);
                            callback.accept(new AdMessage(builder));
                        }
                        break;
                    }
                    // A tracked request is opened for the chosen loader index with the item's
                    // placement and extra data, and its id and start time are reported under the
                    // item's key before load is started.
                    RequestTracker.Request request = RequestTracker.Holder.INSTANCE.newRequest(loaderIndex, config.getPlacementId(), config.getExtra());
                    AdHelper2.reportRequest(request.requestId, ItemKey.from(config).toString(), request.startTime, null);
                    loader.load(adData, placementId, callback);
                    break;
                }
                case 12: {
                    MessageRouter.RouterCallback callback = router.callback;
                    AdTarget adData = config.getAdData();
                    String placementId = config.getPlacementId();
                    // Same steps as channel 11, but the loader comes from resolveSecondaryLoader
                    // and a rejected ad resets the router's secondary state.
                    int loaderIndex = router.resolveSecondaryLoader(adData.style);
                    CacheLookup loader = router.getLoader(loaderIndex);
                    if (loader == null) {
                        AdMessage.Data builder = new AdMessage.Data();
                        builder.version = 5;
                        byte[] encoded = {};
                        byte[] key = {-126, 105};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 16) {
                            if (keyIndex >= 2) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        builder.url = new String(encoded, charset);
                        callback.accept(new AdMessage(builder));
                        break;
                    }
                    if (!loader.canHandle(adData)) {
                        router.resetSecondary(config);
                        if (callback != null) {
                            AdMessage.Data builder = new AdMessage.Data();
                            builder.version = 1;
                            byte[] encoded = {};
                            byte[] key = {-10, 2};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 12) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            builder.url = new String(encoded, charset);
                            callback.accept(new AdMessage(builder));
                        }
                        break;
                    }
                    if (!loader.isReady(adData)) {
                        if (callback != null) {
                            AdMessage.Data builder = new AdMessage.Data();
                            builder.version = 1;
                            byte[] encoded = {};
                            byte[] key = {13, 98};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 12) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            builder.url = new String(encoded, charset);
                            callback.accept(new AdMessage(builder));
                        }
                        break;
                    }
                    RequestTracker.Request request = RequestTracker.Holder.INSTANCE.newRequest(loaderIndex, config.getPlacementId(), config.getExtra());
                    AdHelper2.reportRequest(request.requestId, ItemKey.from(config).toString(), request.startTime, null);
                    loader.load(adData, placementId, callback);
                    break;
                }
                default: {
                    MessageRouter.RouterCallback callback = router.callback;
                    if (callback != null) {
                        AdMessage.Data builder = new AdMessage.Data();
                        // Version 3 marks a channel that routeRequest has no branch for.
                        builder.version = 3;
                        byte[] encoded = {};
                        byte[] key = {-21, -91};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 26) {
                            if (keyIndex >= 2) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        builder.url = new String(encoded, charset);
                        callback.accept(new AdMessage(builder));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Marks config as requested, starts every idle item sharing its key, then handles config
     * itself according to its ad data's channel.
     */
    public void dispatch(RegistryItem config, AdStateListener listener) {
        if (!config.requested) {
            config.requested = true;
        }
        // Items are found by config's key; if config is itself among them and idle, it is
        // scheduled here as well.
        List<RegistryItem> list = ItemRegistry.findByKey(config.getKey());
        if (!CollectionUtil.isEmpty(list)) {
            for (RegistryItem item : list) {
                // Items already loaded, already loading or in task state 1 are skipped, so an item
                // is never scheduled twice from here.
                if (AdDispatcher.isLoaded(item) || AdDispatcher.isLoading(item) || item.getTaskState() == 1) {
                    continue;
                }
                // requested and loadState are set before the item reaches the scheduler.
                item.requested = true;
                item.loadState.set(1);
                TaskScheduler.getInstance().schedule(item);
                // The debug line is built from decoded fragments, the item's key and the state
                // value 1.
                StringBuilder sb = new StringBuilder();
                byte[] prefix = {};
                StringDecoder decoder = SharedPools.decoder;
                sb.append(decoder.decode(prefix, new byte[]{18, 82}));
                sb.append(ItemKey.from(item).toString());
                ErrorLogHelper.appendDecoded(decoder, new byte[]{}, new byte[]{}, sb, "");
                LogImp.logDebug("",
                        sb.append(decoder.decode(new byte[]{-69, 64}, new byte[]{-105, 96})).append(1)
                        .toString(), false);
                // The caller's listener and every StateHub listener each get a ListenerStateTask
                // for the item on the background executor; the direct task passes 1 as its last
                // argument and the hub tasks pass 2.
                if (listener != null) {
                    ListenerStateTask runnable = new ListenerStateTask(listener, item, "", 1, 1);
                    BackgroundExecutor.executor.execute(runnable);
                }
                StateHub store = StateHub.getInstance();
                List listeners = store.registry.getListeners();
                if (!CollectionUtil.isEmpty(listeners)) {
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        AdStateListener listener2 = (AdStateListener) iterator.next();
                        ListenerStateTask runnable2 = new ListenerStateTask(listener2, item, "", 1, 2);
                        BackgroundExecutor.executor.execute(runnable2);
                    }
                }
                // XOR-decode the task name with a repeating two-byte key
                byte[] encoded = {};
                byte[] key = {-51, -21};
                int index = 0;
                int keyIndex = 0;
                while (index < 12) {
                    if (keyIndex >= 2) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                // An event is reported with a NotifyTask holding this dispatcher, the item and
                // state 1.
                NativeAdUtils.reportEvent(new String(encoded, charset),
                        new ItemNotifier.NotifyTask(this, item, "", 1));
            }
        }
        // With no ad data on config, dispatch ends after the sibling loop with no routing and no
        // onClick.
        AdTarget adData = config.getAdData();
        if (adData != null) {
            int type = adData.channel;
            if (type != 1) {
                // Channels 10, 11 and 12 return after routing, so the onClick calls below are
                // reached only for channel 1 and channels outside 10 to 12.
                switch (type) {
                    // Channel 10 always tracks the request before routing; channel 11 routes
                    // without tracking.
                    case 10:
                        AdHelper2.trackRequest(config);
                        routeRequest(config, listener);
                        return;
                    case 11:
                        routeRequest(config, listener);
                        return;
                    case 12:
                        // For channel 12 tracking also needs an app promotion with style 1:
                        // promotion and style 1 means track then route, while style 2 or a
                        // non-promotion only routes.
                        if (AdDispatcher.isAppPromotion(config) && 1 == adData.style) {
                            AdHelper2.trackRequest(config);
                            routeRequest(config, listener);
                            return;
                        }
                        routeRequest(config, listener);
                        return;
                    default:
                        // On other channels an app promotion is tracked only when its package name
                        // is null or empty or that package is not installed on the device.
                        if (AdDispatcher.isAppPromotion(config)) {
                            String adId = config.getPackageName();
                            if (CollectionUtil.isNullOrEmpty(adId) || !DeviceInfo2.isAppInstalled(adId)) {
                                AdHelper2.trackRequest(config);
                            }
                        }
                        break;
                }
            } else {
                // On channel 1 an app promotion with a landing page follows the same
                // installed-package rule as the channels above.
                if (AdDispatcher.isAppPromotion(config) && !TextUtils.isEmpty(config.getLandingPage())) {
                    String adId = config.getPackageName();
                    if (CollectionUtil.isNullOrEmpty(adId) || !DeviceInfo2.isAppInstalled(adId)) {
                        AdHelper2.trackRequest(config);
                    }
                }
                // A channel 1 item without a landing page reports an event carrying a ParamMap of
                // config; the onClick calls below still follow.
                if (TextUtils.isEmpty(config.getLandingPage())) {
                    byte[] encoded = {};
                    byte[] key = {-72, 108};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 19) {
                        if (keyIndex >= 2) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    NativeAdUtils.reportEvent(new String(encoded, charset), new ParamMap(config));
                }
            }
            // The StatusMapper is built from the ad data read again, and the onClick calls run on
            // the calling thread, unlike the executor tasks used for the other notifications.
            AdTarget currentData = config.getAdData();
            StatusMapper status = new StatusMapper(currentData);
            if (listener != null) {
                listener.onClick(config, status);
            }
            StateHub store = StateHub.getInstance();
            List listeners = store.registry.getListeners();
            if (!CollectionUtil.isEmpty(listeners)) {
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    AdStateListener listener2 = (AdStateListener) iterator.next();
                    listener2.onClick(config, status);
                }
            }
        }
    }

    /**
     * Atomic references let routeRequest store values and accept read them from different threads
     * without locking.
     */
    public class ResultListener implements MessageRouter.RouterCallback {
        public AtomicReference<AdStateListener> callback = new AtomicReference<>(null);
        public AtomicReference<RegistryItem> request = new AtomicReference<>(null);

        @Override
        public void accept(AdMessage message) {
            // Both references are read once for the direct listener; a null listener skips only
            // the direct task, and the hub listeners are still notified.
            AdStateListener listener = callback.get();
            RegistryItem config = request.get();
            if (listener != null) {
                MessageCallbackTask runnable = new MessageCallbackTask(listener, config, message);
                BackgroundExecutor.executor.execute(runnable);
            }
            StateHub store = StateHub.getInstance();
            List<AdStateListener> list = store.registry.getListeners();
            // Each hub listener gets its own task, skipping null entries; the item is read again
            // for each listener, so the hub tasks see whatever routeRequest stored most recently,
            // which may differ from the item given to the direct listener.
            if (CollectionUtil.isEmpty(list)) return;
            for (AdStateListener registered : list) {
                RegistryItem current = request.get();
                if (registered == null) continue;
                MessageCallbackTask runnable = new MessageCallbackTask(registered, current, message);
                BackgroundExecutor.executor.execute(runnable);
            }
        }
    }
}
