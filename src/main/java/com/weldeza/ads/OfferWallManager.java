/*
 * Wraps the OkSpin offer wall SDK behind OfferWallApi. init starts the SDK and installs a
 * SpinListenerImpl, whose callbacks feed the base class's notifyReady and notifyError, the
 * AdRouter stored in listener, the weakly held request callback and AdHelper2 reports. hasAds and
 * grantReward also report through the base class's sink when one is set. The static initStarted
 * flag is set by init and cleared only by the init success or failure callback, so at most one SDK
 * initialization is in flight at a time. The open and close callbacks register and unregister the
 * current OfferWallSession in a shared registry.
 */
package com.weldeza.ads;

import app.ads.AdRouter;

import android.content.Context;
import android.text.TextUtils;

import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.utils.Error;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class OfferWallManager extends AdBase implements OfferWallApi {

    /**
     * Decoded once when the class loads, through the shared StringCodecs codec; grantReward uses
     * it as its log tag.
     */
    public static final String LOG_TAG = StringCodecs.codec.xorDecode(new byte[]{}, new byte[]{});
    public OfferWallSession offerWallSession;
    /**
     * Static, so one flag covers every OfferWallManager instance, not just this one.
     */
    public static AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Passes null as the base class's second argument and holds request.callback only weakly, so
     * this manager does not keep the caller reachable; each use of listenerRef checks get() for
     * null first.
     */
    public OfferWallManager(RequestConfig request) {
        super(request, null);
        this.listenerRef = new WeakReference<>(request.callback);
    }

    // XORs the data with the repeating key and reads the result as UTF-8
    private static String decode(byte[] data, byte[] key) {
        // Walks data once and wraps keyIndex back to 0 when the key runs out: with 3 data bytes
        // and a 2-byte key, the key bytes used are 0, 1, 0. data is overwritten in place, and
        // non-empty data needs a non-empty key.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Checks run in this order: SDK classes absent, SDK already ready (which reports ready at
     * once), request or appId missing, then an initialization already pending. Each of the first
     * four cases ends with a single notify call and no SDK start. Only the last branch starts the
     * SDK, and its result arrives later through SpinListenerImpl.
     */
    @Override
    public synchronized void init(Context context) {
        if (!OkSpinAvailability.isSdkClassPresent()) {
            notifyError(6, decode(new byte[]{}, new byte[]{-15, 25}));
            return;
        }
        boolean sdkReady = OkSpinAvailability.isOkSpinReady();
        if (sdkReady) {
            notifyReady(6);
        } else if (this.request == null || TextUtils.isEmpty(this.request.appId)) {
            notifyError(6, decode(new byte[]{}, new byte[]{-127, 3}));
        } else {
            // getAndSet claims the static flag atomically, so only one caller across all instances
            // gets past this point. onInitSuccess or onInitFailed clears the flag again.
            boolean alreadyInitializing = initStarted.getAndSet(true);
            if (alreadyInitializing) {
                notifyError(6, decode(new byte[]{}, new byte[]{18, -2}));
            } else {
                // The session and listener are set up before initSDK so that the init callbacks,
                // and later the open and close callbacks, find them. The listener carries slotId
                // for the reports it makes.
                this.offerWallSession = new OfferWallSession(this.request.slotId, this);
                OkSpin.setListener(new SpinListenerImpl(this.request.slotId));
                String appKey = this.request.appId;
                String userId = this.request.userId;
                // Locks the OkSpinAvailability class object, so this SDK setup is serialized with
                // any other code holding the same lock. Debug output is switched on only when
                // Log2.enabled is set.
                synchronized (OkSpinAvailability.class) {
                    if (Log2.enabled) {
                        OkSpin.debug(true);
                    }

                    OkSpin.setUserId(userId);
                    OkSpin.initSDK(appKey);
                }
            }
        }
    }

    /**
     * Returns false without reporting when the SDK is not ready. Otherwise it asks OkSpin about
     * the given slot, reports the result through sink if one is set, and returns it. The int
     * argument is ignored.
     */
    @Override
    public boolean hasAds(int unusedId, String slot) {
        if (!OkSpinAvailability.isOkSpinReady()) {
            return false;
        } else {
            boolean ready = OkSpin.isOfferWallReady(slot);
            String evt = decode(new byte[]{}, new byte[]{-84, 17});
            String payload = CallbackMessages.build(7, ready);
            if (this.sink != null) {
                this.sink.reportEvent(evt, payload);
            }

            return ready;
        }
    }

    /**
     * Logs the slot and reports an event with an empty payload. It then notifies the AdRouter held
     * in listener with slot and type, and finally the weakly held callback. The steps after the
     * log are each skipped when their target is null.
     */
    @Override
    public void grantReward(String slot, int type) {
        LogHelper.appendAndLog(new StringBuilder(), decode(new byte[]{}, new byte[]{34, 100}), slot, LOG_TAG, false);
        String eventName = decode(new byte[]{}, new byte[]{62, 118});
        String payload = CallbackMessages.build(7, "");
        if (this.sink != null) {
            this.sink.reportEvent(eventName, payload);
        }

        AdRouter router = (AdRouter)this.listener;
        if (router != null) {
            router.notifyStatus(slot, type);
        }

        if (this.listenerRef.get() != null) {
            this.listenerRef.get().onEvent(7, slot);
        }

    }

    /**
     * An inner class, so its callbacks reach the enclosing manager's notify methods, listenerRef
     * and offerWallSession. init creates one per SDK start and hands it to OkSpin.setListener.
     */
    public class SpinListenerImpl implements OkSpin.SpinListener {
        public String slotId;

        @Override
        public void onInitFailed(Error error) {
            ByteCodec codec = StringCodecs.codec;
            LogImp.logDebug(codec.xorDecode(new byte[]{}, new byte[]{}),
                    codec.xorDecode(new byte[]{}, new byte[]{}) + error, false);
            // Clears the shared flag so a later init call can try again.
            initStarted.set(false);
            // A null error falls back to a fixed message, so notifyError and the report still
            // receive text.
            String msg = error == null ? codec.xorDecode(new byte[]{}, new byte[]{}) : error.getMsg();
            OfferWallManager.this.notifyError(6, msg);
            AdHelper2.reportError(6, this.slotId, msg);
        }

        @Override
        public void onInitSuccess() {
            String tag = decode(new byte[]{}, new byte[]{74, -26});
            LogImp.logDebug(tag, decode(new byte[]{}, new byte[]{-88, -14}), false);
            // Clears the shared flag as well, then reports ready. The AdHelper2 report passes a
            // null message where onInitFailed passes the error text.
            initStarted.set(false);
            OfferWallManager.this.notifyReady(6);
            AdHelper2.reportError(6, this.slotId, (String)null);
        }

        @Override
        public void onOfferWallOpenFailed(String slot, Error error) {
            ByteCodec codec = StringCodecs.codec;
            String tag = codec.xorDecode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            MessageFormatter2.appendDecoded(codec, new byte[]{}, new byte[]{}, builder, slot);
            LogImp.logDebug(tag, builder.append(codec.xorDecode(new byte[]{}, new byte[]{})).append(error).toString(), false);
            // A null error becomes an empty message, which is both reported and handed to the
            // callback's onDetail.
            String msg = error != null ? error.getMsg() : "";
            AdHelper2.reportEventFields(codec.xorDecode(new byte[]{}, new byte[]{}), slot, codec.xorDecode(new byte[]{}, new byte[]{}), msg);
            if (OfferWallManager.this.listenerRef.get() != null) {
                OfferWallManager.this.listenerRef.get().onDetail(7, slot, msg);
            }

        }

        /**
         * Reports the open, tells the router through reportTimeout and the callback through
         * onMessage, then registers the current session in the shared registry. onOfferWallClose
         * undoes that registration.
         */
        @Override
        public void onOfferWallOpen(String slot) {
            ByteCodec codec = StringCodecs.codec;
            String tag = codec.xorDecode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            LogImp.logDebug(tag, MessageFormatter2.appendDecoded(codec, new byte[]{}, new byte[]{}, builder, slot), false);
            AdHelper2.reportEventFields(codec.xorDecode(new byte[]{}, new byte[]{}), slot, codec.xorDecode(new byte[]{}, new byte[]{}), (String)null);
            AdRouter router = (AdRouter)OfferWallManager.this.listener;
            if (router != null) {
                router.reportTimeout(slot);
            }

            if (OfferWallManager.this.listenerRef.get() != null) {
                OfferWallManager.this.listenerRef.get().onMessage(7, slot);
            }

            if (OfferWallManager.this.offerWallSession != null) {
                ServiceLocator2.getInstance().registry.register(OfferWallManager.this.offerWallSession);
            }

        }

        /**
         * Mirrors onOfferWallOpen, using reportFailure and onResult instead. It unregisters the
         * same session object that was registered on open.
         */
        @Override
        public void onOfferWallClose(String slot) {
            ByteCodec codec = StringCodecs.codec;
            String tag = codec.xorDecode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            LogImp.logDebug(tag, MessageFormatter2.appendDecoded(codec, new byte[]{}, new byte[]{}, builder, slot), false);
            AdHelper2.reportEventFields(codec.xorDecode(new byte[]{}, new byte[]{}), slot, codec.xorDecode(new byte[]{}, new byte[]{}), (String)null);
            AdRouter router = (AdRouter)OfferWallManager.this.listener;
            if (router != null) {
                router.reportFailure(slot);
            }

            if (OfferWallManager.this.listenerRef.get() != null) {
                OfferWallManager.this.listenerRef.get().onResult(7, slot);
            }

            if (OfferWallManager.this.offerWallSession != null) {
                ServiceLocator2.getInstance().registry.unregister(OfferWallManager.this.offerWallSession);
            }

        }

        /**
         * The icon and interactive-view callbacks from here on only write debug logs and touch no
         * shared state.
         */
        @Override
        public void onIconShowFailed(String slot, Error error) {
            ByteCodec codec = StringCodecs.codec;
            String tag = codec.xorDecode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            MessageFormatter2.appendDecoded(codec, new byte[]{}, new byte[]{}, builder, slot);
            LogImp.logDebug(tag, builder.append(codec.xorDecode(new byte[]{}, new byte[]{})).append(error).toString(), false);
        }

        @Override
        public void onIconLoadFailed(String slot, Error error) {
            ByteCodec codec = StringCodecs.codec;
            String tag = codec.xorDecode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            MessageFormatter2.appendDecoded(codec, new byte[]{}, new byte[]{}, builder, slot);
            LogImp.logDebug(tag, builder.append(codec.xorDecode(new byte[]{}, new byte[]{})).append(error).toString(), false);
        }

        @Override
        public void onIconReady(String slot) {
            String tag = decode(new byte[]{}, new byte[]{110, -69});
            LogHelper.appendAndLog(new StringBuilder(), decode(new byte[]{}, new byte[]{3, -6}), slot, tag, false);
        }

        @Override
        public void onIconClick(String slot) {
            String tag = decode(new byte[]{}, new byte[]{7, 19});
            LogHelper.appendAndLog(new StringBuilder(), decode(new byte[]{}, new byte[]{-2, -120}), slot, tag, false);
        }

        @Override
        public void onInteractiveOpenFailed(String slot, Error error) {
            ByteCodec codec = StringCodecs.codec;
            String tag = codec.xorDecode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            MessageFormatter2.appendDecoded(codec, new byte[]{}, new byte[]{}, builder, slot);
            LogImp.logDebug(tag, builder.append(codec.xorDecode(new byte[]{}, new byte[]{})).append(error).toString(), false);
        }

        @Override
        public void onInteractiveOpen(String slot) {
            String tag = decode(new byte[]{}, new byte[]{11, -108});
            LogHelper.appendAndLog(new StringBuilder(), decode(new byte[]{}, new byte[]{-71, 45}), slot, tag, false);
        }

        @Override
        public void onInteractiveClose(String slot) {
            String tag = decode(new byte[]{}, new byte[]{-117, 39});
            LogHelper.appendAndLog(new StringBuilder(), decode(new byte[]{}, new byte[]{-49, -84}), slot, tag, false);
        }

        /**
         * The GSpace and user-interaction callbacks are required by SpinListener but do nothing
         * here.
         */
        @Override
        public void onGSpaceOpenFailed(String spaceTag, Error error) {
        }

        @Override
        public void onGSpaceOpen(String spaceTag) {
        }

        @Override
        public void onGSpaceClose(String spaceTag) {
        }

        @Override
        public void onUserInteraction(String slot, String clickParam) {
        }

        /**
         * Stores the slot used by the AdHelper2 reports in onInitFailed and onInitSuccess.
         */
        public SpinListenerImpl(String slotId) {
            this.slotId = slotId;
        }
    }
}
