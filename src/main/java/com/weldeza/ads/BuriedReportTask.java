/*
 * Uploads locally stored tracking events to a server in batches. onStateChanged decides under the
 * object's lock whether an upload is due, resolves baseUrl from a config, checks the network, then
 * runs flushPending on a worker executor. flushPending marks the task running, takes a snapshot
 * for the key and time window, queries the store, turns the rows into a JSON array and calls
 * sendReport, which posts them with a signed URL. The response callback advances lastReportTime
 * and deletes sent events only on HTTP 200, and clears the running flag on both success and
 * failure. The atomic time fields, retryKey and running are shared between the caller's thread,
 * the worker and the callback.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.walksaturn.core.utils.request.HeaderUtils;
import walk.walksaturn.core.utils.request.RequestBuilder;

/**
 * Runs as a BaseJob with the interval passed to the constructor; onStateChanged never reads its
 * boolean argument.
 */
public class BuriedReportTask extends BaseJob implements BooleanCallback {
    public Database2 store;
    /**
     * Empty until onStateChanged resolves it from a ConfigResponse; once non-empty it is reused on
     * later calls.
     */
    public String baseUrl;
    public int connectTimeout = 30000;
    public int readTimeout = 60000;

    /**
     * The gap eventTime minus lastReportTime is the event window used both to decide whether to
     * run and to bound the query.
     */
    public AtomicLong eventTime = new AtomicLong(0);
    public AtomicLong lastReportTime = new AtomicLong(0);

    /**
     * A positive value means a retry batch is pending; it takes priority in both onStateChanged
     * and snapshot.
     */
    public AtomicLong pendingEventTime = new AtomicLong(0);
    public AtomicReference<String> retryKey = new AtomicReference<>("");

    /**
     * Counts calls skipped in a row; it is only read and written under the object's lock in
     * onStateChanged.
     */
    public int idleCount = 0;

    /**
     * True from flushPending until the response callback, an empty key, an empty batch, an empty
     * URL or an exception clears it, so uploads never overlap.
     */
    public AtomicBoolean running = new AtomicBoolean(false);

    public BuriedReportTask(long interval) {
        super(null, interval);
        if (store == null) {
            store = new Database2(ActivityHolder.get());
        }
    }

