/*
 * Relays interstitial ad callbacks from the mediation SDK to registered AdEventListener4 objects,
 * then reports each event through AdHelper2.reportEventFields. Every callback takes the list from
 * listeners.copyList() and returns early when it is empty, so no report is sent while nothing is
 * registered. Scene callbacks build a fresh AdError3 holding the scene's placement id, plus the
 * error message on show failure, and hand it to each listener. Event names and labels are built at
 * runtime by decode from byte arrays and a two-byte key.
 */
package com.weldeza.ads;

import com.openmediation.sdk.interstitial.InterstitialAdListener;
import com.openmediation.sdk.utils.model.Scene;
import com.shared.walk.sdk.core.ListenerSet;

import java.nio.charset.StandardCharsets;
import java.util.List;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Forwards each interstitial callback to every registered AdEventListener4, then reports the event
 * through AdHelper2.
 */
public class InterstitialAdDispatcher implements InterstitialAdListener{
    /**
     * Callbacks never iterate this set directly; each one reads it through copyList() and loops
     * over the returned list.
     */
    public ListenerSet listeners = new ListenerSet(8);
    @Override
    public void onInterstitialAdAvailabilityChanged(boolean isAvailable) {
        // Logged before the empty check, so the change is logged even when no listener is
        // registered.
        LogImp.logDebug("j03", TextJoiner.join(decode(new byte[]{33, 111, 7, 111, 58, 100, 60, 114, 58, 104, 58, 104, 47, 109, 15, 101, 15, 119, 47, 104, 34, 96, 44, 104, 34, 104, 58, 120, 13, 105, 47, 111, 41, 100, 42, 45, 110}, new byte[]{78, 1}), String.valueOf(isAvailable), ""), false);
        List<AdEventListener4> target = listeners.copyList();
        // Returning here also skips the report below, not just the listener loop.
        if (CollectionUtil.isEmpty(target)) {
            return;
        }
        for (AdEventListener4 listener : target) {
            listener.onAdReady(isAvailable);
        }
        // No scene exists for an availability change, so the placement argument is null; the label
        // is picked by isAvailable from one of two decoded strings.
        AdHelper2.reportEventFields(
            decode(new byte[]{25, 41, 1, 4, 4, 57, 15, 63, 25, 57, 3, 57, 3, 44, 6, 12, 14, 8, 28, 40, 4, 57}, new byte[]{106, 77}),
            null, isAvailable ? decode(new byte[]{-46, 51, -4, 57, -17, 56, -36, 57, -60}, new byte[]{-67, 93}) : decode(new byte[]{113, -8, 95, -14, 80, -7, 106, -60, 123, -9, 122, -17}, new byte[]{30, -106}), null
        );

    }

    @Override
    public void onInterstitialAdClicked(Scene scene) {
        List<AdEventListener4> target = listeners.copyList();
        if (CollectionUtil.isEmpty(target)) {
            return;
        }
        // A new AdError3 per callback serves only as the event payload, so listeners never see
        // values left over from an earlier event.
        AdError3 watermark = new AdError3();
        watermark.placementId = scene.getN();
        for (AdEventListener4 listener : target) {
            listener.onAdClicked(watermark);
        }
        AdHelper2.reportEventFields(
            decode(new byte[]{62, 30, 38, 51, 35, 14, 40, 8, 62, 14, 36, 14, 36, 27, 33, 59, 41, 63, 59, 31, 35, 14}, new byte[]{77, 122}),
            scene.getN(), decode(new byte[]{122, -16, 84, -6, 86, -14, 124, -3, 126, -5, 113}, new byte[]{21, -98}), null
        );
    }

    @Override
    public void onInterstitialAdClosed(Scene scene) {
        List<AdEventListener4> target = listeners.copyList();
        if (CollectionUtil.isEmpty(target)) {
            return;
        }
        AdError3 mediaType = new AdError3();
        mediaType.placementId = scene.getN();
        for (AdEventListener4 listener : target) {
            listener.onAdClosed(mediaType);
        }
        AdHelper2.reportEventFields(
            decode(new byte[]{17, 18, 9, 63, 12, 2, 7, 4, 17, 2, 11, 2, 11, 23, 14, 55, 6, 51, 20, 19, 12, 2}, new byte[]{98, 118}),
            scene.getN(), decode(new byte[]{21, 87, 59, 93, 57, 85, 21, 74, 31, 93}, new byte[]{122, 57}), null
        );
    }

    @Override
    public void onInterstitialAdShowFailed(Scene scene, com.openmediation.sdk.utils.error.Error error) {
        List<AdEventListener4> target = listeners.copyList();
        if (CollectionUtil.isEmpty(target)) {
            return;
        }
        AdError3 placement = new AdError3();
        placement.placementId = scene.getN();
        // A null error leaves message null, and the report below passes it as it is.
        if (error != null) {
            placement.message = error.getErrorMessage();
        }
        for (AdEventListener4 listener : target) {
            listener.onAdShowFailed(placement);
        }
        // The only report that fills the fourth argument, with the message copied from the SDK
        // error or null.
        AdHelper2.reportEventFields(
            decode(new byte[]{-121, 17, -97, 60, -102, 1, -111, 7, -121, 1, -99, 1, -99, 20, -104, 52, -112, 48, -126, 16, -102, 1}, new byte[]{-12, 117}),
            scene.getN(), decode(new byte[]{2, 117, 44, 127, 62, 115, 2, 108, 43, 122, 4, 119, 8, 127}, new byte[]{109, 27}), placement.message
        );
    }

    @Override
    public void onInterstitialAdShowed(Scene scene) {
        // String.valueOf turns a null scene into text, so this log line does not fail on it.
        LogImp.logDebug("j03", TextJoiner.join(decode(new byte[]{-42, -3, -16, -3, -51, -10, -53, -32, -51, -6, -51, -6, -40, -1, -8, -9, -22, -5, -42, -28, -36, -9, -107, -77}, new byte[]{-71, -109}), String.valueOf(scene), ""), false);
        List<AdEventListener4> target = listeners.copyList();
        if (CollectionUtil.isEmpty(target)) {
            return;
        }
        AdError3 event = new AdError3();
        event.placementId = scene.getN();
        for (AdEventListener4 listener : target) {
            listener.onAdShowed(event);
        }
        AdHelper2.reportEventFields(
            decode(new byte[]{16, 64, 8, 109, 13, 80, 6, 86, 16, 80, 10, 80, 10, 69, 15, 101, 7, 97, 21, 65, 13, 80}, new byte[]{99, 36}),
            scene.getN(), decode(new byte[]{99, 52, 77, 62, 95, 50, 99, 45, 105, 62}, new byte[]{12, 90}), null
        );
    }

    // XORs the data in place with a repeating key and reads it as UTF-8.
    private static String decode(byte[] data, byte[] key) {
        // keyIndex cycles through the key independently of i, so the key may be shorter than the
        // data.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // Wraps the key: with a two-byte key, data bytes 0, 2, 4 use key[0] and bytes 1, 3, 5
            // use key[1].
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            // Changes the caller's array in place; decoding the same array twice would XOR it
            // back, which is why each call site passes a new array literal.
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
