/*
 * One class implements many unrelated callback interfaces from media, chart, logging, database and
 * SDK libraries. The int variant picks the behaviour inside methods that serve several roles.
 * Instances are shared constants built once per variant, and a caller uses the constant whose
 * variant matches the method it invokes. Methods with a single behaviour ignore the variant. No
 * method changes the object's state.
 */
package com.weldeza.ads;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.share.internal.OpenGraphJSONUtility;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.SharePhoto;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.walksaturn.push.ErrorParams;
import walk.walksaturn.push.PushFlags;

public final class TaskDispatcher3 implements LogListener, FeatureManager.Callback, OpenGraphJSONUtility.PhotoJSONProcessor, SqlQueryHelper.QueryCallback, com.google.android.exoplayer2.util.OsChhs.Xw6rDY, TypedMarker, com.google.android.exoplayer2.util.OsChhs.aLvQGE, ValueConsumer, com.google.android.exoplayer2.drm.OsChhs.aLvQGE, ExtractorProvider, MediaCodecUtil.kSZK46, LibraryVersionComponent.VersionExtractor, PayloadTransformer, IAxisValueFormatter, OnFailureListener {
    /**
     * Only the listed variant numbers have constants. createExtractors on VARIANT_19 returns a
     * PacketExtractor, and on any other constant it falls to the default branch.
     */
    public static final TaskDispatcher3 VARIANT_0 = new TaskDispatcher3(0);
    public static final TaskDispatcher3 VARIANT_1 = new TaskDispatcher3(1);
    public static final TaskDispatcher3 VARIANT_2 = new TaskDispatcher3(2);
    public static final TaskDispatcher3 VARIANT_3 = new TaskDispatcher3(3);
    public static final TaskDispatcher3 VARIANT_4 = new TaskDispatcher3(4);
    public static final TaskDispatcher3 VARIANT_5 = new TaskDispatcher3(5);
    public static final TaskDispatcher3 VARIANT_6 = new TaskDispatcher3(6);
    public static final TaskDispatcher3 VARIANT_7 = new TaskDispatcher3(7);
    public static final TaskDispatcher3 VARIANT_8 = new TaskDispatcher3(8);
    public static final TaskDispatcher3 VARIANT_9 = new TaskDispatcher3(9);
    public static final TaskDispatcher3 VARIANT_13 = new TaskDispatcher3(13);
    public static final TaskDispatcher3 VARIANT_15 = new TaskDispatcher3(15);
    public static final TaskDispatcher3 VARIANT_19 = new TaskDispatcher3(19);
    public static final TaskDispatcher3 VARIANT_20 = new TaskDispatcher3(20);
    public static final TaskDispatcher3 VARIANT_21 = new TaskDispatcher3(21);
    public static final TaskDispatcher3 VARIANT_23 = new TaskDispatcher3(23);
    public static final TaskDispatcher3 VARIANT_24 = new TaskDispatcher3(24);
    public static final TaskDispatcher3 VARIANT_25 = new TaskDispatcher3(25);
    public static final TaskDispatcher3 VARIANT_26 = new TaskDispatcher3(26);
    public static final TaskDispatcher3 VARIANT_27 = new TaskDispatcher3(27);
    /**
     * Fixed at construction and read only by the switching methods: apply, createExtractors,
     * extract and onCompleted.
     */
    public final int variant;

    // Ranks a codec by its name: 1 preferred, -1 avoided, 0 neutral
    @Override
    public final int SzWa2aSt(Object param0) {
        com.google.android.exoplayer2.mediacodec.kVPnpK codecInfo = (com.google.android.exoplayer2.mediacodec.kVPnpK) param0;
        Pattern pattern = MediaCodecUtil.hEIhrqqe;
        String value = codecInfo.hEIhrqqe;
        // Names starting with OMX.google or c2.android score 1 whatever the platform level.
        // OMX.MTK.AUDIO.DECODER.RAW scores -1 only while vaPfBU.hEIhrqqe is below 26, for example
        // 25. Every other name scores 0.
        return !value.startsWith("OMX.google") && !value.startsWith("c2.android")
                ? com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe < 26
                && value.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0
                : 1;
    }

