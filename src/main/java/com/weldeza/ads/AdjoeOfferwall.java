/*
 * Adapts the Adjoe offerwall SDK to the ad layer's offer-wall interface. init first checks that
 * the SDK class is present and returns early if the SDK is already ready. Otherwise it starts at
 * most one SDK initialisation, guarded by a shared atomic flag, and an inner callback reports
 * success or failure with code 4. hasAds asks the SDK whether the wall can be shown. grantReward
 * fans a reward out to the sink, the weakly held request callback and the router listener. The
 * inner listener registers the task launcher when the wall opens and unregisters it when the wall
 * closes.
 */
package com.weldeza.ads;

import app.ads.AdRouter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import io.adjoe.sdk.Adjoe;
import io.adjoe.sdk.AdjoeOfferwallListener;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class AdjoeOfferwall extends AdBase implements OfferWallApi {

    public static final String logTag = Decoders.decoder.xorDecode(new byte[]{}, new byte[]{(byte) 0xb4, 0x3c});
    /**
     * Built in init from the request's slot ID; until then it is null, and the open and close
     * handlers skip the registry.
     */
    public TaskLauncher callback;

    public AdjoeOfferwall(RequestConfig adRequestConfig) {
        super(adRequestConfig, null);
        // Only a weak reference to the request callback is kept, so each later use checks get()
        // for null.
        this.listenerRef = new WeakReference<>(adRequestConfig.callback);
    }

    // XORs the data in place with the repeating key and reads it as UTF-8
    private static String decodeBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    @Override
    public void init(Context context) {
        // Both early exits happen before any request field is read: a missing SDK class gives
        // error code 4, and an already-ready SDK reports ready at once.
        if (!AdjoeChecker.isClassPresent()) {
            notifyError(4, decodeBytes(new byte[]{}, new byte[]{-50, -111}));
            return;
        }
        if (AdjoeChecker.isReady()) {
            notifyReady(4);
            return;
        }
        // Adjoe.init needs an app ID, so a null request or an empty app ID ends init with an
        // error.
        if (this.request == null || TextUtils.isEmpty(this.request.appId)) {
            notifyError(4, decodeBytes(new byte[]{}, new byte[]{29, 30}));
            return;
        }
        ActivityHolder.getApplication();
        String adUnitId = this.request.slotId;
        // The launcher is set before the listener is installed because the open and close handlers
        // read this field.
        this.callback = new TaskLauncher(adUnitId, this);
        Adjoe.setOfferwallListener(new OfferwallListener2());
        Application app = ActivityHolder.getApplication();
        // Both outcomes first forward an event to the sink when one is set, then report ready or
        // the error message under code 4.
        InitCallback2 cb = new InitCallback2() {
            @Override
            public void onSuccess() {
                AdBase adBase = AdjoeOfferwall.this;
                String adapterName = decodeBytes(new byte[]{}, new byte[]{107, -121});
                String message = CallbackMessages.getMessage(5, true);
                if (adBase.sink != null) {
                    adBase.sink.reportEvent(adapterName, message);
                }
                AdjoeOfferwall.this.notifyReady(4);
            }

            @Override
            public void onFailure(String errorMessage) {
                AdBase adBase = AdjoeOfferwall.this;
                String adapterName = decodeBytes(new byte[]{}, new byte[]{-92, -46});
                String message = CallbackMessages.getMessage(5, false);
                if (adBase.sink != null) {
                    adBase.sink.reportEvent(adapterName, message);
                }
                AdjoeOfferwall.this.notifyError(4, errorMessage);
            }
        };
        String appId = this.request.appId;
        String userId = this.request.userId;
        // Locking on the checker class means two init calls run the presence check, the ready
        // check, the flag check and the init call one at a time.
        synchronized (AdjoeChecker.class) {
            String reason;
            if (!AdjoeChecker.isClassPresent()) {
                reason = decodeBytes(new byte[]{}, new byte[]{-68, -94});
                AdHelper2.reportErrorAndNotify(4, userId, cb, reason);
            } else if (AdjoeChecker.isReady()) {
                // Covers an SDK that became ready between the early check and taking the lock; the
                // callback goes to AdHelper2 instead of a second init.
                AdHelper2.reportFailure(4, userId, cb);
            } else if (app != null && !TextUtils.isEmpty(appId)) {
                // only the first caller starts the SDK initialisation
                if (!AdjoeChecker.initialized.getAndSet(true)) {
                    decodeBytes(new byte[]{}, new byte[]{-6, -61});
                    Adjoe.Options options = new Adjoe.Options();
                    // The user ID is optional on the options but is passed to the init listener
                    // either way.
                    if (!TextUtils.isEmpty(userId)) {
                        options.setUserId(userId);
                    }
                    Adjoe.init(app, appId, options, new AdjoeInitListener(userId, cb));
                } else {
                    reason = decodeBytes(new byte[]{}, new byte[]{-36, -22});
                    AdHelper2.reportErrorAndNotify(4, userId, cb, reason);
                }
            } else {
                reason = decodeBytes(new byte[]{}, new byte[]{-11, 52});
                AdHelper2.reportErrorAndNotify(4, userId, cb, reason);
            }
        }
    }


    @Override
    public boolean hasAds(int adapterType, String extra) {
        // Returns false without asking the SDK until it is ready or while no application is
        // available; otherwise the SDK's answer is both reported and returned.
        if (!AdjoeChecker.isReady()) {
            return false;
        }

        Application app = ActivityHolder.getApplication();
        if (app == null) {
            return false;
        }

        boolean canShow = Adjoe.canShowOfferwall(app);
        String result = canShow ? decodeBytes(new byte[]{}, new byte[]{-81, -57}) : decodeBytes(new byte[]{}, new byte[]{45, -5});

        AdHelper2.reportEventFields(decodeBytes(new byte[]{}, new byte[]{-87, 62}), extra, result, null);

        return canShow;
    }

    @Override
    public void grantReward(String tag, int progress) {
        LogHelper.appendAndLog(new StringBuilder(), decodeBytes(new byte[]{}, new byte[]{43, -93}), tag, logTag, false);

        String eventName = decodeBytes(new byte[]{}, new byte[]{2, 102});
        String message = CallbackMessages.getMessage(5, "");
        if (this.sink != null) {
            this.sink.reportEvent(eventName, message);
        }

        if (listenerRef.get() != null) {
            listenerRef.get().onEvent(5, tag);
        }

        if (this.listener != null) {
            ((AdRouter) this.listener).notifyStatus(tag, progress);
        }
    }

    /**
     * Each open or close event is sent, in order, to an event report, the router listener, the
     * weak request callback and the service registry.
     */
    public class OfferwallListener2 implements AdjoeOfferwallListener {

        @Override
        public void onOfferwallClosed(String placement) {
            Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
            Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
            AdHelper2.reportEventFields(
                    Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}),
                    placement,
                    Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}),
                    null
            );

            if (listener != null) {
                ((AdRouter) listener).reportFailure(placement);
            }

            if (listenerRef.get() != null) {
                listenerRef.get().onResult(5, "");
            }

            if (callback != null) {
                ServiceLocator2.getInstance().registry.unregister(callback);
            }
        }

        @Override
        public void onOfferwallOpened(String placement) {
            Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
            Decoders.decoder.xorDecode(new byte[]{}, new byte[]{});
            AdHelper2.reportEventFields(
                    Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}),
                    placement,
                    Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}),
                    null
            );

            if (listener != null) {
                ((AdRouter) listener).reportTimeout(placement);
            }

            if (listenerRef.get() != null) {
                listenerRef.get().onMessage(5, "");
            }

            // This registration is undone in onOfferwallClosed, so the launcher is in the registry
            // only between an open and its close.
            if (callback != null) {
                ServiceLocator2.getInstance().registry.register(callback);
            }
        }
    }
}
