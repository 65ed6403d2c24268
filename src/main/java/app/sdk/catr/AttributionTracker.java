/*
 * Sends attribution events to AppsFlyer and reports the outcomes through ErrorReporter. A lazily
 * created shared tracker owns AttributionRetryTask instances, each of which submits one EventData
 * and receives the result. On failure a task logs the error, reports the attempt number, waits 11
 * seconds and queues a new task on the worker executor until three attempts are counted; after
 * that it reports the error text.
 */
package app.sdk.catr;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.ExecutorHolder2;
import com.app.walk.core.common.ListUtils;
import com.shared.walk.sdk.core.ListenerSet;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.ByteStringDecoder;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

@SuppressWarnings("unused")
public class AttributionTracker {
    // 单例实例
    public static AttributionTracker instance;
    public ListenerSet eventBuffer;

    public AttributionTracker() {
        this.eventBuffer = new ListenerSet(8);
    }


    /**
     * 获取单例
     */
    public static AttributionTracker getInstance() {
        if (instance == null) {
            synchronized (AttributionTracker.class) {
                // The second null check, inside the lock, keeps a thread that waited on the lock
                // from replacing an instance another thread has just created.
                if (instance == null) {
                    instance = new AttributionTracker();
                }
            }
        }
        return instance;
    }


    /**
     * 工具方法：发送事件
     * @param tracker 调用方实例
     * @param eventName 事件名称
     * @param value 事件参数的 value
     */
    public static void sendEvent(AttributionTracker tracker, String eventName, String value) {
        Objects.requireNonNull(tracker);
        HashMap<String, Object> eventMap = new HashMap<>();

        // The parameter is added only for a non-empty value; a null or empty value sends the event
        // with an empty map.
        if (!TextUtils.isEmpty(value)) {
            byte[] bytes = {};
            byte[] key = {-36, -106};
            int i = 0;
            int j = 0;
            while (i < 7) {
                if (j >= 2) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            eventMap.put(new String(bytes, charset), value);
        }


        // The event built from the name and map is passed to ErrorReporter with a null first
        // argument.
        ErrorReporter.reportEvent(null, EventFactory.createEvent(
                eventName,
                eventMap));
    }

    /**
     * Inner class, so each task reaches its enclosing tracker for sendEvent and the retry wait; it
     * is both the job run on the executor and the AppsFlyer listener for that job.
     */
    public class AttributionRetryTask implements Runnable, AppsFlyerRequestListener {
        public AtomicInteger attemptCount;
        public Context context;
        public EventData eventData;

        public AttributionRetryTask(Context context, EventData eventData, int initialAttempt) {
            attemptCount = new AtomicInteger(0);
            this.context = context;
            this.eventData = eventData;
            // The counter starts at the caller's value, so a retry task carries forward the number
            // of failures so far.
            attemptCount.set(initialAttempt);
        }

        @Override
        public void run() {
            // Passing this as the listener routes the result of this submission back to this
            // task's onSuccess or onError.
            AppsFlyerLib.getInstance().logEvent(
                    context,
                    eventData.eventName,
                    eventData.params,
                    this
            );
        }

        @Override
        public void onSuccess() {
            byte[] bytes = {};
            byte[] key = {-79, -116};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The success report passes a null value, so its parameter map stays empty; the event
            // name is then logged.
            sendEvent(AttributionTracker.this, new String(bytes, charset), null);
            byte[] formatBytes = {};
            byte[] formatKey = {60, 121};
            int formatLength = formatBytes.length;
            int formatKeyLength = formatKey.length;
            int k = 0;
            int m = 0;
            while (k < formatLength) {
                if (m >= formatKeyLength) {
                    m = 0;
                }
                formatBytes[k] ^= formatKey[m];
                k++;
                m++;
            }
            Charset formatCharset = StandardCharsets.UTF_8;
            // 日志打印
            LogImp.logDebug(
                    "",
                    String.format(new String(formatBytes, formatCharset), eventData.eventName),
                    false
            );
        }

        @Override
        public void onError(int i, @NonNull String eventInfo) {
            // The count rises before the limit check: starting from 0, failures one and two give 1
            // and 2 and schedule a retry, the third gives 3 and stops, so at most three logEvent
            // calls are made.
            int attempt = attemptCount.incrementAndGet();
            // 日志打印
            String logFormat = ByteStringDecoder.instance.decode(new byte[]{}, new byte[]{});

            LogImp.logDebug(
                    "",
                    String.format(logFormat, eventData.eventName, eventInfo, attempt),
                    false
            );

            if (attempt < 3) {
                sendEvent(AttributionTracker.this, ByteStringDecoder.instance.decode(new byte[]{}, new byte[]{}), String.valueOf(attempt));

                // The 11-second wait blocks the thread that delivered onError before the new task
                // is queued, and the new task starts from the updated count.
                AttributionTracker.this.adaptCommunicationIntervals();
                AttributionRetryTask task = new AttributionRetryTask(context, eventData, attempt);
                ExecutorHolder2.workerExecutor.execute(task);
            } else {
                // Past the limit, the final report carries the AppsFlyer error text as its value
                // instead of the attempt number.
                sendEvent(AttributionTracker.this, ByteStringDecoder.instance.decode(new byte[]{}, new byte[]{}), eventInfo);
                // 日志打印
                LogImp.logDebug(
                        "",
                        String.format(ByteStringDecoder.instance.decode(new byte[]{}, new byte[]{}), eventData, eventInfo),
                        false
                );
            }

        }
    }



    /**
     * Blocks the calling thread for 11000 ms; an interrupt ends the wait early and is only logged.
     */
    private void adaptCommunicationIntervals() {
        try {
            Thread.sleep(11000L);
        } catch (InterruptedException e) {
            GpUtil.logError("", e);
        }
    }



    /**
     * Event name and optional parameters that AttributionRetryTask hands to AppsFlyer.
     */
    public static class EventData {
        public Map<String, Object> params;
        public String eventName;

        /**
         * 设置事件参数
         */
        public final EventData withParams(Map<String, Object> params) {
            // When ListUtils reports the map empty, params keeps its previous value.
            if (ListUtils.isEmpty(params)) {
                return this;
            }
            // Otherwise params becomes a new HashMap copy of the entries, so later changes to the
            // caller's map do not reach the event; returning this allows chained calls.
            HashMap<String, Object> copy = new HashMap<>();
            this.params = copy;
            copy.putAll(params);
            return this;
        }
    }
}