    @Override
    public final Object apply(Object param0) {
        // Variant 6 never returns a value because it always throws. Variant 7 maps cursor rows to
        // TransportContext objects, 8 advances the cursor, and any other variant passes a
        // CrashlyticsReport to the sender.
        switch (variant) {
            case 6: {
                Throwable exception = (Throwable) param0;
                DefaultQueryMapper mapper = SqlQueryHelper.CURSOR_MAPPER;
                throw new SynchronizationException("Timed out while trying to open db.", exception);
            }
            case 7: {
                Cursor cursor = (Cursor) param0;
                DefaultQueryMapper mapper = SqlQueryHelper.CURSOR_MAPPER;
                ArrayList backends = new ArrayList();
                // Consumes every remaining row, reading column 1 as the backend name, 2 as a
                // priority code and 3 as Base64 extras; column 0 is not read.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromInt(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // A null extras column stays null instead of being decoded; Base64 flag 0 is
                    // the default decoding.
                    byte[] extrasBytes = extras == null ? null : Base64.decode(extras, 0);
                    // The cast lets extras be set directly on the implementation builder, and it
                    // throws ClassCastException if builder() returns another type.
                    AutoValue_TransportContext.Builder implBuilder = (AutoValue_TransportContext.Builder) builder;
                    implBuilder.extras = extrasBytes;
                    backends.add(implBuilder.build());
                }
                return backends;
            }
            case 8:
                // Each call moves the cursor one row forward and reports whether that row exists.
                return Boolean.valueOf(((Cursor) param0).moveToNext());
            default:
                CrashlyticsReport report = (CrashlyticsReport) param0;
                return DataTransportCrashlyticsReportSender.hEIhrqqe(report);
        }
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        // Each call returns a new one-element array holding a fresh extractor.
        switch (variant) {
            case 16:
                return new ContainerExtractor[]{new FrameExtractor()};
            case 17:
                return new ContainerExtractor[]{new ChunkExtractor(0)};
            case 18:
                return new ContainerExtractor[]{new HeaderExtractor(0)};
            case 19:
                return new ContainerExtractor[]{new PacketExtractor()};
            default:
                return new ContainerExtractor[]{new BaseStreamExtractor(0)};
        }
    }

    @Override
    public final String getFormattedValue(float param0, AxisBase param1) {
        // The cast truncates toward zero, so 0.256 gives 25%. There is no clamping, so 1.5 gives
        // 150%.
        int percentage = (int) (param0 * 100.0F);
        StringBuilder percentText = new StringBuilder();
        percentText.append(percentage);
        percentText.append('%');
        String result = percentText.toString();
        return result;
    }

    @Override
    public final void invoke(Object param0) {
        // Always reports the same error to the given player: an ExoTimeoutException with type 1,
        // wrapped as an unexpected playback error with code 1003.
        com.google.android.exoplayer2.c8GH8u.OsChhs player = (com.google.android.exoplayer2.c8GH8u.OsChhs) param0;
        ExoTimeoutException timeoutCause = new ExoTimeoutException(1);
        ExoPlaybackException timeoutException = ExoPlaybackException.createForUnexpected(timeoutCause, 1003);
        player.onPlayerError(timeoutException);
    }

    @Override
    public final void onFailure(Exception param0) {
        AtomicBoolean pushEnabled = PushFlags.ready;
        // Both strings are XOR-decoded with a repeating two-byte key
        byte[] firstBytes = {};
        byte[] firstKey = {-90, 70};
        int index = 0;
        int keyIndex = 0;
        while (index < 24) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            firstBytes[index] ^= firstKey[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset);
        byte[] eventBytes = {};
        byte[] eventKey = {95, 30};
        int eventIndex = 0;
        int eventKeyIndex = 0;
        while (eventIndex < 21) {
            if (eventKeyIndex >= 2) {
                eventKeyIndex = 0;
            }
            eventBytes[eventIndex] ^= eventKey[eventKeyIndex];
            eventIndex++;
            eventKeyIndex++;
        }
        Charset eventCharset = StandardCharsets.UTF_8;
        String eventName = new String(eventBytes, eventCharset);
        Exception exception = param0;
        // The exception is wrapped in ErrorParams and reported as an event named by the second
        // decoded string, with null as the first argument.
        ErrorParams params = new ErrorParams(exception);
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, params));
    }

    @Override
    public final void onLog(IronSourceLogger.IronSourceTag tag, String message, int level) {
        String sdk = SdkState.LABEL;
        // The log line has the form tag, separator, message, level prefix, level, and it is logged
        // at debug level under a decoded tag string.
        String tagText = Decoders.INSTANCE.xorDecode(new byte[]{}, new byte[]{});
        StringBuilder builder = new StringBuilder();
        builder.append(tag);
        String separator = Decoders.INSTANCE.xorDecode(new byte[]{}, new byte[]{});
        // append returns the same builder, so logBuilder and builder are one object and logText
        // holds every part.
        StringBuilder logBuilder = builder.append(separator).append(message);
        String levelPrefix = Decoders.INSTANCE.xorDecode(new byte[]{}, new byte[]{});
        logBuilder.append(levelPrefix).append(level);
        String logText = builder.toString();
        LogImp.logDebug(tagText, logText, false);
    }

    public TaskDispatcher3(int variant) {
        this.variant = variant;
    }

    @Override
    public final void SHV6Fs4o(Object param0, com.google.android.exoplayer2.util.Xw6rDY callback) {
        // Only casts the argument, which throws ClassCastException when it is not a
        // PlayerEventListener. Otherwise the call does nothing.
        PlayerEventListener listener = (PlayerEventListener) param0;
    }

    /**
     * Casts the argument and calls its MoCLuCHt; every variant behaves the same.
     */
    @Override
    public final void accept(Object param0) {
        ((com.google.android.exoplayer2.drm.aLvQGE.Xw6rDY) param0).MoCLuCHt();
    }

    @Override
    public final String extract(Object param0) {
        // Variant 23 reads through FirebaseCommonRegistrar.MoCLuCHt and every other variant
        // through hEIhrqqe, so VARIANT_24 uses hEIhrqqe.
        switch (variant) {
            case 23:
                Context context = (Context) param0;
                return FirebaseCommonRegistrar.MoCLuCHt(context);
            default:
                Context appContext = (Context) param0;
                return FirebaseCommonRegistrar.hEIhrqqe(appContext);
        }
    }

    @Override
    public final void onCompleted(boolean param0) {
        // Variants 1 and 2 pass the flag to two FacebookSdk handlers and variant 3 to the
        // app-events start handler. Any other variant, such as VARIANT_0, goes to
        // InstrumentManager.
        switch (variant) {
            case 1:
                FacebookSdk.hEIhrqqe(param0);
                return;
            case 2:
                FacebookSdk.MoCLuCHt(param0);
                return;
            case 3:
                AppEventsManager$start$1.hEIhrqqe(param0);
                return;
            default:
                InstrumentManager.MoCLuCHt(param0);
        }
    }

    @Override
    public final void release() {
        // Static call that ignores the instance and its variant.
        com.google.android.exoplayer2.drm.OsChhs.aLvQGE.hEIhrqqe();
    }

    @Override
    public final JSONObject toJSONObject(SharePhoto param0) {
        // Converts the photo by delegating to ShareInternalUtility; the variant plays no part.
        SharePhoto sharePhoto = param0;
        return ShareInternalUtility.MoCLuCHt(sharePhoto);
    }
}
