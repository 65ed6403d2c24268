/*
 * Adapts the IronSource offerwall to the app's AdBase: init starts the IronSource SDK for the
 * OFFERWALL unit, hasAds asks IronSource whether an offerwall can be shown, and the inner
 * OfferwallCallbacks turn SDK events into reports. SdkState's shared atomic flags carry the
 * start-up state between calls: initializing stops two starts from overlapping, and initialized
 * makes any later init report ready at once. init reports its results to the base class under code
 * 2, and the callbacks use code 3 for their messages and callback calls.
 */
package com.weldeza.ads;

import app.ads.AdRouter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import com.app.walk.base.common.StringDecoder;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class IronSourceOfferwallAdapter extends AdBase {
    static {
        byte[] data = {};
        Decoders.INSTANCE.decode(data, new byte[]{});
    }

    /**
     * The callback is held only through a WeakReference, so every callback path re-reads
     * listenerRef and checks it for null before use, and a collected callback just stops receiving
     * events.
     */
    public IronSourceOfferwallAdapter(RequestConfig request) {
        super(request, null);
        this.listenerRef = new WeakReference<>(request.callback);
    }


    @Override
    public void init(Context context) {
        // init stops here with an error whenever SdkState.isInitialized() is false, so every later
        // branch runs only when it returns true.
        if (!SdkState.isInitialized()) {
            byte[] data = {};
            byte[] key = {-82, 69};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR the message bytes with the repeating key
            while (i < length) {
                // k wraps to 0 once it reaches the key length, so with a two-byte key the data
                // bytes at indices 0, 1, 2, 3 are XORed with key[0], key[1], key[0], key[1].
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            this.notifyError(2, new String(data, charset));
            return;
        }

        // Once an earlier init has set the initialized flag, the adapter reports ready without
        // calling IronSource again.
        if (SdkState.initialized.get()) {
            notifyReady(2);
            return;
        }

        RequestConfig r = this.request;
        // A missing request or an empty appId leaves no IronSource app key, so init fails here
        // before any SDK call.
        if (r == null || TextUtils.isEmpty(r.appId)) {
            byte[] data = {};
            byte[] key = {78, 90};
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
            this.notifyError(2, new String(data, charset));
            return;
        }

        // A new listener is built on each init call that gets this far, and it is handed to
        // IronSource only on the branch that starts the SDK. Its methods read the outer adapter's
        // request, sink, listener and listenerRef.
        final OfferwallCallbacks offerwallCallbacks = new OfferwallCallbacks();

        final RequestConfig state = this.request;
        final String appKey = state.appId;
        final String userId = state.userId;

        if (!SdkState.isInitialized()) {
            byte[] data = {};
            byte[] key = {-23, 64};
            int i = 0;
            int k = 0;
            while (i < 22) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            final String error = new String(data, charset);
            this.notifyError(2, error);
            // Each failure branch in this chain notifies the base class and also sends the error
            // text with the user id to AdHelper2.
            AdHelper2.reportError(2, userId, error);
        } else if (SdkState.initialized.get()) {
            notifyReady(2);
            // The already-started path reports to AdHelper2 with a null error in place of a
            // message.
            AdHelper2.reportError(2, userId, null);
        } else {
            // IronSource.init needs an Activity, so the current one is looked up, and init fails
            // when there is none or the app key is empty.
            Activity activity = ActivityHolder.getCurrentActivity();
            if (activity == null || TextUtils.isEmpty(appKey)) {
                byte[] data = {};
                byte[] key = {98, -61};
                int i = 0;
                int k = 0;
                while (i < 39) {
                    if (k >= 2) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                final String error = new String(data, charset);
                this.notifyError(2, error);
                AdHelper2.reportError(2, userId, error);
            } else if (SdkState.initializing.getAndSet(true)) {
                byte[] data = {};
                byte[] key = {-57, -91};
                int i = 0;
                int k = 0;
                while (i < 30) {
                    if (k >= 2) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                final String error = new String(data, charset);
                this.notifyError(2, error);
                AdHelper2.reportError(2, userId, error);
            } else {
                try {
                    // A user id is passed to IronSource only when it is non-empty, and always
                    // before IronSource.init.
                    if (!TextUtils.isEmpty(userId)) {
                        IronSource.setUserId(userId);
                    }

                    // When Log2.enabled is set, IronSource log output is routed to
                    // TaskDispatcher3.VARIANT_0.
                    boolean isTestMode = Log2.enabled;
                    if (isTestMode) {
                        IronSource.setLogListener(TaskDispatcher3.VARIANT_0);
                    }

                    IronSource.setOfferwallListener(offerwallCallbacks);

                    // Enable Client callbacks
                    SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
                    IronSource.init(activity, appKey, IronSource.AD_UNIT.OFFERWALL);

                    // A debug line tagged with SdkState.LABEL is logged only after IronSource.init
                    // has returned.
                    String logTag = SdkState.LABEL;
                    byte[] data = {};
                    byte[] key = {83, 63};
                    int i = 0;
                    int k = 0;
                    while (i < 27) {
                        if (k >= 2) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                        i++;
                        k++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    LogImp.logDebug(logTag, new String(data, charset), false);

                    // Ready is reported only when every SDK call above returned without throwing.
                    this.notifyReady(2);
                } finally {
                    // The finally block runs even when an SDK call throws. The initializing claim
                    // is therefore always released, and initialized is always set, so later init
                    // calls take the already-started path.
                    SdkState.initialized.set(true);
                    SdkState.initializing.set(false);
                }
            }
        }
    }

    @Override
    public boolean hasAds(int state, String message) {
        // Before the SDK has been started, no ads are reported and IronSource is not queried.
        if (!SdkState.initialized.get()) {
            return false;
        }
        // The same availability value is logged to the event sink, when one is set, and returned.
        // The state and message arguments are not read.
        final boolean available = IronSource.isOfferwallAvailable();
        byte[] data = {};
        byte[] key = {69, 108};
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
        final String tag = new String(data, charset);
        final String statusMessage = CallbackMessages.build(3, available);
        {
            final EventSink logger = sink;
            if (logger != null) {
                logger.reportEvent(tag, statusMessage);
            }
        }
        return available;
    }


    /**
     * Receives IronSource offerwall events. Each event goes to some of the outer adapter's event
     * sink, the router listener cast to AdRouter, the weakly held callback and AdHelper2, and each
     * target is checked for null first.
     */
    public class OfferwallCallbacks implements OfferwallListener {

        @Override
        public void onOfferwallOpened() {
            byte[] data = {};
            // The shared decoder turns byte arrays back into the tag and event-field strings this
            // callback reports.
            StringDecoder decoder = Decoders.INSTANCE;
            String tag = decoder.decode(data, new byte[]{});
            final String message = CallbackMessages.build(3, "");
            {
                // sink is copied to a local so the null check and the call use the same reference.
                final EventSink logger = sink;
                if (logger != null) {
                    logger.reportEvent(tag, message);
                }
            }
            {
                // The cast assumes any non-null listener is an AdRouter. On open, the router's
                // reportTimeout is called with the slot id.
                final Tagged routed = listener;
                if (routed != null) {
                    ((AdRouter) routed).reportTimeout(request.slotId);
                }
            }

            if (listenerRef.get() != null) {
                listenerRef.get().onMessage(3, "");
            }

            AdHelper2.reportEventFields(decoder.decode(new byte[]{}, new byte[]{}),
                    request.slotId, decoder.decode(new byte[]{}, new byte[]{}), null);
        }

        /**
         * Invoked when the OfferWall fails to show
         *
         * @param ironSourceError - An object which represents the reason of
         *                        showOfferWall failure.
         */
        @Override
        public void onOfferwallShowFailed(IronSourceError ironSourceError) {
            // The message defaults to an empty string when IronSource passes no error object.
            String errorMessage = "";

            if (ironSourceError != null) {
                errorMessage = ironSourceError.getErrorMessage();
            }

            if (listenerRef.get() != null) {
                // The failure reaches the callback through onDetail. AdHelper2 then gets the
                // decoded event name, the slot id, a decoded result string and the same error
                // message.
                listenerRef.get().onDetail(3, "", errorMessage);
            }
            byte[] data = {};
            byte[] key = {-79, -117};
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
            String event = new String(data, charset);
            String placement = request.slotId;
            byte[] resultData = {};
            byte[] resultKey = {34, -89};
            int resultLength = resultData.length;
            int resultKeyLength = resultKey.length;
            int j = 0;
            int m = 0;
            while (j < resultLength) {
                if (m >= resultKeyLength) {
                    m = 0;
                }
                resultData[j] ^= resultKey[m];
                j++;
                m++;
            }
            Charset resultCharset = StandardCharsets.UTF_8;
            AdHelper2.reportEventFields(event,
                    placement, new String(resultData, resultCharset), errorMessage);
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            byte[] data = {};
            StringDecoder decoder = Decoders.INSTANCE;
            String tag = decoder.decode(data, new byte[]{});
            // The message starts with the code 3 and a decoded prefix. Decoded separators then sit
            // between credits, totalCredits and totalCreditsFlag, so for 5 credits out of 20 the
            // values appear in the order 5, 20, then the flag.
            StringBuilder builder = new StringBuilder();
            builder.append(3);
            MessageFormatter2.appendDecoded(decoder, new byte[]{-52}, new byte[]{-109, 99}, builder, "");
            String message = builder
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(credits)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(totalCredits).append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(totalCreditsFlag).toString();
            {
                final EventSink logger = sink;
                if (logger != null) {
                    logger.reportEvent(tag, message);
                }
            }
            {
                // On a credit event the router's notifyStatus receives the slot id and the credits
                // from this event, not the running total.
                final Tagged routed = listener;
                if (routed != null) {
                    ((AdRouter) routed).notifyStatus(request.slotId, credits);
                }
            }

            if (listenerRef.get() != null) {
                listenerRef.get().onEvent(3, "");
            }

            // This listener always returns false to IronSource for a credit event.
            return false;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
            byte[] data = {};
            StringDecoder decoder = Decoders.INSTANCE;
            // A failed credit query is only logged. String.format fills a decoded template with
            // the error message, or with a decoded fallback when the error object is null.
            LogImp.logDebug(
                    decoder.decode(data, new byte[]{}),
                    String.format(
                            decoder.decode(new byte[]{}, new byte[]{}),
                            ironSourceError == null ?
                                    decoder.decode(new byte[]{}, new byte[]{}) :
                                    ironSourceError.getErrorMessage()),
                    false
            );
        }

        @Override
        public void onOfferwallAvailable(boolean isAvailable) {
            // Availability is logged, sent to the sink, passed to the callback through
            // onStateChanged, and reported to AdHelper2 with no slot id.
            byte[] data = {};
            StringDecoder decoder = Decoders.INSTANCE;
            LogImp.logDebug(
                    decoder.decode(data, new byte[]{}),
                    decoder.decode(new byte[]{}, new byte[]{})
                            + isAvailable,
                    false);

            String tag = decoder.decode(new byte[]{}, new byte[]{});
            String message = CallbackMessages.build(3, isAvailable);
            {
                final EventSink logger = sink;
                if (logger != null) {
                    logger.reportEvent(tag, message);
                }
            }

            if (listenerRef.get() != null) {
                listenerRef.get().onStateChanged(3, isAvailable);
            }

            // isAvailable selects which of two decoded result strings is sent to AdHelper2.
            String result = isAvailable ? decoder.decode(new byte[]{}, new byte[]{})
                    : decoder.decode(new byte[]{}, new byte[]{});
            AdHelper2.reportEventFields(decoder.decode(new byte[]{}, new byte[]{}), null,
                    result , null);
        }

        @Override
        public void onOfferwallClosed() {
            // On close, AdHelper2 is told first with the slot id and a decoded result. The
            // router's reportFailure and the callback's onResult follow, in that order.
            byte[] data = {};
            byte[] key = {-61, 77};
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
            String event = new String(data, charset);
            String placement = request.slotId;
            byte[] resultData = {};
            byte[] resultKey = {-38, 57};
            int resultLength = resultData.length;
            int resultKeyLength = resultKey.length;
            int j = 0;
            int m = 0;
            while (j < resultLength) {
                if (m >= resultKeyLength) {
                    m = 0;
                }
                resultData[j] ^= resultKey[m];
                j++;
                m++;
            }
            Charset resultCharset = StandardCharsets.UTF_8;
            AdHelper2.reportEventFields(event,
                    placement, new String(resultData, resultCharset), null);
            {
                final Tagged routed = listener;
                if (routed != null) {
                    ((AdRouter) routed).reportFailure(request.slotId);
                }
            }

            if (listenerRef.get() != null) {
                listenerRef.get().onResult(3, "");
            }
        }
    }
}