    @Override
    public void onStateChanged(boolean b) {
        boolean doExecute;
        synchronized (this) {
            boolean isRunning = running.get();
            if (isRunning) {
                doExecute = false;
            } else {
                // Only the window size is checked here; lastReportTime moves forward only after a
                // successful send.
                long triggerEventOffset = eventTime.get() - lastReportTime.get();

                if (pendingEventTime.get() > 0) {
                    idleCount = 0;
                    doExecute = true;
                } else if (idleCount++ < 15 && triggerEventOffset < 100) {
                    doExecute = false;
                } else {
                    idleCount = 0;
                    doExecute = true;
                }
            }
        }

        // The decision is made under the lock, but the config lookup and network check below run
        // outside it.
        if (doExecute) {
            if (TextUtils.isEmpty(baseUrl)) {
                ConfigResponse response;
                response = JsonService.Holder.INSTANCE.fromJson(
                        Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}),
                        ConfigResponse.class
                );
                // baseUrl is built by a substring replace on the configured key; without a usable
                // config the call logs and returns, leaving running false so a later call can try
                // again.
                if (response != null && response.pair != null && !TextUtils.isEmpty(response.pair.key)) {
                    baseUrl = response.pair.key.replace(Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}),
                            Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}));
                } else {
                    LogImp.logInfo("BuriedSomeReportTask",
                            Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}),
                            true);
                    return;
                }
            }
            if (!TextUtils.isEmpty(baseUrl)) {
                // 网络不可用时直接返回
                if (!RewardFactory.isNetworkAvailable()) {
                    return;
                }
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Any exception after flushPending set running would otherwise leave the
                        // flag stuck at true and stop every later upload.
                        try {
                            flushPending(BuriedReportTask.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            running.set(false);
                        }

                    }
                };
                // 在工作线程执行
                ExecutorHolder2.workerExecutor.execute(runnable);
            }
        }
    }

    public static void flushPending(BuriedReportTask task) throws Exception {
        synchronized (task) {
            // getAndSet both checks and claims the flag, so a second worker that reaches this
            // point does nothing.
            boolean isRunning = task.running.getAndSet(true);

            if (!isRunning) {
                ReportState state = task.snapshot();
                // Without a key no request can be signed, so the flag is released and nothing is
                // sent.
                if (TextUtils.isEmpty(state.key)) {
                    task.running.set(false);
                    return;
                }
                long reportTime = task.lastReportTime.get();
                QueryResult result = task.store.queryEvents(decodeBytes(new byte[]{}, new byte[]{-117, 60}, 6), reportTime, state.delayMs);
                long length = result.count;
                // An empty result frees the flag at once; otherwise it stays true until the
                // response callback runs.
                if (length == 0L) {
                    task.running.set(false);
                } else {
                    List<String> lines = (List<String>) result.items;
                    JSONArray array = new JSONArray();
                    // Each stored item must be a JSON object text; a malformed one throws, and the
                    // runnable's catch resets running.
                    for (String line : lines) {
                        JSONObject obj = new JSONObject(line);
                        array.put(obj);
                    }
                    task.sendReport(state.key, array, state.fromMemory, length);
                }
            }
        }
    }

    public final ReportState snapshot() {
        // A pending retry wins and is sent uncapped with fromMemory true. Otherwise the window is
        // capped at 100: eventTime 350 and lastReportTime 200 give 150, which becomes 100, and the
        // key is read from JsonService.
        if (pendingEventTime.get() > 0L) {
            String pendingKey = retryKey.get();
            long delay = pendingEventTime.get() - lastReportTime.get();
            return new ReportState(pendingKey, delay, true);
        }

        long delay = eventTime.get() - lastReportTime.get();

        if (delay > 100L) {
            delay = 100L;
        }
        String storeKey = JsonService.Holder.INSTANCE.get(decodeBytes(new byte[]{}, new byte[]{-9, -11}, 6), String.class);

        return new ReportState(storeKey, delay, false);
    }

    /**
     * Also locks this; when called from flushPending the monitor is already held, and Java locks
     * are reentrant.
     */
    public final synchronized void sendReport(
            String key,
            JSONArray jsonArray,
            boolean clearPending,
            long triggerEventTime
    ) throws Exception {
        final String url = RequestBuilder.buildSignedUrl(baseUrl, key);
        // An empty signed URL is logged and the flag is cleared without starting a request.
        if (TextUtils.isEmpty(url)) {
            LogImp.logInfoMessage(decodeBytes(new byte[]{}, new byte[]{-110, 126}, 38), true);
            running.set(false);
            return;
        }

        LogImp.logDebug("BuriedSomeReportTask",
                Decoders.decoder.xorDecode(new byte[]{}, new byte[]{-8, 14}) + url +
                        Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                        jsonArray.toString(),
                true);
        // The body is the device info plus the key, when non-empty, and the event array.
        final JSONObject jsonObject = RequestBuilder.buildDeviceInfo();
        if (!TextUtils.isEmpty(key)) {
            jsonObject.put(Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}), key);
        }
        jsonObject.put(Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}), jsonArray);
        LogImp.logDebugMessage(BuriedReportTask.class.getSimpleName() + Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}) + jsonArray.length() + Decoders.decoder.xorDecode(new byte[]{}, new byte[]{}) + jsonObject.toString(),
                true);
        SettingsStore header = HeaderUtils.createHeaders();
        Downloader.Builder request = ObfuscatedStrings.primaryRequestConfig();
        request.token = url;
        request.config = header;
        request.payload = new RequestBody(jsonObject.toString().getBytes(CharsetSource.charset));
        request.timeoutMs = connectTimeout;
        request.retryCount = readTimeout;
        request.useCache = true;
        request.callback = new Downloader.ResponseCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                // Only status 200 counts as delivered; any other status keeps the events and
                // lastReportTime as they were but still frees the flag.
                if (response.statusCode == HttpURLConnection.HTTP_OK) {
                    // Retry state is cleared only when the batch came from the pending snapshot.
                    if (clearPending) {
                        pendingEventTime.set(0);
                        retryKey.set("");
                    }
                    // Moving lastReportTime forward shifts the start of the next query window and
                    // shrinks the gap that onStateChanged checks.
                    lastReportTime.set(triggerEventTime);
                    store.deleteEvents(decodeBytes(new byte[]{}, new byte[]{-15, 11}, 8), triggerEventTime, false);
                }
                running.set(false);
                LogImp.logDebug("BuriedSomeReportTask",
                        decodeBytes(new byte[]{}, new byte[]{8, 10}, 25) + url +
                                decodeBytes(new byte[]{}, new byte[]{115, -57}, 9) +
                                jsonArray.toString(),
                        true);
            }

            @Override
            public void onRequestFailed(String errorMessage) {
                // 网络失败，不删除数据
                running.set(false);
                LogImp.logInfo("BuriedSomeReportTask",
                        decodeBytes(new byte[]{}, new byte[]{2, 44}, 24) + url +
                                decodeBytes(new byte[]{}, new byte[]{-1, -119}, 9) +
                                errorMessage,
                        true);
            }
        };
        request.start(ActivityHolder.get());
    }

    // XORs the first length bytes of data in place with the repeating key and reads them as UTF-8
    private static String decodeBytes(byte[] data, byte[] key, int length) {
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            // keyIndex wraps after two, so only key[0] and key[1] are used in turn: bytes 0 to 3
            // take key[0], key[1], key[0], key[1].
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        // The whole array is converted to text, including any bytes past length that were left
        // unchanged.
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * fromMemory is true only for a snapshot built from the pending retry, and sendReport receives
     * it as clearPending.
     */
    public class ReportState {
        public String key;
        public long delayMs;
        public boolean fromMemory;

        public ReportState(String key, long delayMs, boolean fromMemory) {
            this.key = key;
            this.delayMs = delayMs;
            this.fromMemory = fromMemory;
        }
    }
}
