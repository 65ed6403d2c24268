/*
 * Receives rewarded-video callbacks from the OpenMediation SDK, relays each one to the
 * AdEventListener3 listeners held in a CallbackRouter, then reports it through
 * AdInfoConverter.reportEventFields. Every placement callback takes the same path: read
 * copyList(), stop if it is empty, build an AdEvent from the constant 3 with storage set to the
 * scene's getN() value, call the matching listener method on each entry, then report. The report
 * strings are rebuilt at call time by xorDecode. The availability callback differs: it logs first,
 * passes a boolean instead of an AdEvent, and reports no placement.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.openmediation.sdk.utils.model.Scene;
import com.openmediation.sdk.video.RewardedVideoListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class RewardedVideoBridge implements RewardedVideoListener {
    /**
     * Callbacks never loop over the router itself, only over the list copyList() returns, and each
     * loop casts that list to ArrayList<AdEventListener3>, so copyList() must return an ArrayList
     * of those listeners.
     */
    public CallbackRouter listeners = new CallbackRouter(8);

    // Strings are stored XOR-ed with a short repeating key
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index k wraps to 0 when it reaches the key length, so with 5 data bytes and a
        // 2-byte key, k runs 0,1,0,1,0. An empty key throws on the first byte of non-empty data.
        // Bytes are changed in place, but every caller passes a fresh array literal, so repeated
        // calls still decode the same way.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        // The XOR result is read as UTF-8, and malformed sequences become replacement characters
        // rather than failing.
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Because the empty check returns early, no report is sent when no listener is registered; the
     * same holds for every callback below.
     */
    @Override
    public void onRewardedVideoAdClicked(Scene placement) {
        List listeners = this.listeners.copyList();
        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        // One event instance goes to every listener in turn, so a listener that changes it affects
        // the listeners called after it.
        AdEvent adState = new AdEvent(3);
        adState.storage = placement.getN();
        for (AdEventListener3 listener : (ArrayList<AdEventListener3>) listeners) {
            listener.onAdClicked(adState);
        }
        // The first and third arguments are decoded here, the second repeats the scene's getN()
        // value, and the last field stays null; only the show-failed callback fills it.
        AdInfoConverter.reportEventFields(
                xorDecode(new byte[]{72, 17, 80, 39, 94, 2, 90, 7, 95, 35, 82, 17, 94, 26, 122, 17, 126, 3, 94, 27, 79},
                        new byte[]{59, 117}),
                placement.getN(),
                xorDecode(new byte[]{-50, 4, -32, 14, -30, 6, -56, 9, -54, 15, -59}, new byte[]{-95, 106}),
                null);
    }

    /**
     * Same snapshot, event and report sequence as the click callback, but each listener gets
     * onAdClosed.
     */
    @Override
    public void onRewardedVideoAdClosed(Scene placement) {
        List listeners = this.listeners.copyList();
        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        AdEvent adState = new AdEvent(3);
        adState.storage = placement.getN();
        for (AdEventListener3 listener : (ArrayList<AdEventListener3>) listeners) {
            listener.onAdClosed(adState);
        }
        AdInfoConverter.reportEventFields(
                xorDecode(new byte[]{112, 85, 104, 99, 102, 70, 98, 67, 103, 103, 106, 85, 102, 94, 66, 85, 70, 71, 102, 95, 119},
                        new byte[]{3, 49}),
                placement.getN(),
                xorDecode(new byte[]{83, 39, 125, 45, 127, 37, 83, 58, 89, 45}, new byte[]{60, 73}),
                null);
    }

    /**
     * The end of playback maps to onRewardVideoCompleted, not to a reward; onUserRewarded comes
     * only from onRewardedVideoAdRewarded.
     */
    @Override
    public void onRewardedVideoAdEnded(Scene placement) {
        List listeners = this.listeners.copyList();
        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        AdEvent adState = new AdEvent(3);
        adState.storage = placement.getN();
        for (AdEventListener3 listener : (ArrayList<AdEventListener3>) listeners) {
            listener.onRewardVideoCompleted(adState);
        }
        AdInfoConverter.reportEventFields(
                xorDecode(new byte[]{-9, 92, -17, 106, -31, 79, -27, 74, -32, 110, -19, 92, -31, 87, -59, 92, -63, 78, -31, 86, -16},
                        new byte[]{-124, 56}),
                placement.getN(),
                xorDecode(new byte[]{-4, 44, -63, 39, -28, 35, -31, 38, -59, 43, -9, 39, -4, 1, -4, 47, -29, 46, -10, 54, -10, 38},
                        new byte[]{-109, 66}),
                null);
    }

    /**
     * Calls onUserRewarded on each listener, and the event carries only the scene's getN() value,
     * as in the other placement callbacks.
     */
    @Override
    public void onRewardedVideoAdRewarded(Scene placement) {
        List listeners = this.listeners.copyList();
        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        AdEvent adState = new AdEvent(3);
        adState.storage = placement.getN();
        TextUtils.isEmpty(placement.getOriData());
        for (AdEventListener3 listener : (ArrayList<AdEventListener3>) listeners) {
            listener.onUserRewarded(adState);
        }
        AdInfoConverter.reportEventFields(
                xorDecode(new byte[]{117, 49, 109, 7, 99, 34, 103, 39, 98, 3, 111, 49, 99, 58, 71, 49, 67, 35, 99, 59, 114},
                        new byte[]{6, 85}),
                placement.getN(),
                xorDecode(new byte[]{81, 66, 107, 95, 91, 94, 108, 73, 73, 77, 76, 72, 91, 72}, new byte[]{62, 44}),
                null);
    }

    /**
     * The SDK's error message is copied into guard, so listeners and the report both see the same
     * text.
     */
    @Override
    public void onRewardedVideoAdShowFailed(Scene placement, com.openmediation.sdk.utils.error.Error cause) {
        List listeners = this.listeners.copyList();
        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        AdEvent adState = new AdEvent(3);
        adState.storage = placement.getN();
        // Without a cause, guard keeps whatever AdEvent gave it, and that value is both passed
        // to listeners and reported as the last field.
        if (cause != null) {
            adState.guard = cause.getErrorMessage();
        }
        for (AdEventListener3 listener : (ArrayList<AdEventListener3>) listeners) {
            listener.onAdShowFailed(adState);
        }
        // guard is cast to String here, so by this point it must hold a String or null.
        AdInfoConverter.reportEventFields(
                xorDecode(new byte[]{31, 48, 7, 6, 9, 35, 13, 38, 8, 2, 5, 48, 9, 59, 45, 48, 41, 34, 9, 58, 24},
                        new byte[]{108, 84}),
                placement.getN(),
                xorDecode(new byte[]{-126, 122, -84, 112, -66, 124, -126, 99, -85, 117, -124, 120, -120, 112},
                        new byte[]{-19, 20}),
                (String) adState.guard);
    }

    /**
     * Calls onAdShowed, following the same snapshot, event and report sequence as the click
     * callback.
     */
    @Override
    public void onRewardedVideoAdShowed(Scene placement) {
        List listeners = this.listeners.copyList();
        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        AdEvent adState = new AdEvent(3);
        adState.storage = placement.getN();
        for (AdEventListener3 listener : (ArrayList<AdEventListener3>) listeners) {
            listener.onAdShowed(adState);
        }
        AdInfoConverter.reportEventFields(
                xorDecode(new byte[]{-92, -3, -68, -53, -78, -18, -74, -21, -77, -49, -66, -3, -78, -10, -106, -3, -110, -17, -78, -9,
                        -93}, new byte[]{-41, -103}),
                placement.getN(),
                xorDecode(new byte[]{56, -68, 22, -74, 4, -70, 56, -91, 50, -74}, new byte[]{87, -46}),
                null);
    }

    /**
     * The start of playback goes to onRewardVideoStarted on each listener.
     */
    @Override
    public void onRewardedVideoAdStarted(Scene placement) {
        List listeners = this.listeners.copyList();
        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        AdEvent adState = new AdEvent(3);
        adState.storage = placement.getN();
        for (AdEventListener3 listener : (ArrayList<AdEventListener3>) listeners) {
            listener.onRewardVideoStarted(adState);
        }
        AdInfoConverter.reportEventFields(
                xorDecode(new byte[]{-37, 1, -61, 55, -51, 18, -55, 23, -52, 51, -63, 1, -51, 10, -23, 1, -19, 19, -51, 11, -36},
                        new byte[]{-88, 101}),
                placement.getN(),
                xorDecode(new byte[]{58, -44, 7, -33, 34, -37, 39, -34, 3, -45, 49, -33, 58, -23, 33, -37, 39, -50, 48, -34},
                        new byte[]{85, -70}),
                null);
    }

    /**
     * Unlike the placement callbacks, this one logs the flag before the empty check, so the debug
     * line is written even when no listener is registered.
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
        LogImp.logDebug("fz2",
                xorDecode(new byte[]{-59, 101, -8, 110, -35, 106, -40, 111, -49, 111, -4, 98, -50, 110, -59, 74, -36, 106, -61, 103,
                        -53, 105, -61, 103, -61, 127, -45, 72, -62, 106, -60, 108, -49, 111, -122, 43}, new byte[]{-86, 11})
                        + isAvailable, false);
        List listeners = this.listeners.copyList();
        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        for (AdEventListener3 listener : (ArrayList<AdEventListener3>) listeners) {
            // Listeners get the raw boolean, and no AdEvent is built because no scene is supplied.
            listener.onAdReady(isAvailable);
        }
        // The second argument is null because there is no placement; the third is one of two
        // decoded strings, chosen by isAvailable, so true selects the first.
        AdInfoConverter.reportEventFields(
                xorDecode(new byte[]{0, -96, 24, -106, 22, -77, 18, -74, 23, -110, 26, -96, 22, -85, 50, -96, 54, -78, 22, -86, 7},
                        new byte[]{115, -60}),
                null,
                isAvailable
                        ? xorDecode(new byte[]{116, -127, 90, -117, 73, -118, 122, -117, 98}, new byte[]{27, -17})
                        : xorDecode(new byte[]{-52, 22, -30, 28, -19, 23, -41, 42, -58, 25, -57, 1}, new byte[]{-93, 120}),
                null);
    }
}
