/*
 * Connects the Tapjoy SDK, loads a placement and turns Tapjoy placement events into callbacks for
 * the ad layer. init runs a chain of checks. Only when an app id is present and no connection
 * attempt has started does it call Tapjoy.connect; the success handler then marks the adapter
 * ready and requests content for the configured slot. hasAds later polls that placement, creating
 * it lazily and requesting more content when none is available. PlacementCallbacks logs and
 * reports each event, and forwards reward, show and dismiss events to the listener and the weakly
 * held request callback.
 */
package com.weldeza.ads;

import app.ads.AdRouter;

import android.content.Context;
import android.text.TextUtils;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicBoolean;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class TapjoyAdapter extends AdBase {
    public static final int DEFAULT_EVENT = 0;
    /**
     * Shared by the connect success path and hasAds, and null until one of them creates it;
     * onContentShow also uses it to request more content.
     */
    public TJPlacement placement;

    static {
        Decoders.ByteCodec.xorDecode(new byte[0], new byte[]{-82, 123});
    }

    public TapjoyAdapter(RequestConfig config) {
        super(config, null);
        new AtomicBoolean(false);
        // Held weakly so the adapter does not keep the request callback alive; get() returns null
        // once the callback has been collected, so each use checks it first.
        this.listenerRef = new WeakReference<>(config.callback);
        this.request = config;
    }

    @Override
    public void init(Context context) {
        // Checks run in order and the first match wins: no context, Tapjoy unsupported, already
        // connected (reported ready at once with no new connect), a usable app id, and otherwise
        // an error.
        if (context == null) {
            // XOR-unmask the message bytes with a repeating key
            byte[] data = {};
            byte[] key = {119, -18};
            // The key index k wraps to zero when it reaches the key length, so the key repeats:
            // with a two-byte key, data bytes 0, 1 and 2 use key bytes 0, 1 and 0.
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            // A missing context fails at once with code 5, the code every notify and report call
            // in init passes.
            this.notifyError(5, new String(data, StandardCharsets.UTF_8));
        } else if (!TapjoyState.isSupported()) {
            byte[] data = {};
            byte[] key = {37, -110};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            this.notifyError(5, new String(data, StandardCharsets.UTF_8));
        } else if (TapjoyState.isConnected()) {
            this.notifyReady(5);
        } else if (this.request != null && !TextUtils.isEmpty(this.request.appId)) {
            // The app id serves as the SDK key for connect, and the user id serves as the tag
            // passed to the helper reports and the connect options.
            String sdkKey = this.request.appId;
            String placementTag = this.request.userId;
            // Bridges connect completion back to this adapter; it is handed to
            // TapjoyConnectCallback and the AdHelper2 paths rather than called here.
            InitCallback2 callback = new InitCallback2() {
                @Override
                public void onSuccess() {
                    TapjoyAdapter.this.notifyReady(5);
                    // Content is preloaded only when a slot id is configured; otherwise hasAds
                    // creates the placement later from its tag.
                    if (!TextUtils.isEmpty(TapjoyAdapter.this.request.slotId)) {
                        if (ActivityHolder.getCurrentActivity() != null) {
                            // The current activity is handed to Tapjoy before the placement is
                            // built, but only when one is available.
                            Tapjoy.setActivity(ActivityHolder.getCurrentActivity());
                        }

                        TapjoyAdapter.this.placement = Tapjoy.getPlacement(TapjoyAdapter.this.request.slotId, TapjoyAdapter.this.new PlacementCallbacks());
                        if (TapjoyAdapter.this.placement != null) {
                            TapjoyAdapter.this.placement.requestContent();
                        }
                    }

                }

                @Override
                public void onFailure(String err) {
                    TapjoyAdapter.this.notifyError(5, err);
                }
            };

            // Locking on the TapjoyState class serializes connect attempts from all adapters, and
            // support is checked again under the lock.
            synchronized(TapjoyState.class) {
                if (!TapjoyState.isSupported()) {
                    byte[] data = {};
                    byte[] key = {96, 73};
                    for (int i = 0, k = 0; i < data.length; i++, k++) {
                        if (k >= key.length) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                    }
                    // Errors found under the lock go to AdHelper2 together with the tag and the
                    // callback, not straight to notifyError.
                    AdHelper2.reportErrorAndNotify(5, placementTag, callback, new String(data, StandardCharsets.UTF_8));
                } else {
                    if (TapjoyState.isConnected()) {
                        AdHelper2.reportFailure(5, placementTag, callback);
                    }

                    if (TextUtils.isEmpty(sdkKey)) {
                        byte[] data = {};
                        byte[] key = {28, 6};
                        for (int i = 0, k = 0; i < data.length; i++, k++) {
                            if (k >= key.length) {
                                k = 0;
                            }
                            data[i] ^= key[k];
                        }
                        AdHelper2.reportErrorAndNotify(5, placementTag, callback, new String(data, StandardCharsets.UTF_8));
                    } else if (TapjoyState.connectStarted.getAndSet(true)) {
                        byte[] data = {};
                        byte[] key = {-24, -10};
                        for (int i = 0, k = 0; i < data.length; i++, k++) {
                            if (k >= key.length) {
                                k = 0;
                            }
                            data[i] ^= key[k];
                        }
                        AdHelper2.reportErrorAndNotify(5, placementTag, callback, new String(data, StandardCharsets.UTF_8));
                    } else {
                        // Extra connect options. Hashtable throws on null keys or values, so
                        // entries are added only from built strings and a non-empty tag.
                        Hashtable<String, String> map = new Hashtable<>();
                        // In debug mode the SDK's own debug output is switched on and one extra
                        // option entry is added.
                        if (ActivityHolder.getAppConfig().debugMode) {
                            Tapjoy.setDebugEnabled(true);
                            byte[] keyData = {};
                            byte[] keyMask = {111, 121};
                            for (int i = 0, k = 0; i < keyData.length; i++, k++) {
                                if (k >= keyMask.length) {
                                    k = 0;
                                }
                                keyData[i] ^= keyMask[k];
                            }
                            String debugKey = new String(keyData, StandardCharsets.UTF_8);
                            byte[] valueData = {};
                            byte[] valueMask = {60, 88};
                            for (int i = 0, k = 0; i < valueData.length; i++, k++) {
                                if (k >= valueMask.length) {
                                    k = 0;
                                }
                                valueData[i] ^= valueMask[k];
                            }
                            map.put(debugKey, new String(valueData, StandardCharsets.UTF_8));
                        }

                        // The tag is sent as a connect option only when it is non-empty.
                        if (!TextUtils.isEmpty(placementTag)) {
                            byte[] data = {};
                            byte[] key = {35, 3};
                            for (int i = 0, k = 0; i < data.length; i++, k++) {
                                if (k >= key.length) {
                                    k = 0;
                                }
                                data[i] ^= key[k];
                            }
                            map.put(new String(data, StandardCharsets.UTF_8), placementTag);
                        }

                        // The outcome reaches the bridge above through TapjoyConnectCallback,
                        // which also receives the tag.
                        Tapjoy.connect(context, sdkKey, map, new TapjoyConnectCallback(placementTag, callback));
                    }
                }
            }
        } else {
            byte[] data = {};
            byte[] key = {120, -16};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            this.notifyError(5, new String(data, StandardCharsets.UTF_8));
        }
    }

    /**
     * Reports whether content is ready to show and returns false until Tapjoy is connected; type
     * is never consulted.
     */
    @Override
    public boolean hasAds(int type, String tag) {
        if (!TapjoyState.isConnected()) {
            return false;
        } else {
            // The placement is created only on first use, so the first call's tag decides it and
            // later tags are ignored while it is set.
            if (this.placement == null) {
                Tapjoy.setActivity(ActivityHolder.getCurrentActivity());
                this.placement = Tapjoy.getPlacement(tag, new PlacementCallbacks());
            }

            // When nothing is available, a new request is fired and false is returned so that
            // callers poll again; readiness is checked only once content is available.
            if (!this.placement.isContentAvailable()) {
                Tapjoy.setActivity(ActivityHolder.getCurrentActivity());
                this.placement.requestContent();
                return false;
            } else {
                return this.placement.isContentReady();
            }
        }
    }

    /**
     * Listener attached to each placement this adapter creates; every event is logged and reported
     * through AdHelper2 with the placement name, and some events also notify listeners.
     */
    public class PlacementCallbacks implements TJPlacementListener {
        @Override
        public void onRequestSuccess(TJPlacement placement) {
            // Each handler reads Decoders.ByteCodec again before its report call.
            ObjectPool codec = Decoders.ByteCodec;
            LogImp.logDebug(codec.xorDecode(new byte[0], new byte[0]), codec.xorDecode(new byte[0], new byte[0]) + placement.getName(), false);
            codec = Decoders.ByteCodec;
            AdHelper2.reportEventFields(codec.xorDecode(new byte[0], new byte[0]), placement.getName(), codec.xorDecode(new byte[0], new byte[0]), null);
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            // The error message goes into both the log line and the last reported field.
            ObjectPool codec = Decoders.ByteCodec;
            LogImp.logDebug(codec.xorDecode(new byte[0], new byte[0]), codec.xorDecode(new byte[0], new byte[0]) + placement.getName() + codec.xorDecode(new byte[0], new byte[0]) + error.message, false);
            codec = Decoders.ByteCodec;
            AdHelper2.reportEventFields(codec.xorDecode(new byte[0], new byte[0]), placement.getName(), codec.xorDecode(new byte[0], new byte[0]), error.message);
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String s) {
            ObjectPool codec = Decoders.ByteCodec;
            LogImp.logDebug(codec.xorDecode(new byte[0], new byte[0]), codec.xorDecode(new byte[0], new byte[0]) + placement.getName(), false);
            codec = Decoders.ByteCodec;
            AdHelper2.reportEventFields(codec.xorDecode(new byte[0], new byte[0]), placement.getName(), codec.xorDecode(new byte[0], new byte[0]), null);
        }

        /**
         * Builds a log line from the placement name, the string argument and the int argument,
         * then passes the name and that int to the router.
         */
        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String s, int i) {
            ObjectPool codec = Decoders.ByteCodec;
            String logTag = codec.xorDecode(new byte[0], new byte[0]);
            StringBuilder builder = new StringBuilder();
            builder.append(codec.xorDecode(new byte[0], new byte[0])).append(placement.getName());
            ErrorLogHelper.appendDecoded(codec, new byte[]{-68, 7}, new byte[]{-112, 39}, builder, s);
            builder.append(codec.xorDecode(new byte[0], new byte[0])).append(i);
            LogImp.logDebug(logTag, builder.toString(), false);
            codec = Decoders.ByteCodec;
            AdHelper2.reportEventFields(codec.xorDecode(new byte[0], new byte[0]), placement.getName(), codec.xorDecode(new byte[0], new byte[0]), null);
            // The listener is cast to AdRouter, so a listener of any other type throws
            // ClassCastException here.
            if (TapjoyAdapter.this.listener != null) {
                ((AdRouter)TapjoyAdapter.this.listener).notifyStatus(placement.getName(), i);
            }

        }

        @Override
        public void onContentReady(TJPlacement placement) {
            ObjectPool codec = Decoders.ByteCodec;
            LogImp.logDebug(codec.xorDecode(new byte[0], new byte[0]), codec.xorDecode(new byte[0], new byte[0]) + placement.getName(), false);
            codec = Decoders.ByteCodec;
            AdHelper2.reportEventFields(codec.xorDecode(new byte[0], new byte[0]), placement.getName(), codec.xorDecode(new byte[0], new byte[0]), null);
        }

        /**
         * On show, the router gets reportTimeout, the request callback gets message 6, and a new
         * content request starts so that the next hasAds can find content.
         */
        @Override
        public void onContentShow(TJPlacement placement) {
            ObjectPool codec = Decoders.ByteCodec;
            LogImp.logDebug(codec.xorDecode(new byte[0], new byte[0]), codec.xorDecode(new byte[0], new byte[0]) + placement.getName(), false);
            codec = Decoders.ByteCodec;
            AdHelper2.reportEventFields(codec.xorDecode(new byte[0], new byte[0]), placement.getName(), codec.xorDecode(new byte[0], new byte[0]), null);
            if (TapjoyAdapter.this.listener != null) {
                ((AdRouter)TapjoyAdapter.this.listener).reportTimeout(placement.getName());
            }

            if (TapjoyAdapter.this.listenerRef.get() != null) {
                TapjoyAdapter.this.listenerRef.get().onMessage(6, "");
            }

            if (TapjoyAdapter.this.placement != null) {
                TapjoyAdapter.this.placement.requestContent();
            }

        }

        /**
         * On dismiss, the router gets reportFailure and the request callback gets result 6; no new
         * request is made here because onContentShow already issued one.
         */
        @Override
        public void onContentDismiss(TJPlacement placement) {
            ObjectPool codec = Decoders.ByteCodec;
            LogImp.logDebug(codec.xorDecode(new byte[0], new byte[0]), codec.xorDecode(new byte[0], new byte[0]) + placement.getName(), false);
            codec = Decoders.ByteCodec;
            AdHelper2.reportEventFields(codec.xorDecode(new byte[0], new byte[0]), placement.getName(), codec.xorDecode(new byte[0], new byte[0]), null);
            if (TapjoyAdapter.this.listener != null) {
                ((AdRouter)TapjoyAdapter.this.listener).reportFailure(placement.getName());
            }

            if (TapjoyAdapter.this.listenerRef.get() != null) {
                TapjoyAdapter.this.listenerRef.get().onResult(6, "");
            }

        }

        /**
         * Clicks are only logged and reported; no listener is told.
         */
        @Override
        public void onClick(TJPlacement placement) {
            ObjectPool codec = Decoders.ByteCodec;
            LogImp.logDebug(codec.xorDecode(new byte[0], new byte[0]), codec.xorDecode(new byte[0], new byte[0]) + placement.getName(), false);
            codec = Decoders.ByteCodec;
            AdHelper2.reportEventFields(codec.xorDecode(new byte[0], new byte[0]), placement.getName(), codec.xorDecode(new byte[0], new byte[0]), null);
        }
    }
}
