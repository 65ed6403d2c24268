/*
 * Adapts an offer-wall ad SDK to the AdBase contract. init checks that the SDK classes are present
 * and that the request has an app id, registers a listener for the request's slot, and then either
 * reports ready at once or initialises the SDK. Initialisation runs under a lock on
 * AdSdkChecker.class together with an atomic initialized flag, so only one caller reaches the
 * SDK's init. hasAds answers false until the SDK is ready.
 */
package app.dads;

import android.content.Context;
import android.text.TextUtils;

import com.adtbid.sdk.AdTimingAds;
import com.adtbid.sdk.offerwall.AdTimingOfferWall;
import com.adtbid.sdk.offerwall.OfferWallListener;
import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.AdBase;
import com.weldeza.ads.AdHelper2;
import com.weldeza.ads.AdSdkChecker;
import com.weldeza.ads.Decoders;
import com.weldeza.ads.InitCallback2;
import com.weldeza.ads.RequestConfig;
import com.main.walk.sdk.ads.TimingInitCallback;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public class OfferWallAdapter extends AdBase {
    /**
     * Set in the static block; AdInitParams reads it while building its map.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        byte[] data = {};
        Decoders.decoder.decode(data, new byte[]{});
    }

    public OfferWallAdapter(RequestConfig req) {
        super(req, null);
        // Holds the request's callback weakly, so the adapter does not keep the caller alive.
        this.listenerRef = new WeakReference<>(req.callback);
    }

    @Override
    public void init(Context context) {
        // Fails fast with code 1 when the SDK classes cannot be found, before the request is
        // examined.
        if (!AdSdkChecker.isClassAvailable()) {
            byte[] msg = {};
            byte[] key = {-118, 97};
            // XOR the bytes with the repeating key
            for (int i = 0, k = 0; i < msg.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                msg[i] ^= key[k];
            }
            notifyError(1, new String(msg, StandardCharsets.UTF_8));
            return;
        }

        // A null request or an empty app id ends init with an error, and in that case no listener
        // is registered.
        if (request == null || TextUtils.isEmpty(request.appId)) {
            byte[] msg = {};
            byte[] key = {-110, 15};
            for (int i = 0, k = 0; i < msg.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                msg[i] ^= key[k];
            }
            notifyError(1, new String(msg, StandardCharsets.UTF_8));
            return;
        }

        // The listener is registered before the readiness check, so it is in place whether the SDK
        // is already running or is about to start.
        AdTimingOfferWall.setAdListener(request.slotId, new OfferListener());

        // If the SDK is already initialised, ready is reported directly and the init callback is
        // never built.
        if (AdSdkChecker.isSdkReady()) {
            notifyReady(1);
            return;
        }

        // Turns the SDK's init outcome into this adapter's ready or error notification, both with
        // code 1.
        InitCallback2 callback = new InitCallback2() {
            @Override
            public void onSuccess() {
                notifyReady(1);
            }
            @Override
            public void onFailure(String msg) {
                OfferWallAdapter.this.notifyError(1, msg);
            }
        };
        String appKey = request.appId;
        String userId = request.userId;

        // Holding the class lock makes the availability check, the readiness check and the flag
        // update a single step for every adapter that locks the same class.
        synchronized (AdSdkChecker.class) {
            String err;
            if (!AdSdkChecker.isClassAvailable()) {
                byte[] msg = {};
                byte[] key = {18, 100};
                for (int i = 0, k = 0; i < msg.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    msg[i] ^= key[k];
                }
                err = new String(msg, StandardCharsets.UTF_8);
                AdHelper2.reportErrorAndNotify(1, userId, callback, err);
            } else if (AdSdkChecker.isSdkReady()) {
                // Readiness may have changed since the check above; in that case the callback goes
                // to AdHelper2.reportFailure instead of a second init.
                AdHelper2.reportFailure(1, userId, callback);
            } else {
                Context appCtx = ActivityHolder.getActivity();
                if (appCtx == null || TextUtils.isEmpty(appKey)) {
                    byte[] msg = {};
                    byte[] key = {-78, 5};
                    for (int i = 0, k = 0; i < msg.length; i++, k++) {
                        if (k >= key.length) {
                            k = 0;
                        }
                        msg[i] ^= key[k];
                    }
                    err = new String(msg, StandardCharsets.UTF_8);
                    AdHelper2.reportErrorAndNotify(1, userId, callback, err);
                } else if (AdSdkChecker.initialized.getAndSet(true)) {
                    byte[] msg = {};
                    byte[] key = {27, -126};
                    for (int i = 0, k = 0; i < msg.length; i++, k++) {
                        if (k >= key.length) {
                            k = 0;
                        }
                        msg[i] ^= key[k];
                    }
                    err = new String(msg, StandardCharsets.UTF_8);
                    AdHelper2.reportErrorAndNotify(1, userId, callback, err);
                } else {
                    // The user id is set only when present, and before init, so the SDK starts
                    // with it.
                    if (!TextUtils.isEmpty(userId)) {
                        AdTimingAds.setUserId(userId);
                    }
                    // The init result reaches callback through TimingInitCallback, which is also
                    // given the user id.
                    AdTimingAds.init(appCtx, appKey, new TimingInitCallback(userId, callback));
                }
            }
        }
    }

    @Override
    public boolean hasAds(int index, String unused) {
        // Readiness is checked first so the slot is never queried before the SDK is up; the index
        // and string arguments are not read.
        if (!AdSdkChecker.isSdkReady()) return false;
        return AdTimingOfferWall.isReady(request.slotId);
    }

    public class OfferListener implements OfferWallListener {
    }

}
