package com.app.walk.runtime.task;

import android.view.View;
import app.cache.loader.ResourceLoadTask;

import app.ads.ClientRegistry;
import app.ads.ConnectionCallback;
import app.ads.RuntimeState;
import app.ads.TaskConfig;

import ax.xb.sare.BitmapLoadListener;
import ax.xb.sare.ImageSaveTask;
import core.web.message.AdMessage;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.chartboost.heliumsdk.ad.HeliumBannerAd;
import com.dravodex.sdk.Libraries.CBLogging;
import com.dravodex.sdk.Model.CBError;
import com.obvadex.lottery.databinding.LotteryDialogRewardBinding;
import com.obvadex.lottery.databinding.LotteryRichDialogRewardBinding;
import com.obvadex.lottery.ui.LotteryLuckWheelActivity;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.spin.ok.gp.OkSpin;

import io.adjoe.sdk.Adjoe;
import io.adjoe.sdk.AdjoeNotInitializedException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.walk.base.common.StringDecoder;
import com.dravodex.sdk.Tracking.TrackingReporter;
import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.DigestUtil;
import com.weldeza.ads.DisplayRule;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.OfferWallRewardCallback;
import com.weldeza.ads.OfferWallSession;
import com.weldeza.ads.RequestTimer;
import com.weldeza.ads.RuleStrings;
import com.weldeza.ads.SharedState2;
import com.weldeza.ads.Strings;
import com.weldeza.ads.TaskDispatcher;
import com.weldeza.ads.TaskLauncher;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    private final void loadPage() {
        VideoDownloader downloader = (VideoDownloader) target;
        downloader.startDownload(null, downloader.requestCounter.incrementAndGet(), false);
    }

    private final void showCloseRich() {
        LotteryRichDialogRewardBinding binding = (LotteryRichDialogRewardBinding) target;
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    private final void showClose() {
        LotteryDialogRewardBinding binding = (LotteryDialogRewardBinding) target;
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    private final void hideImage() {
        ImageView imageView = (ImageView) target;
        imageView.clearAnimation();
        MmkvHolder.INSTANCE.put("sp_monopoly_first", Boolean.TRUE);
        imageView.setVisibility(View.GONE);
    }

    private final void applyGradient() {
        LotteryLuckWheelActivity activity = (LotteryLuckWheelActivity) target;
        TextView startTextView = activity.getDataBinding().marqueeView.getStartTextView();
        int[] colors = {Color.parseColor(""), Color.parseColor("")};
        float[] positions = {0.0F, 1.0F};
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, startTextView.getMeasuredHeight(), colors,
                positions, Shader.TileMode.CLAMP);
        startTextView.getPaint().setShader(gradient);
        startTextView.invalidate();
    }

    private final void tickCountdown() {
        Countdown countdown = (Countdown) target;
        if ((countdown.elapsed += 1.0) >= countdown.total) {
            CallbackCountdown callbackCountdown = (CallbackCountdown) countdown;
            switch (callbackCountdown.type) {
                case 0:
                    {
                        WeakReference<CountdownListener> reference = callbackCountdown.listenerRef;
                        if (reference != null) {
                            CountdownListener listener = reference.get();
                            if (listener != null) {
                                listener.onFinished();
                                break;
                            }
                            int logFlag = CBLogging.hEIhrqqe;
                            CBLogging.Level level = CBLogging.Level.ALL;
                        }
                        break;
                    }
                default:
                    {
                        WeakReference reference = callbackCountdown.listenerRef;
                        if (reference != null) {
                            CountdownCallback callback = (CountdownCallback) reference.get();
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                        break;
                    }
            }
        } else {
            countdown.scheduleNext();
        }
    }

    private final void attachListener() {
        ViewController controller = (ViewController) target;
        controller.dispatcher.submit(new RefreshTask(controller));
    }

    @Override
    public final void run() {
        Integer one = 1;
        switch (this.kind) {
            case 0:
                {
                    OfferWallSession session = (OfferWallSession) target;
                    OkSpin.queryRewards(new OfferWallRewardCallback(session));
                    return;
                }
            case 1:
                {
                    TaskLauncher launcher = (TaskLauncher) target;
                    try {
                        Adjoe.requestRewards(null, new AdjoeCallback(launcher));
                    } catch (AdjoeNotInitializedException e) {
                        String tag = launcher.tag;
                        StringBuilder builder = new StringBuilder();
                        byte[] message = {};
                        byte[] key = {-116, 111};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < 19) {
                            if (keyPos >= 2) {
                                keyPos = 0;
                            }
                            message[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        LogImp.logDebug(tag, builder.append(new String(message, charset)).append(e).toString(), false);
                        ((AtomicBoolean) launcher.stopped).set(false);
                    }
                    return;
                }
            case 2:
                ((ResourceLoadTask) target).runLoad();
                return;
            case 4:
                {
                    // Polls recent usage events and updates the per-package timers while the registry is running
                    ClientRegistry registry = (ClientRegistry) target;
                    int keyIndex = 0;
                    while (1 == registry.counter.get()) {
                        ThreadUtil.sleep(500L);
                        long now = System.currentTimeMillis();
                        long since = now - 500L - 1000L;
                        Context context = registry.context;
                        byte[] serviceName = {};
                        byte[] serviceKey = {-87, 84};
                        int pos = 0;
                        while (pos < 10) {
                            if (keyIndex >= 2) {
                                keyIndex = 0;
                            }
                            serviceName[pos] ^= serviceKey[keyIndex];
                            pos++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        UsageStatsManager statsManager = (UsageStatsManager) context.getSystemService(new String(serviceName,
                                charset));
                        UsageEvents.Event event = new UsageEvents.Event();
                        UsageEvents events = statsManager.queryEvents(since, now);
                        HashMap<String, Integer> states = new HashMap<>();
                        while (events.hasNextEvent()) {
                            events.getNextEvent(event);
                            int eventType = event.getEventType();
                            states.put(event.getPackageName(), eventType);
                            if (eventType == 1) {
                                registry.prefix = event.getPackageName();
                            }
                        }
                        for (Map.Entry<String, Integer> entry : states.entrySet()) {
                            entry.setValue(entry.getKey().equals(registry.prefix) ? one
                                    : Integer.valueOf(23));
                        }
                        registry.rwLock.writeLock().lock();
                        for (Map.Entry<String, Integer> entry : states.entrySet()) {
                            String packageName = entry.getKey();
                            Integer status = entry.getValue();
                            if (!TextUtils.isEmpty(packageName) && status != null) {
                                RequestTimer timer = registry.clients.get(packageName);
                                if (timer == null) {
                                    timer = new RequestTimer();
                                    timer.tag = packageName;
                                    registry.clients.put(packageName, timer);
                                }
                                if (status.intValue() == 1) {
                                    ClientRegistry.Listener listener = registry.callback;
                                    if (listener != null) {
                                        RuntimeState runtimeState = (RuntimeState) listener;
                                        RequestTimer current = runtimeState.settings;
                                        if (current != null && !current.tag.equals(timer.tag)) {
                                            SharedState2 shared = runtimeState.limiter;
                                            RequestTimer previous = runtimeState.settings;
                                            String previousTag = previous.tag;
                                            if (previousTag != null && !previousTag.isEmpty()) {
                                                ((ReadWriteLock) shared.arguments).writeLock().lock();
                                                Map<String, DisplayRule> rules = (Map<String, DisplayRule>) ((Map) shared.category).get(previousTag);
                                                if (rules != null) {
                                                    Collection<DisplayRule> values = rules.values();
                                                    for (DisplayRule rule : new ArrayList<>(values)) {
                                                        if (!rule.isExpired() && rule.minDurationSec > 0
                                                                && !rule.isExpired() && !rule.isReady(previous)) {
                                                            continue;
                                                        }
                                                        rules.remove(rule.campaignId);
                                                    }
                                                }
                                                ((ReadWriteLock) shared.arguments).writeLock().unlock();
                                            }
                                        }
                                        runtimeState.settings = timer;
                                        SharedState2 limiter = runtimeState.limiter;
                                        String timerTag = timer.tag;
                                        boolean hasRules;
                                        if (timerTag != null && !timerTag.isEmpty()) {
                                            ((ReadWriteLock) limiter.arguments).readLock().lock();
                                            if (((Map) limiter.category).get(timerTag) != null
                                                    && !((Map) ((Map) limiter.category).get(timerTag)).isEmpty()) {
                                                hasRules = true;
                                            } else {
                                                hasRules = false;
                                            }
                                            ((ReadWriteLock) limiter.arguments).readLock().unlock();
                                        } else {
                                            hasRules = false;
                                        }
                                        timer.active = hasRules;
                                        StringBuilder builder = new StringBuilder();
                                        byte[] prefixBytes = {};
                                        byte[] prefixKey = {100, 54};
                                        int prefixPos = 0;
                                        int prefixKeyPos = 0;
                                        while (prefixPos < 28) {
                                            if (prefixKeyPos >= 2) {
                                                prefixKeyPos = 0;
                                            }
                                            prefixBytes[prefixPos] ^= prefixKey[prefixKeyPos];
                                            prefixPos++;
                                            prefixKeyPos++;
                                        }
                                        Charset prefixCharset = StandardCharsets.UTF_8;
                                        StringBuilder withTag = builder.append(new String(prefixBytes, prefixCharset))
                                                .append(timer.tag);
                                        byte[] suffixBytes = {};
                                        byte[] suffixKey = {77, 80};
                                        int suffixPos = 0;
                                        int suffixKeyPos = 0;
                                        while (suffixPos < 8) {
                                            if (suffixKeyPos >= 2) {
                                                suffixKeyPos = 0;
                                            }
                                            suffixBytes[suffixPos] ^= suffixKey[suffixKeyPos];
                                            suffixPos++;
                                            suffixKeyPos++;
                                        }
                                        Charset suffixCharset = StandardCharsets.UTF_8;
                                        LogImp.logDebugMessage(""
                                                + withTag.append(new String(suffixBytes, suffixCharset)).append(hasRules).toString(),
                                                false);
                                    }
                                    byte[] statusBytes = {};
                                    byte[] statusKey = {54, 124};
                                    int statusPos = 0;
                                    int statusKeyPos = 0;
                                    while (statusPos < 6) {
                                        if (statusKeyPos >= 2) {
                                            statusKeyPos = 0;
                                        }
                                        statusBytes[statusPos] ^= statusKey[statusKeyPos];
                                        statusPos++;
                                        statusKeyPos++;
                                    }
                                    Charset statusCharset = StandardCharsets.UTF_8;
                                    timer.log(new String(statusBytes, statusCharset));
                                    long timestamp = System.currentTimeMillis();
                                    if (timer.startTime <= 0L) {
                                        timer.startTime = timestamp;
                                        timer.lastTick = timestamp;
                                    }
                                    if (timer.pauseTime <= 0L) {
                                        timer.pauseTime = timestamp;
                                    }
                                    if (timer.resumeTime <= 0L && timer.active) {
                                        timer.resumeTime = timestamp;
                                    }
                                    continue;
                                }
                                if (status.intValue() == 23) {
                                    if (timer.startTime > 0L) {
                                        timer.tick();
                                    }
                                    timer.startTime = 0L;
                                    timer.lastTick = 0L;
                                    byte[] statusBytes = {};
                                    byte[] statusKey = {-86, -51};
                                    int statusPos = 0;
                                    int statusKeyPos = 0;
                                    while (statusPos < 4) {
                                        if (statusKeyPos >= 2) {
                                            statusKeyPos = 0;
                                        }
                                        statusBytes[statusPos] ^= statusKey[statusKeyPos];
                                        statusPos++;
                                        statusKeyPos++;
                                    }
                                    Charset statusCharset = StandardCharsets.UTF_8;
                                    timer.log(new String(statusBytes, statusCharset));
                                }
                            }
                        }
                        for (RequestTimer timer : registry.clients.values()) {
                            timer.tick();
                        }
                        registry.rwLock.writeLock().unlock();
                        ClientRegistry.Listener callback = registry.callback;
                        if (callback != null) {
                            RuntimeState runtimeState = (RuntimeState) callback;
                            ClientRegistry handler = runtimeState.taskHandler;
                            if (handler != null && handler.findActive() != null) {
                                RequestTimer activeTimer = runtimeState.taskHandler.findActive();
                                SharedState2 limiter = runtimeState.limiter;
                                String activeTag = activeTimer.tag;
                                ArrayList<DisplayRule> candidates = new ArrayList<>();
                                if (activeTag != null && !activeTag.isEmpty()) {
                                    ((ReadWriteLock) limiter.arguments).readLock().lock();
                                    Map<String, DisplayRule> rules = (Map<String, DisplayRule>) ((Map) limiter.category).get(activeTag);
                                    if (rules != null && !rules.isEmpty()) {
                                        for (DisplayRule rule : rules.values()) {
                                            boolean inWindow;
                                            if (rule.elapsedBase > 0L && rule.expireAt > 0L) {
                                                long time = System.currentTimeMillis();
                                                if (time <= rule.elapsedBase
                                                        || time >= rule.expireAt) {
                                                    inWindow = false;
                                                } else {
                                                    inWindow = true;
                                                }
                                            } else {
                                                inWindow = true;
                                            }
                                            if (inWindow) {
                                                candidates.add(rule);
                                            }
                                        }
                                    }
                                    ((ReadWriteLock) limiter.arguments).readLock().unlock();
                                }
                                int notifyState;
                                int mode;
                                if (!CollectionUtil.isEmpty(candidates)) {
                                    mode = candidates.get(candidates.size() - 1).mode;
                                    int readyCount = 0;
                                    int result = 0;
                                    for (DisplayRule rule : candidates) {
                                        if (!rule.isReady(activeTimer)) {
                                            continue;
                                        }
                                        SharedState2 ruleState = runtimeState.limiter;
                                        if (!rule.enabled) {
                                            rule.enabled = true;
                                            StringDecoder decoder = RuleStrings.decoder;
                                            String message = decoder.xorDecode(new byte[]{}, new byte[]{}) + rule.pageTag
                                                    + decoder.xorDecode(new byte[]{},
                                                    new byte[]{}) + rule.campaignId
                                                    + decoder.xorDecode(new byte[]{},
                                                    new byte[]{}) + rule.minDurationSec;
                                            LogImp.logDebugMessage(""
                                                    + message, false);
                                            TaskDispatcher dispatcher = (TaskDispatcher) ruleState.generator;
                                            if (!TextUtils.isEmpty(rule.label)) {
                                                dispatcher.lock.readLock().lock();
                                                TaskConfig config = dispatcher.pendingRequests.get(rule.campaignId);
                                                if (config == null) {
                                                    String json = rule.label;
                                                    int defaultFlag = TaskConfig.DEFAULT_FLAG;
                                                    try {
                                                        config = new TaskConfig();
                                                        JSONObject object = new JSONObject(json);
                                                        config.id = object.optString(decoder.xorDecode(new byte[]{},
                                                                new byte[]{}));
                                                        config.label = object.optString(decoder.xorDecode(
                                                                new byte[]{-59, -50, -57, -56, -56, -61, -54},
                                                                new byte[]{}));
                                                        config.title = object.optString(decoder.xorDecode(
                                                                new byte[]{-109, -91, -102, -90, -114, -118, -104},
                                                                new byte[]{}));
                                                        config.icon = object.optString(decoder.xorDecode(
                                                                new byte[]{-69, -59, -73, -44, -75, -43},
                                                                new byte[]{}));
                                                        config.link = object.optString(decoder.xorDecode(
                                                                new byte[]{84, -11, 94, -6, 92, -48, 83},
                                                                new byte[]{}));
                                                        config.description = object.optString(decoder.xorDecode(
                                                                new byte[]{-101, 9, -114, 24, -124, 18, -127, 28, -70, 9, -125},
                                                                new byte[]{}));
                                                        config.type = object.optInt(decoder.xorDecode(
                                                                new byte[]{109, -112, 116, -100, 106},
                                                                new byte[]{}));
                                                        config.state = object.optInt(decoder.xorDecode(
                                                                new byte[]{59, -10, 41, -10, 45},
                                                                new byte[]{}));
                                                    } catch (JSONException e) {
                                                        config.type = config.state = defaultFlag;
                                                    }
                                                    String key = config.id = rule.campaignId;
                                                    dispatcher.pendingRequests.put(key, config);
                                                }
                                                if (config.state.intValue() != 1
                                                        && config.state.intValue() != 2
                                                        && (config.state.intValue() != 3
                                                        || config.type.intValue() > 0)) {
                                                    config.state = one;
                                                    StringBuilder builder = new StringBuilder();
                                                    byte[] levelBytes = {};
                                                    byte[] levelKey = {9, -14};
                                                    int levelPos = 0;
                                                    int levelKeyPos = 0;
                                                    while (levelPos < 15) {
                                                        if (levelKeyPos >= 2) {
                                                            levelKeyPos = 0;
                                                        }
                                                        levelBytes[levelPos] ^= levelKey[levelKeyPos];
                                                        levelPos++;
                                                        levelKeyPos++;
                                                    }
                                                    Charset levelCharset = StandardCharsets.UTF_8;
                                                    StringBuilder withLevel = builder.append(new String(levelBytes, levelCharset))
                                                            .append(config.type);
                                                    byte[] keyBytes = {};
                                                    byte[] keyKey = {79, 65};
                                                    int keyPos = 0;
                                                    int keyKeyPos = 0;
                                                    while (keyPos < 5) {
                                                        if (keyKeyPos >= 2) {
                                                            keyKeyPos = 0;
                                                        }
                                                        keyBytes[keyPos] ^= keyKey[keyKeyPos];
                                                        keyPos++;
                                                        keyKeyPos++;
                                                    }
                                                    Charset keyCharset = StandardCharsets.UTF_8;
                                                    String logLine = withLevel.append(new String(keyBytes, keyCharset))
                                                            .append(config.id)
                                                            .toString();
                                                    LogImp.logDebugMessage(TaskDispatcher.TAG + " " + logLine, false);
                                                    dispatcher.sendWithRetry(config);
                                                }
                                                dispatcher.lock.readLock().unlock();
                                            }
                                        }
                                        readyCount++;
                                        result = 2;
                                    }
                                    if (readyCount == candidates.size()) {
                                        activeTimer.active = false;
                                    }
                                    notifyState = result == 0 ? 1 : result;
                                } else {
                                    activeTimer.active = false;
                                    notifyState = 0;
                                    mode = 0;
                                }
                                ConnectionCallback notifier;
                                long delay;
                                if (mode == 0) {
                                    notifier = runtimeState.resultHandler;
                                    delay = activeTimer.activeTotal;
                                } else {
                                    notifier = runtimeState.resultHandler;
                                    delay = activeTimer.totalTime;
                                }
                                int seconds = (int) (delay / 1000L);
                                if (notifier.listener != null) {
                                    UiThread.post(new TimerNotifyTask(notifier, notifyState, seconds));
                                }
                            }
                        }
                        keyIndex = 0;
                    }
                    return;
                }
            case 5:
                ((Toolbar) target).invalidateMenu();
                return;
            case 6:
                {
                    // Serves the first queued image from the disk cache or downloads it
                    AdMessage registry = (AdMessage) target;
                    PendingQueue queue = registry.taskQueue;
                    Object first;
                    synchronized ((List) queue.items) {
                        if (!((List) queue.items).isEmpty() && ((List) queue.items).size() > 0) {
                            first = ((List) queue.items).get(0);
                        } else {
                            first = null;
                        }
                    }
                    AdMessage.ListenerEntry entry = (AdMessage.ListenerEntry) first;
                    if (entry != null) {
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        String directory = registry.getCacheDirectory();
                        String fileName = DigestUtil.digestToHex(entry.key);
                        byte[] extension = {};
                        StringDecoder decoder = Strings.decoder;
                        String path = directory + fileName + decoder.xorDecode(extension, new byte[]{});
                        if (entry.key.toLowerCase()
                                .contains(decoder.xorDecode(new byte[]{}, new byte[]{}))) {
                            format = Bitmap.CompressFormat.PNG;
                            path = registry.getCacheDirectory() + DigestUtil.digestToHex(entry.key)
                                    + decoder.xorDecode(new byte[]{}, new byte[]{});
                        }
                        AdMessage.logMessage(decoder.xorDecode(new byte[]{}, new byte[]{}) + entry.key
                                + decoder.xorDecode(new byte[]{},
                                new byte[]{}) + path);
                        if (new File(path).exists()) {
                            AdMessage.logMessage(decoder.xorDecode(new byte[]{}, new byte[]{}) + path);
                            entry.suffix = path;
                            entry.notifyListeners(null);
                            registry.removeListener(entry.key);
                        } else {
                            AdMessage.logMessage(decoder.xorDecode(new byte[]{},
                                    new byte[]{}) + entry.key + decoder.xorDecode(new byte[]{}, new byte[]{}) + path);
                            String url = entry.key;
                            ImageSaveTask saveTask = new ImageSaveTask(registry, entry, path, format);
                            if (TextUtils.isEmpty(url)) {
                                byte[] message = {};
                                byte[] key = {68, -123};
                                int pos = 0;
                                int keyPos = 0;
                                while (pos < 12) {
                                    if (keyPos >= 2) {
                                        keyPos = 0;
                                    }
                                    message[pos] ^= key[keyPos];
                                    pos++;
                                    keyPos++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                saveTask.saveBitmap(null, new String(message, charset));
                            } else if (!URLUtil.isValidUrl(url)) {
                                StringBuilder builder = new StringBuilder();
                                byte[] message = {};
                                byte[] key = {-66, 53};
                                int pos = 0;
                                int keyPos = 0;
                                while (pos < 17) {
                                    if (keyPos >= 2) {
                                        keyPos = 0;
                                    }
                                    message[pos] ^= key[keyPos];
                                    pos++;
                                    keyPos++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                saveTask.saveBitmap(null, builder.append(new String(message, charset)).append(url).toString());
                            } else {
                                try {
                                    Glide.with(ActivityHolder.getCurrentActivity()).asBitmap().listener(new BitmapLoadListener(saveTask))
                                            .load(url).submit().get();
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    return;
                }
            case 7:
                ((CurrencyProvider) target).function1.get().load("currency");
                return;
            case 8:
                HeliumBannerAd.a((HeliumBannerAd) target);
                return;
            case 9:
                com.chartboost.heliumsdk.impl.j.a((com.chartboost.heliumsdk.impl.j) target);
                return;
            case 10:
                com.chartboost.sdk.d.hEIhrqqe((com.chartboost.sdk.d) target);
                return;
            case 11:
                {
                    com.dravodex.sdk.kVPnpK impression = (com.dravodex.sdk.kVPnpK) target;
                    if (!impression.qFOv7pZ6) {
                        int logFlag = CBLogging.hEIhrqqe;
                        CBLogging.Level level = CBLogging.Level.ALL;
                        String location = impression.mmRPYq2m();
                        String adId = impression.TjHrCp6T();
                        TrackingReporter.report(new com.dravodex.sdk.Tracking.Xw6rDY("show_timeout_error", "", location, adId));
                        CBError.CBImpressionError error = CBError.CBImpressionError.WEB_VIEW_PAGE_LOAD_TIMEOUT;
                        impression.n8IHeXMQ.MoCLuCHt(error);
                    }
                    return;
                }
            case 12:
                tickCountdown();
                return;
            case 13:
                loadPage();
                return;
            case 14:
                applyGradient();
                return;
            case 15:
                hideImage();
                return;
            case 16:
                showClose();
                return;
            case 17:
                showCloseRich();
                return;
            case 18:
                AppEventQueue.QoW0FpMa((FlushReason) target);
                return;
            case 19:
                UserDataStore.MoCLuCHt((Bundle) target);
                return;
            case 20:
                CodelessMatcher.hEIhrqqe((CodelessMatcher) target);
                return;
            case 21:
                ViewObserver.hEIhrqqe((ViewObserver) target);
                return;
            case 22:
                CancellationTokenSource.MoCLuCHt((CancellationTokenSource) target);
                return;
            case 23:
                Task.Companion.QoW0FpMa((TaskCompletionSource) target);
                return;
            case 24:
                FacebookWebFallbackDialog.SHV6Fs4o((FacebookWebFallbackDialog) target);
                return;
            case 25:
                FetchedAppGateKeepersManager.hEIhrqqe((FetchedAppGateKeepersManager.Callback) target);
                return;
            case 26:
                FetchedAppSettingsManager.MoCLuCHt((FetchedAppSettingsManager.FetchedAppSettingsCallback) target);
                return;
            case 27:
                FileLruCache.hEIhrqqe((FileLruCache) target);
                return;
            case 28:
                FileLruCache.MoCLuCHt((File[]) target);
                return;
            default:
                attachListener();
                return;
        }
    }

    public DispatchTask(ResourceLoadTask loader) {
        this.kind = 2;
        this.target = loader;
    }

    public DispatchTask(ClientRegistry registry) {
        this.kind = 4;
        this.target = registry;
    }

    public DispatchTask(Bundle bundle) {
        this.kind = 19;
        this.target = bundle;
    }

    public DispatchTask(ImageView imageView) {
        this.kind = 15;
        this.target = imageView;
    }

    public DispatchTask(Toolbar toolbar) {
        this.kind = 5;
        this.target = toolbar;
    }

    public DispatchTask(AdMessage registry) {
        this.kind = 6;
        this.target = registry;
    }

    public DispatchTask(Countdown countdown) {
        this.kind = 12;
        this.target = countdown;
    }

    public DispatchTask(CurrencyProvider provider) {
        this.kind = 7;
        this.target = provider;
    }

    public DispatchTask(ViewController controller) {
        this.kind = 29;
        this.target = controller;
    }

    public DispatchTask(OfferWallSession session) {
        this.kind = 0;
        this.target = session;
    }

    public DispatchTask(VideoDownloader downloader) {
        this.kind = 13;
        this.target = downloader;
    }

    public DispatchTask(TaskLauncher launcher) {
        this.kind = 1;
        this.target = launcher;
    }

    public DispatchTask(HeliumBannerAd banner) {
        this.kind = 8;
        this.target = banner;
    }

    public DispatchTask(com.chartboost.heliumsdk.impl.j task) {
        this.kind = 9;
        this.target = task;
    }

    public DispatchTask(com.chartboost.sdk.d dVar) {
        this.kind = 10;
        this.target = dVar;
    }

    public DispatchTask(com.dravodex.sdk.kVPnpK impression) {
        this.kind = 11;
        this.target = impression;
    }

    public DispatchTask(LotteryDialogRewardBinding binding) {
        this.kind = 16;
        this.target = binding;
    }

    public DispatchTask(LotteryRichDialogRewardBinding binding) {
        this.kind = 17;
        this.target = binding;
    }

    public DispatchTask(LotteryLuckWheelActivity activity) {
        this.kind = 14;
        this.target = activity;
    }

    public DispatchTask(FlushReason reason) {
        this.kind = 18;
        this.target = reason;
    }

    public DispatchTask(CodelessMatcher matcher) {
        this.kind = 20;
        this.target = matcher;
    }

    public DispatchTask(ViewObserver observer) {
        this.kind = 21;
        this.target = observer;
    }

    public DispatchTask(CancellationTokenSource tokenSource) {
        this.kind = 22;
        this.target = tokenSource;
    }

    public DispatchTask(TaskCompletionSource source) {
        this.kind = 23;
        this.target = source;
    }

    public DispatchTask(FacebookWebFallbackDialog dialog) {
        this.kind = 24;
        this.target = dialog;
    }

    public DispatchTask(FetchedAppGateKeepersManager.Callback callback) {
        this.kind = 25;
        this.target = callback;
    }

    public DispatchTask(FetchedAppSettingsManager.FetchedAppSettingsCallback callback) {
        this.kind = 26;
        this.target = callback;
    }

    public DispatchTask(FileLruCache fileLruCache) {
        this.kind = 27;
        this.target = fileLruCache;
    }

    public DispatchTask(File[] files) {
        this.kind = 28;
        this.target = files;
    }
}
