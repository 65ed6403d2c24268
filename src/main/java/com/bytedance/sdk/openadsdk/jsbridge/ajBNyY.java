/*
 * Keeps one shared SensorManager for detaching sensor listeners, and opens an offer wall chosen by
 * a network id. SHV6Fs4o takes the adapter for that id from AdRegistry and checks that the adapter
 * and its SDK are ready. It then opens the wall and reports an event, either through the adapter's
 * EventSink or through AdHelper2.reportEventMap. Event names and log texts are rebuilt at run time
 * by XORing byte arrays with a two-byte key that repeats. MoCLuCHt goes through SzWa2aSt, so the
 * SensorManager is created from the first non-null Context that reaches it.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import app.ads.AdRouter;

import app.dads.AdInitParams;
import app.dads.ExtraParams;
import app.dads.FyberAdapter;
import app.dads.OfferWallAdapter;
import app.dads.OfferWallParams;
import app.dads.ReportParams;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.weldeza.ads.AdHelper2;
import com.weldeza.ads.AdSdkChecker;
import com.app.walk.ads.core.AdRegistry;
import com.weldeza.ads.AdjoeChecker;
import com.weldeza.ads.AdjoeOfferwall;
import com.app.walk.ads.core.AppContext2;
import com.weldeza.ads.CallbackMessages;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventSink;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.IronSourceOfferwallAdapter;
import com.weldeza.ads.NativeAdUtils;
import com.weldeza.ads.OfferWallManager;
import com.weldeza.ads.OkSpinAvailability;
import com.app.walk.ads.core.SdkLog;
import com.weldeza.ads.SdkState;
import com.weldeza.ads.ShareState;
import com.app.walk.ads.core.TTPathUtils;
import com.weldeza.ads.Tagged;
import com.weldeza.ads.TapjoyAdapter;
import com.adtbid.sdk.AdTimingAds;
import com.adtbid.sdk.offerwall.AdTimingOfferWall;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.spin.ok.gp.OkSpin;
import com.tapjoy.TJPlacement;

import io.adjoe.sdk.Adjoe;
import io.adjoe.sdk.AdjoeException;
import io.adjoe.sdk.AdjoeParams;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class ajBNyY {
    /**
     * Cached SensorManager set by SzWa2aSt; because it is public, code outside that method's lock
     * can also read or replace it.
     */
    public static SensorManager hEIhrqqe;

    /**
     * The int argument is ignored and instances hold no state of their own.
     */
    public ajBNyY(int unused) {}

    /**
     * Removes the listener from every sensor it was registered for. A null context or listener
     * makes the call do nothing, and any failure, including one while first creating the
     * SensorManager, is logged instead of thrown.
     */
    public static void MoCLuCHt(Context context, SensorEventListener listener) {
        if (listener != null && context != null) {
            try {
                SzWa2aSt(context).unregisterListener(listener);
            } catch (Throwable t) {
                SdkLog.error("SensorHub", "stopListen error", t);
            }
        }
    }

    // Lazily creates the shared SensorManager.
    public static SensorManager SzWa2aSt(Context context) {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (hEIhrqqe == null) {
            synchronized (ajBNyY.class) {
                if (hEIhrqqe == null) {
                    // The Context matters only on the first creation, and later calls get the
                    // cached manager whatever Context they pass. If getSystemService returns null
                    // the cache stays empty, so the next call tries again.
                    hEIhrqqe =
                            (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                }
            }
        }
        return hEIhrqqe;
    }

    // Opens the offer wall of the network selected by ownerId and reports it.
    public void SHV6Fs4o(int ownerId, String customData, String title, String extra) {
        AdRegistry adapterRegistry = AdRegistry.getInstance();
        // A null registry throws NullPointerException here, before any branch runs.
        Objects.requireNonNull(adapterRegistry);
        // Text carried in the reported event; it stays empty unless customData or extra is
        // non-empty.
        String offerWallInfo = "";
        // Slot indexes do not match ownerId: id 3 reads slot 2, 4 reads 1, 5 reads 4, 6 reads 5, 7
        // reads 6 and 8 reads 7. Each cast throws ClassCastException if the slot holds another
        // type.
        switch (ownerId) {
            case 3: {
                // IronSource
                IronSourceOfferwallAdapter adapter = (IronSourceOfferwallAdapter) adapterRegistry.adapters.get(2);
                // Nothing is shown or reported unless the adapter exists and SdkState reports that
                // the SDK is initialized.
                if (adapter != null && SdkState.initialized.get()) {
                    if (TextUtils.isEmpty(customData)) {
                        // An empty customData sets the custom params to null instead of leaving
                        // earlier ones in place.
                        SupersonicConfig.getConfigObj().setOfferwallCustomParams(null);
                    } else {
                        SupersonicConfig.getConfigObj()
                                .setOfferwallCustomParams(new ExtraParams(adapter, customData));
                        offerWallInfo = customData;
                    }
                    // A non-empty extra is passed to showOfferwall as the placement name.
                    if (TextUtils.isEmpty(extra)) {
                        IronSource.showOfferwall();
                    } else {
                        IronSource.showOfferwall(extra);
                        // offerWallInfo ends up as customData, as extra, or as both joined by a
                        // format pattern when both are set; for example, customData "a" with an
                        // empty extra gives "a".
                        if (TextUtils.isEmpty(offerWallInfo)) {
                            offerWallInfo = extra;
                        } else {
                            // The format pattern is rebuilt in place from these bytes and then
                            // filled with customData followed by extra.
                            byte[] format = {8, 127, 114, 41, 94};
                            byte[] formatKey = {45, 12};
                            int n = format.length;
                            int m = formatKey.length;
                            int k = 0, l = 0;
                            // XOR-decode with the repeating key
                            while (k < n) {
                                // Resets the key index so a two-byte key covers input of any
                                // length; with n=5 and m=2 the key indexes run 0,1,0,1,0.
                                if (l >= m) {
                                    l = 0;
                                }
                                format[k] = (byte) (format[k] ^ formatKey[l]);
                                k++;
                                l++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            offerWallInfo = String.format(new String(format, charset), customData, extra);
                        }
                    }

                    // The event name is built the same way as the format pattern above, but with
                    // its own key.
                    byte[] eventKey = {91, 27, 67, 32, 91, 23, 71, 8, 119, 30, 76};
                    byte[] eventKeyMask = {40, 127};
                    int n = eventKey.length;
                    int m = eventKeyMask.length;
                    int k = 0, l = 0;
                    while (k < n) {
                        if (l >= m) {
                            l = 0;
                        }
                        eventKey[k] = (byte) (eventKey[k] ^ eventKeyMask[l]);
                        k++;
                        l++;
                    }

                    Charset charset = StandardCharsets.UTF_8;
                    String offerWallKey = new String(eventKey, charset);
                    // The payload is built from network id 3 and the collected info.
                    String jsonData = CallbackMessages.build(3, offerWallInfo);
                    EventSink eventSink = adapter.sink;
                    // With no sink the event is dropped, although the wall has already been shown.
                    if (eventSink == null) {
                        break;
                    }
                    eventSink.reportEvent(offerWallKey, jsonData);
                }
                break;
            }
            case 4: {
                // AdTiming
                OfferWallAdapter offerWallAdapter = (OfferWallAdapter) adapterRegistry.adapters.get(1);
                // Both the adapter and AdSdkChecker.isSdkReady must pass before anything happens.
                if (offerWallAdapter != null && AdSdkChecker.isSdkReady()) {
                    // In this branch extra serves as the user id, not as a placement, and an empty
                    // extra skips setUserId.
                    if (!TextUtils.isEmpty(extra)) {
                        AdTimingAds.setUserId(extra);
                    }

                    // Opens the wall for the slot id stored in the adapter's request; customData
                    // and title play no part in this branch.
                    AdTimingOfferWall.showAd(offerWallAdapter.request.slotId);

                    byte[] eventKey = new byte[]{114, 40, 106, 19, 114, 36, 110, 59, 94, 45, 101};
                    byte[] eventKeyMask = new byte[]{1, 76};
                    int n = eventKey.length;
                    int m = eventKeyMask.length;
                    int k = 0, l = 0;
                    while (k < n) {
                        if (l >= m) {
                            l = 0;
                        }
                        eventKey[k] = (byte) (eventKey[k] ^ eventKeyMask[l]);
                        k++;
                        l++;
                    }

                    String decoded = new String(eventKey, StandardCharsets.UTF_8);
                    // The report carries the adapter together with extra.
                    AdHelper2.reportEventMap(decoded, new AdInitParams(offerWallAdapter, extra));
                }
                break;
            }
            case 5: {
                // Adjoe
                AdjoeOfferwall adjoeOfferwall = (AdjoeOfferwall) adapterRegistry.adapters.get(4);
                if (adjoeOfferwall != null && AdjoeChecker.isReady()) {
                    // The wall needs a running Activity. If there is none, a debug message is
                    // logged and nothing is shown or reported.
                    Activity activity = AppContext2.getActivity();
                    if (activity == null) {
                        String tag = AdjoeOfferwall.logTag;
                        byte[] message = new byte[]{60, 25, 32, 6, 14, 21, 111, 23, 46, 24, 35, 20, 43, 93, 111, 18, 58, 3, 61, 20, 33, 5, 111, 16, 44, 5, 38, 7, 38, 5, 54, 81, 38, 31, 57, 16, 35, 24, 43};
                        byte[] messageKey = {79, 113};
                        int n = message.length;
                        int m = messageKey.length;
                        int k = 0, l = 0;
                        while (k < n) {
                            if (l >= m) {
                                l = 0;
                            }
                            message[k] = (byte) (message[k] ^ messageKey[l]);
                            k++;
                            l++;
                        }

                        Charset charset = StandardCharsets.UTF_8;
                        GpUtil.logDebug(tag, new String(message, charset));
                        break;
                    }
                    try {
                        // Sends user event 14 and then starts the wall Activity. Both calls build
                        // params with customData as the UA channel and title as the placement. If
                        // either call throws AdjoeException, control jumps to the catch and the
                        // report below is skipped.
                        Adjoe.sendUserEvent(activity, 14, null, new AdjoeParams.Builder().setUaChannel(customData).setPlacement(title).build());
                        activity.startActivity(Adjoe.getOfferwallIntent(activity, new AdjoeParams.Builder().setUaChannel(customData).setPlacement(title).build()));

                        byte[] eventKey = {-59, -52, -35, -9, -59, -64, -39, -33, -23, -55, -46};
                        byte[] eventKeyMask = {-74, -88};
                        int n = eventKey.length;
                        int m = eventKeyMask.length;
                        int k = 0, l = 0;
                        while (k < n) {
                            if (l >= m) {
                                l = 0;
                            }
                            eventKey[k] = (byte) (eventKey[k] ^ eventKeyMask[l]);
                            k++;
                            l++;
                        }

                        Charset charset = StandardCharsets.UTF_8;
                        String decoded = new String(eventKey, charset);
                        // Reached only when both SDK calls above returned without an exception.
                        AdHelper2.reportEventMap(decoded, new OfferWallParams(adjoeOfferwall, title, customData));
                    } catch (AdjoeException e) {
                        String tag = AdjoeOfferwall.logTag;
                        byte[] message = {54, -117, 42, -108, 4, -121, 101, -122, 61, -128, 32, -109, 49, -118, 42, -115, 105, -61};
                        byte[] messageKey = {69, -29};
                        int n = message.length;
                        int m = messageKey.length;
                        int k = 0, l = 0;
                        while (k < n) {
                            if (l >= m) {
                                l = 0;
                            }
                            message[k] = (byte) (message[k] ^ messageKey[l]);
                            k++;
                            l++;
                        }

                        Charset charset = StandardCharsets.UTF_8;
                        new String(message, charset);
                        e.getLocalizedMessage();
                        // The error goes to ErrorReporter along with the caller's file and method
                        // names taken from NativeAdUtils.
                        ErrorReporter.report(null, e.toString(), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
                    }
                }
                break;
            }
            case 6: {
                // Tapjoy
                TapjoyAdapter tapjoyAdapter = (TapjoyAdapter) adapterRegistry.adapters.get(5);
                // No SDK readiness check is made here; the placement's content state decides what
                // happens.
                if (tapjoyAdapter != null) {
                    TJPlacement content = tapjoyAdapter.placement;
                    if (content == null) {
                        break;
                    }
                    // When no content is available, a request is started and the method returns.
                    // The wall can open only on a later call that finds the content both available
                    // and ready.
                    if (!content.isContentAvailable()) {
                        tapjoyAdapter.placement.requestContent();
                        break;
                    }
                    // Content that is available but not yet ready is left alone, and no new
                    // request is made.
                    if (tapjoyAdapter.placement.isContentReady()) {
                        tapjoyAdapter.placement.showContent();
                    }
                }
                break;
            }
            case 7: {
                // OkSpin
                OfferWallManager okSpinAdapter = (OfferWallManager) adapterRegistry.adapters.get(6);
                // title serves both as the placement passed to openOfferWall and as the text in
                // the callback payload.
                if (okSpinAdapter != null && OkSpinAvailability.isOkSpinReady()) {
                    OkSpin.openOfferWall(title);

                    byte[] eventKey = {105, -12, 113, -49, 105, -8, 117, -25, 69, -15, 126};
                    byte[] eventKeyMask = {26, -112};
                    int n = eventKey.length;
                    int m = eventKeyMask.length;
                    int k = 0, l = 0;
                    while (k < n) {
                        if (l >= m) {
                            l = 0;
                        }
                        eventKey[k] = (byte) (eventKey[k] ^ eventKeyMask[l]);
                        k++;
                        l++;
                    }

                    Charset charset = StandardCharsets.UTF_8;
                    String decoded = new String(eventKey, charset);
                    String msg2 = CallbackMessages.build(7, title);
                    EventSink sink = okSpinAdapter.sink;
                    if (sink == null) {
                        break;
                    }
                    sink.reportEvent(decoded, msg2);
                }
                break;
            }
            case 8: {
                // pending offer wall intent
                FyberAdapter fyberAdapter = (FyberAdapter) adapterRegistry.adapters.get(7);
                if (fyberAdapter != null) {
                    // The read lock is held only while the reference is copied. The local copy is
                    // what gets launched, even if a writer replaces the shared Intent afterwards.
                    ShareState.intentLock.readLock().lock();
                    Intent pendingIntent = ShareState.pendingIntent;
                    ShareState.intentLock.readLock().unlock();
                    // A missing Intent, like a missing Activity below, logs a debug message and
                    // returns without launching or reporting.
                    if (pendingIntent == null) {
                        String tag = FyberAdapter.TAG;

                        byte[] message4 = new byte[]{-119, 80, -107, 79, -69, 92, -38, 94, -101, 81, -106, 93, -98, 20, -38, 86, -107, 76, -38, 74, -97, 89, -98, 65};
                        byte[] bytesc = new byte[]{-6, 56};
                        // Uses the same repeating-key XOR as the earlier loops, written with j %
                        // length instead of a resetting index.
                        for (int j = 0; j < message4.length; j++) {
                            message4[j] ^= bytesc[j % bytesc.length];
                        }

                        String log = new String(message4, StandardCharsets.UTF_8);
                        GpUtil.logDebug(tag, log);
                        break;
                    }

                    Activity activity = AppContext2.getActivity();

                    if (activity == null) {
                        String tag = FyberAdapter.TAG;

                        byte[] message2 = new byte[]{-124, 85, -104, 74, -74, 89, -41, 91, -106, 84, -101, 88, -109, 17, -41, 92, -108, 73, -98, 75, -98, 73, -114, 29, -98, 83, -127, 92, -101, 84, -109};
                        byte[] bytes2 = new byte[]{-9, 61};
                        for (int j = 0; j < message2.length; j++) {
                            message2[j] ^= bytes2[j % bytes2.length];
                        }

                        String log = new String(message2, StandardCharsets.UTF_8);
                        GpUtil.logDebug(tag, log);
                        break;
                    }

                    try {
                        // 19005 is the request code the Activity will receive in onActivityResult
                        // for this launch.
                        activity.startActivityForResult(pendingIntent, 19005);
                        // After the launch, the listener is cast to AdRouter and given the last
                        // result from ShareState. A failed cast lands in the catch below, and the
                        // report is skipped.
                        Tagged tagged = fyberAdapter.listener;
                        if (tagged != null) {
                            String result = ShareState.lastResult.get();
                            ((AdRouter) tagged).reportTimeout(result);
                        }
                        // Whatever listenerRef holds receives event 8 with empty text.
                        if (fyberAdapter.listenerRef.get() != null) {
                            fyberAdapter.listenerRef.get().onEvent(8, "");
                        }

                        byte[] message3 = new byte[]{-39, -28, -63, -33, -39, -24, -59, -9, -11, -31, -50};
                        byte[] bytes3 = new byte[]{-86, -128};
                        for (int j = 0; j < message3.length; j++) {
                            message3[j] ^= bytes3[j % bytes3.length];
                        }
                        String eventKey = new String(message3, StandardCharsets.UTF_8);

                        // The report comes last, so an exception from the launch or from either
                        // listener means no report is sent.
                        AdHelper2.reportEventMap(eventKey, new ReportParams(fyberAdapter));
                    } catch (Exception exc) {
                        String tag = FyberAdapter.TAG;
                        StringBuilder sb = new StringBuilder();

                        byte[] message = new byte[]{82, 51, 78, 44, 96, 63, 1, 61, 64, 50, 77, 62, 69, 119, 1};
                        byte[] bytes = new byte[]{33, 91};
                        for (int bi = 0; bi < message.length; bi++) {
                            message[bi] ^= bytes[bi % bytes.length];
                        }

                        // The failure is logged at debug level with the exception message
                        // appended, and is not rethrown.
                        GpUtil.logDebug(tag, sb.append(new String(message, StandardCharsets.UTF_8)).append(exc.getMessage()).toString());
                    }
                }
                break;
            }
            // Any other ownerId, including 0 through 2, does nothing.
            default:
                break;
        }
    }

    // Temp file for the given name inside dir.
    public File hEIhrqqe(File dir, String filename) {
        // Returns null instead of throwing when either argument is missing.
        if (dir == null || filename == null) {
            return null;
        }
        // The file name is built by TTPathUtils.concat from filename and ".tmp", then resolved
        // against dir; the file itself is not created.
        String concat = TTPathUtils.concat(filename, ".tmp");
        return new File(dir, concat);
    }

}
