/*
 * Adapts many unrelated callback interfaces onto one class: each constructor stores a fixed kind
 * code and a target object, and each interface method casts target to the type it needs and
 * forwards the call to it. Methods that several kinds share, namely execute, apply, dispatchResult
 * and then, pick their branch by switching on kind, and their default branch takes any kind not
 * listed. Both fields are final, so an instance serves one role for its whole life, and calling a
 * method that does not match the stored target fails with ClassCastException. Some methods do work
 * here rather than only forwarding: the splash-to-main handoff in complete, the HTTP POST in apply
 * and the frame timing in onDisplayChanged.
 */
package com.weldeza.ads;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.view.Display;

import androidx.core.util.Predicate;

import com.app.walk.common.util.ChannelInfo;
import com.obvadex.common.manager.UserManager;
import com.obvadex.lottery.R;
import com.obvadex.lottery.bean.MarqueeDrawBean;
import com.obvadex.lottery.ui.LotteryLuckWheelActivity;
import com.obvadex.lottery.ui.LotteryRedPacketActivity;
import com.obvadex.lottery.widget.LotteryEmptyDialog;
import com.obvadex.lottery.widget.marqueedraw.MarqueeDrawView;
import com.obvadex.oversea.ad.api.ObvaDexAdManagerHolder;
import com.obvadex.utils.StringUtilsKt;
import com.obvadex.walk.MainActivity;
import com.obvadex.walk.SplashActivity;
import com.obvadex.walk.widget.SourceLoadView;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.tencent.mmkv.MMKV;
import com.twitter.sdk.android.tweetcomposer.ComposerView;
import com.twitter.sdk.android.tweetcomposer.internal.util.ObservableScrollView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class ViewCallback implements Predicate, com.chartboost.heliumsdk.impl.k, OnSuccessListener, MarqueeDrawView.AnimationFinishListener, SourceLoadView.LoadingProgressListener, LoginClient.OnCompletedListener, RetryHelper.Task2, EventStore.QueryCallback, com.google.android.exoplayer2.util.OsChhs.Xw6rDY, com.google.android.exoplayer2.util.OsChhs.aLvQGE, ValueConsumer, SyncGuard.CriticalSection, MediaCodecUtil.kSZK46, com.google.android.exoplayer2.source.lBn6La.Xw6rDY, OutputBuffer.Owner, FrameReleaseHelper.DisplayHelper.Listener, Deferred.DeferredHandler, Continuation, ObservableScrollView.Xw6rDY, LongMapper {
    /**
     * Selects the branch in the switching methods and is set only by the constructors, for example
     * 8 for a TransportBackend, 12 for a ViewController and 22 for a subtitle decoder.
     */
    public final int kind;
    /**
     * The object every callback forwards to; its runtime type must match what the method reached
     * for this kind expects.
     */
    public final Object target;

    /**
     * Kind 20: SzWa2aSt checks decoders against the stored Format.
     */
    public ViewCallback(Format format) {
        this.kind = 20;
        this.target = format;
    }

    @Override
    public long map(long value) {
        return ((IndexTable) this.target).lookup(value);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.hEIhrqqe((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public boolean test(Object obj) {
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }

    /**
     * Kind 10: execute clears this owner's store.
     */
    public ViewCallback(StoreOwner storeOwner) {
        this.kind = 10;
        this.target = storeOwner;
    }

    @Override
    public void SHV6Fs4o(Object obj, com.google.android.exoplayer2.util.Xw6rDY flags) {
        com.google.android.exoplayer2.c8GH8u player = (com.google.android.exoplayer2.c8GH8u) this.target;
        ((com.google.android.exoplayer2.c8GH8u.OsChhs) obj).onEvents(player, new com.google.android.exoplayer2.c8GH8u.kVPnpK(flags));
    }

    @Override
    public int SzWa2aSt(Object obj) {
        Format format = (Format) this.target;
        // Reading the field triggers MediaCodecUtil's static initialisation.
        Pattern pattern = MediaCodecUtil.hEIhrqqe;
        int i = -1;
        try {
            if (((com.google.android.exoplayer2.mediacodec.kVPnpK) obj).QoW0FpMa(format)) {
                i = 1;
            } else {
                i = 0;
            }
            return i;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return i;
        }
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.aLvQGE.Xw6rDY) obj).QoW0FpMa((Exception) this.target);
    }

    /**
     * Kind 24: onDisplayChanged writes frame timing into this helper.
     */
    public ViewCallback(FrameReleaseHelper frameReleaseHelper) {
        this.kind = 24;
        this.target = frameReleaseHelper;
    }

    @Override
    public void complete() {
        SplashActivity splashActivity = (SplashActivity) this.target;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        ObvaDexAdManagerHolder.setChannel(ChannelInfo.getChannel());
        String loadedId = "";
        // Fills the cache from MMKV only when it is blank; a ClassCastException during the read is
        // printed when Log2 debug is on and leaves the cache as the empty string.
        if (StringUtilsKt.isBlank(UserSession.userIdCache)) {
            Intrinsics.checkNotNullParameter("dn_userId", "key");
            String storedId;
            try {
                MMKV mmkv = Storage.INSTANCE.getMmkv();
                Intrinsics.checkNotNull(mmkv);
                storedId = mmkv.decodeString("dn_userId", "");
            } catch (ClassCastException e) {
                if (Log2.INSTANCE.getDebug()) {
                    e.printStackTrace();
                }
                storedId = "";
            }
            UserSession.userIdCache = storedId;
        }
        String cachedId = UserSession.userIdCache;
        boolean isEmpty = false;
        // A null or empty id becomes "0" so the parseInt below has a number to read.
        if (cachedId == null || cachedId.length() == 0) {
            isEmpty = true;
        }
        String userId;
        if (isEmpty) {
            userId = "0";
        } else {
            // Reached only with a non-empty id; if isBlank still reports it blank, the store is
            // read again, and a failed read stores the empty loadedId.
            if (StringUtilsKt.isBlank(UserSession.userIdCache)) {
                Intrinsics.checkNotNullParameter("dn_userId", "key");
                try {
                    MMKV mmkv = Storage.INSTANCE.getMmkv();
                    Intrinsics.checkNotNull(mmkv);
                    loadedId = mmkv.decodeString("dn_userId", "");
                } catch (ClassCastException e) {
                    if (Log2.INSTANCE.getDebug()) {
                        e.printStackTrace();
                    }
                }
                UserSession.userIdCache = loadedId;
            }
            userId = UserSession.userIdCache;
        }
        Log2.d(Intrinsics.stringPlus("userId:", userId));
        String createdTs = UserManager.INSTANCE.getCreatedTs();
        // An empty created timestamp defaults to "0", so a missing value reaches the ad manager as
        // 0L.
        String createdTime = "0";
        if (!(createdTs.length() == 0)) {
            createdTime = createdTs;
        }
        // Both values must be decimal text in range: "42" becomes 42, while any other text makes
        // parseInt or parseLong throw NumberFormatException.
        ObvaDexAdManagerHolder.setUserInfo(Integer.parseInt(userId != null ? userId : "0"), Long.parseLong(createdTime));
        Log2.d(Intrinsics.stringPlus("goMain isGoMain: ", splashActivity.isGoMain));
        // isGoMain makes the MainActivity launch and finish() happen at most once, even if
        // complete runs again.
        if (!splashActivity.isGoMain) {
            splashActivity.isGoMain = true;
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            splashActivity.finish();
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 9:
                return ((CleanableStore) this.target).cleanUp();
            case 10:
                StoreOwner storeOwner = (StoreOwner) this.target;
                storeOwner.store.clear();
                return null;
            case 11:
                DataLoader dataLoader = (DataLoader) this.target;
                return dataLoader.load();
            // Kind 12: schedules every context that loadActiveContexts returns, passing 1 with
            // each, and returns null.
            default:
                ViewController viewController = (ViewController) this.target;
                for (TransportContext transportContext : viewController.contextStore.loadActiveContexts()) {
                    viewController.scheduler.schedule(transportContext, 1);
                }
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                // Kind 8: posts one gzip-compressed JSON request and turns the reply into a
                // Response of status code, redirect URL and nextRequestMillis.
                case 8:
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) obj;
                    backend.getClass();
                    TransportLog.info("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 come back to the caller with
                    // their Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block finishes the compressed
                    // body before the status code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend");
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLog.error("CctTransportBackend");
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    TransportLog.info("CctTransportBackend", "Status Code: %d", responseCode);
                    TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For example, a 302 with a Location header yields Response(302, that URL, 0),
                    // a 404 yields Response(404, null, 0), and only 200 parses the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportBackend.Response(responseCode, null, 0L);
                        }
                        // The body is unzipped only when the reply declares gzip encoding; its
                        // parsed nextRequestMillis becomes the third Response field.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            return new TransportBackend.Response(responseCode, null, ((LogResponseData) com.google.android.datatransport.cct.internal.DfcM28.hEIhrqqe(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestMillis);
                        }
                    }
                    return new TransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                // Kind 15, and any other kind: groups cursor rows into the stored map under boxed
                // Long keys from column 0, each row adding a MetadataEntry built from columns 1
                // and 2; a set is created the first time an id appears, and the method returns
                // null, so the result lives only in the map.
                default:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    PayloadEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet();
                            map.put(id, set);
                        }
                        set.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ViewCallback(ExtractorProvider extractorProvider) {
        this.kind = 21;
        this.target = extractorProvider;
    }

    /**
     * Kind 8: apply sends HTTP requests through this backend.
     */
    public ViewCallback(TransportBackend backend) {
        this.kind = 8;
        this.target = backend;
    }

    @Override
    public void invoke(Object obj) {
        com.google.android.exoplayer2.xj39zP mediaMetadata = (com.google.android.exoplayer2.xj39zP) this.target;
        ((com.google.android.exoplayer2.c8GH8u.OsChhs) obj).onMediaMetadataChanged(mediaMetadata);
    }

    /**
     * Kind 9: execute returns this store's cleanUp result.
     */
    public ViewCallback(CleanableStore cleanableStore) {
        this.kind = 9;
        this.target = cleanableStore;
    }

    /**
     * Takes back a finished output buffer, either into the subtitle decoder for kind 22 or into
     * the buffer pool for every other kind.
     */
    public void dispatchResult(OutputBuffer outputBuffer) {
        switch (this.kind) {
            case 22:
                com.google.android.exoplayer2.decoder.aLvQGE subtitleDecoder = (com.google.android.exoplayer2.text.Xw6rDY) this.target;
                DecoderOutput decoderOutput = (DecoderOutput) outputBuffer;
                // While the MoCLuCHt lock is held, the buffer is cleared, stored in QmHjeejl at
                // index T6zqwhxG, the index is incremented, and SzWa2aSt is called, so the array
                // and its index change together.
                synchronized (subtitleDecoder.MoCLuCHt) {
                    decoderOutput.clear();
                    subtitleDecoder.QmHjeejl[subtitleDecoder.T6zqwhxG++] = decoderOutput;
                    subtitleDecoder.SzWa2aSt();
                }
                return;
            default:
                BufferPool bufferPool = (BufferPool) this.target;
                BufferPool.PooledBuffer pooledBuffer = (BufferPool.PooledBuffer) outputBuffer;
                bufferPool.getClass();
                // Flags return to 0 and content to null before the buffer rejoins
                // availableBuffers, so the next user gets an empty buffer rather than the previous
                // contents.
                pooledBuffer.flags = 0;
                pooledBuffer.content = null;
                bufferPool.availableBuffers.add(pooledBuffer);
                return;
        }
    }

    /**
     * Kind 17: SHV6Fs4o reports events for this player.
     */
    public ViewCallback(com.google.android.exoplayer2.c8GH8u player) {
        this.kind = 17;
        this.target = player;
    }

    /**
     * Kind 12: execute's default branch reschedules this controller's active contexts.
     */
    public ViewCallback(ViewController viewController) {
        this.kind = 12;
        this.target = viewController;
    }

    /**
     * Kind 23: dispatchResult returns buffers to this pool.
     */
    public ViewCallback(BufferPool bufferPool) {
        this.kind = 23;
        this.target = bufferPool;
    }

    /**
     * Kind 19: map looks values up in this table.
     */
    public ViewCallback(IndexTable indexTable) {
        this.kind = 19;
        this.target = indexTable;
    }

    /**
     * Kind 11: execute returns this loader's data.
     */
    public ViewCallback(DataLoader dataLoader) {
        this.kind = 11;
        this.target = dataLoader;
    }

    /**
     * Kind 2: a() forwards to this object.
     */
    public ViewCallback(com.chartboost.heliumsdk.impl.s heliumAd) {
        this.kind = 2;
        this.target = heliumAd;
    }

    /**
     * Kind 3: onSuccess passes app set id info to this object.
     */
    public ViewCallback(com.chartboost.sdk.impl.m0 appSetIdHandler) {
        this.kind = 3;
        this.target = appSetIdHandler;
    }

    /**
     * Kind 4: onFinished handles the wheel result for this activity.
     */
    public ViewCallback(LotteryLuckWheelActivity lotteryLuckWheelActivity) {
        this.kind = 4;
        this.target = lotteryLuckWheelActivity;
    }

    public ViewCallback(LotteryRedPacketActivity lotteryRedPacketActivity) {
        this.kind = 5;
        this.target = lotteryRedPacketActivity;
    }

    /**
     * Kind 6: complete leaves this splash screen.
     */
    public ViewCallback(SplashActivity splashActivity) {
        this.kind = 6;
        this.target = splashActivity;
    }

    /**
     * Kind 7: onCompleted passes login results to this fragment.
     */
    public ViewCallback(LoginFragment loginFragment) {
        this.kind = 7;
        this.target = loginFragment;
    }

    /**
     * Kind 22: dispatchResult returns output buffers to this decoder.
     */
    public ViewCallback(com.google.android.exoplayer2.text.Xw6rDY subtitleDecoder) {
        this.kind = 22;
        this.target = subtitleDecoder;
    }

    /**
     * Kind 16: invoke reports this metadata.
     */
    public ViewCallback(com.google.android.exoplayer2.xj39zP mediaMetadata) {
        this.kind = 16;
        this.target = mediaMetadata;
    }

    /**
     * Kind 25: handle uses this proxy.
     */
    public ViewCallback(CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy) {
        this.kind = 25;
        this.target = crashlyticsNativeComponentDeferredProxy;
    }

    /**
     * Kind 26: then passes tasks to this coordinator.
     */
    public ViewCallback(SessionReportingCoordinator sessionReportingCoordinator) {
        this.kind = 26;
        this.target = sessionReportingCoordinator;
    }

    public ViewCallback(ComposerView composerView) {
        this.kind = 28;
        this.target = composerView;
    }

    public ViewCallback(com.twitter.sdk.android.tweetui.Xw6rDY tweetView) {
        this.kind = 29;
        this.target = tweetView;
    }

    /**
     * Kind 15: apply fills this map from a cursor.
     */
    public ViewCallback(Map map) {
        this.kind = 15;
        this.target = map;
    }

    /**
     * Kind 27: the default branch of then passes tasks and this latch to Utils.
     */
    public ViewCallback(CountDownLatch countDownLatch) {
        this.kind = 27;
        this.target = countDownLatch;
    }

    /**
     * Kind 0: test delegates to this predicate.
     */
    public ViewCallback(java.util.function.Predicate predicate) {
        this.kind = 0;
        this.target = predicate;
    }

    @Override
    public void onFinished(int position) {
        LotteryLuckWheelActivity lotteryLuckWheelActivity = (LotteryLuckWheelActivity) this.target;
        Intrinsics.checkNotNullParameter(lotteryLuckWheelActivity, "this$0");
        lotteryLuckWheelActivity.getDataBinding().marqueeView.setEnabled(true);
        Log2.d(Intrinsics.stringPlus("position=", position));
        // For example, a remainingCount of 5 becomes 4, and the binding shows 4.
        int remaining = lotteryLuckWheelActivity.remainingCount - 1;
        lotteryLuckWheelActivity.remainingCount = remaining;
        lotteryLuckWheelActivity.getDataBinding().setNumb(remaining);
        MarqueeDrawBean.ListBean.PictureBean picture = lotteryLuckWheelActivity.dataList.get(position).getPicture();
        Intrinsics.checkNotNull(picture);
        // A picture of type 3 gets LotteryEmptyDialog; any other type opens the result dialog with
        // its id and num, the award string passed twice, a route and a click event name.
        if (picture.getType() == 3) {
            LotteryEmptyDialog.show(lotteryLuckWheelActivity);
        } else {
            MarqueeDrawBean.ListBean.PictureBean picture2 = lotteryLuckWheelActivity.dataList.get(position).getPicture();
            Intrinsics.checkNotNull(picture2);
            long id = picture2.getId();
            MarqueeDrawBean.ListBean.PictureBean picture3 = lotteryLuckWheelActivity.dataList.get(position).getPicture();
            Intrinsics.checkNotNull(picture3);
            int num = picture3.getNum();
            String string = lotteryLuckWheelActivity.getString(R.string.award_get_str);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.award_get_str)");
            String string2 = lotteryLuckWheelActivity.getString(R.string.award_get_str);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.award_get_str)");
            lotteryLuckWheelActivity.showResultDialog(id, num, string, string2, "/lottery/videoSuccess", "walk_lotteryAwardPage_click");
        }
    }

    @Override
    public void a() {
        ((com.chartboost.heliumsdk.impl.s) this.target).a().step.a();
    }

    /**
     * Kind 24: the frame period is one second in nanoseconds divided by the refresh rate, and the
     * offset is 80% of it; at 60 Hz the long cast and integer division give 16666666 ns and
     * 13333332 ns.
     */
    public void onDisplayChanged(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        Objects.requireNonNull(helper);
        if (display != null) {
            long framePeriodNs = (long) (1.0E9d / display.getRefreshRate());
            helper.framePeriodNs = framePeriodNs;
            helper.frameOffsetNs = (framePeriodNs * 80) / 100;
        } else {
            // Without a display the frame timing is unset.
            helper.framePeriodNs = -9223372036854775807L;
            helper.frameOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.hEIhrqqe((LoginFragment) this.target, result);
    }

    @Override
    public void onSuccess(Object obj) {
        ((com.chartboost.sdk.impl.m0) this.target).a((AppSetIdInfo) obj);
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 26:
                return SessionReportingCoordinator.hEIhrqqe((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.SzWa2aSt((CountDownLatch) this.target, task);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked at run time; the RuntimeException return type
        // lets callers write throw rethrow(t), and the compiler then sees that path end.
        throw (T) thrown;
    }
}
