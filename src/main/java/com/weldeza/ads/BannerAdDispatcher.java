/*
 * Forwards banner load, failure and click callbacks from the mediation SDK to each registered
 * BannerAdListener2, then reports the event through AdHelper2.reportEventFields. Each callback
 * reads the listeners from the CallbackRouter through copyList, skips null entries, and returns
 * before reporting when there are none, so an event without listeners goes unreported. The
 * report's first and third arguments are built at call time by XOR-ing a byte array with a
 * repeating two-byte key and decoding the result as UTF-8.
 */
package com.weldeza.ads;

import android.view.View;

import com.openmediation.sdk.banner.BannerAdListener;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 管理banner的监听回调
 */
public class BannerAdDispatcher implements BannerAdListener {
    /**
     * This is the only listener store, and every callback reads it through copyList before
     * notifying.
     */
    public CallbackRouter listeners = new CallbackRouter(8);

    @Override
    public void onBannerAdLoaded(String placementId, View view) {
        List<BannerAdListener2> listeners2 = listeners.copyList();
        // The early return also skips the report below.
        if (CollectionUtil.isEmpty(listeners2)) {
            return;
        }
        for (BannerAdListener2 adListener2 : listeners2) {
            if (adListener2 == null) {
                continue;
            }
            adListener2.onBannerAdLoaded(placementId, view);
        }
        byte[] firstArgBytes = {-61, -48, -37, -10, -47, -38, -34, -47, -62, -11, -44, -15, -58, -47, -34, -64};
        byte[] firstArgKey = {-80, -76};
        // k cycles 0, 1, 0, 1, so each byte is XOR-ed with the key byte at its index modulo the
        // key length.
        for (int i = 0, k = 0; i < firstArgBytes.length; i++, k++) {
            if (k >= firstArgKey.length) {
                k = 0;
            }
            firstArgBytes[i] ^= firstArgKey[k];
        }
        String firstArg = new String(firstArgBytes, StandardCharsets.UTF_8);
        byte[] thirdArgBytes = {-28, 38, -54, 44, -57, 39, -22, 44, -18, 44};
        byte[] thirdArgKey = {-117, 72};
        for (int i = 0, k = 0; i < thirdArgBytes.length; i++, k++) {
            if (k >= thirdArgKey.length) {
                k = 0;
            }
            thirdArgBytes[i] ^= thirdArgKey[k];
        }
        // The load and click reports pass null as the fourth argument; only the failure report
        // passes a message.
        AdHelper2.reportEventFields(firstArg, placementId, new String(thirdArgBytes, StandardCharsets.UTF_8), null);
    }

    @Override
    public void onBannerAdLoadFailed(String placementId, com.openmediation.sdk.utils.error.Error error) {
        List<BannerAdListener2> listeners2 = listeners.copyList();
        if (CollectionUtil.isEmpty(listeners2)) {
            return;
        }
        String message;
        // A null error still notifies the listeners, with a default message built by the same XOR
        // scheme in place of getErrorMessage.
        if (null == error) {
            byte[] defaultMessageBytes = {72, -115, 86, -115, 82, -108, 83, -61, 88, -111, 79, -116, 79};
            byte[] defaultMessageKey = {61, -29};
            for (int i = 0, k = 0; i < defaultMessageBytes.length; i++, k++) {
                if (k >= defaultMessageKey.length) {
                    k = 0;
                }
                defaultMessageBytes[i] ^= defaultMessageKey[k];
            }
            message = new String(defaultMessageBytes, StandardCharsets.UTF_8);
        } else {
            message = error.getErrorMessage();
        }
        for (BannerAdListener2 adListener2 : listeners2) {
            if (null == adListener2) {
                continue;
            }
            // Listeners receive only the message text, not the error object.
            adListener2.onBannerAdFailed(placementId, message);
        }

        byte[] firstArgBytes = {99, -66, 123, -104, 113, -76, 126, -65, 98, -101, 116, -97, 102, -65, 126, -82};
        byte[] firstArgKey = {16, -38};
        for (int i = 0, k = 0; i < firstArgBytes.length; i++, k++) {
            if (k >= firstArgKey.length) {
                k = 0;
            }
            firstArgBytes[i] ^= firstArgKey[k];
        }
        String firstArg = new String(firstArgBytes, StandardCharsets.UTF_8);
        byte[] thirdArgBytes = {54, 93, 24, 87, 21, 92, 56, 87, 60, 87};
        byte[] thirdArgKey = {89, 51};
        for (int i = 0, k = 0; i < thirdArgBytes.length; i++, k++) {
            if (k >= thirdArgKey.length) {
                k = 0;
            }
            thirdArgBytes[i] ^= thirdArgKey[k];
        }
        AdHelper2.reportEventFields(firstArg, placementId, new String(thirdArgBytes, StandardCharsets.UTF_8), message);
    }

    @Override
    public void onBannerAdClicked(String placementId) {
        List<BannerAdListener2> listeners2 = listeners.copyList();
        if (CollectionUtil.isEmpty(listeners2)) {
            return;
        }
        for (BannerAdListener2 adListener2 : listeners2) {
            if (null == adListener2) {
                continue;
            }
            adListener2.onBannerAdClicked(placementId);
        }
        byte[] firstArgBytes = {-100, 30, -124, 56, -114, 20, -127, 31, -99, 59, -117, 63, -103, 31, -127, 14};
        byte[] firstArgKey = {-17, 122};
        for (int i = 0, k = 0; i < firstArgBytes.length; i++, k++) {
            if (k >= firstArgKey.length) {
                k = 0;
            }
            firstArgBytes[i] ^= firstArgKey[k];
        }
        String firstArg = new String(firstArgBytes, StandardCharsets.UTF_8);
        byte[] thirdArgBytes = {90, -111, 116, -101, 118, -109, 92, -100, 94, -102, 81};
        byte[] thirdArgKey = {53, -1};
        for (int i = 0, k = 0; i < thirdArgBytes.length; i++, k++) {
            if (k >= thirdArgKey.length) {
                k = 0;
            }
            thirdArgBytes[i] ^= thirdArgKey[k];
        }
        AdHelper2.reportEventFields(firstArg, placementId, new String(thirdArgBytes, StandardCharsets.UTF_8), null);
    }
}
