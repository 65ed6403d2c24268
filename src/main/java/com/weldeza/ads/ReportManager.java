/*
 * Pushes ad state to web pages as JavaScript calls. Every report goes through send, which builds a
 * script from a list of AdInfo2 with buildReportJson and hands it to the WebViewRegistry
 * singleton, unless building failed. ReportListener feeds send from task events, first updating
 * the shared snapshot and persisting changed items. flushPending reports all pending entries and
 * cancels their sessions. Both task maps are concurrent, so listener callbacks and callers can use
 * them at the same time.
 */
package com.weldeza.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.walk.base.common.StringDecoder;

import app.cache.loader.SessionTask;
import walk.analytics.walksaturn.core.utils.WebViewUtils;
import walk.walksaturn.core.utils.request.RequestBuilder;

/**
 * 向h5发送广告信息
 */
public class ReportManager {
    /**
     * Report type used by flushPending, set once in the static block.
     */
    public static final String reportType;
    public static final String TAG;

    static {
        byte[] encoded = {};
        StringDecoder decoder = StringDecoders.DEFAULT;
        decoder.decode(encoded, new byte[]{});
        reportType = decoder.decode(new byte[]{}, new byte[]{});
        TAG = ReportManager.class.getSimpleName();
    }

    /**
     * Shared snapshot whose endcards and adInfos lists onEvent searches and updates in place. It
     * must be set before onEvent processes a payload.
     */
    public AdSnapshot snapshot;

    /** The last ad list loaded (ListResponseHandler). */
    public EndcardConfig sender;

    public ReportListener listener = new ReportListener();
    public CallbackRouter queue = new CallbackRouter(8);

    /**
     * Ad info recorded by onEvent, keyed by AdInfo2 index; a repeated index replaces the earlier
     * entry.
     */
    public Map<Integer, AdInfo2> completedTasks = new ConcurrentHashMap<>();

    /**
     * Sessions waiting to be flushed, keyed by the integer that ResourceStore uses to look up
     * their AdInfo2.
     */
    public Map<Integer, SessionTask> pendingTasks = new ConcurrentHashMap<>();

    public final void flushPending() {
        // Returns early when nothing is pending, so no empty report is broadcast.
        if (pendingTasks == null || pendingTasks.isEmpty()) {
            return;
        }

        List<AdInfo2> endcards = new ArrayList<>();
        // Each pending key is resolved to its AdInfo2 through the ResourceStore singleton.
        for (Integer key :
                pendingTasks.keySet()) {
            String tag = ResourceStore.TAG;
            endcards.add(ResourceStore.InstanceHolder.INSTANCE.get(key));
        }
        // All pending entries go out in one report before any session is cancelled.
        send(endcards, reportType);

        for (SessionTask task:
                pendingTasks.values()) {
            task.cancel();
        }

        pendingTasks.clear();
    }

    /**
     * Turns task events into reports, reading and writing the outer snapshot and completedTasks.
     */
    public class ReportListener implements TaskEventListener {

        @Override
        public void onTaskAdded(final AdInfo2 info) {
            // Each added task is reported on its own as a one-element list.
            List<AdInfo2> list = Arrays.asList(info);
            byte[] encoded = {};
            byte[] key = {54, 75};
            int length = encoded.length;
            int keyLength = key.length;
            int i = 0;
            int keyIndex = 0;
            while (i < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                encoded[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            send(list, new String(encoded, charset));
        }

        @Override
        public void onEvent(TaskEvent event) {
            // updated becomes true when either the endcard side or the ad side is processed; a
            // type of 4 or 1 skips that side.
            boolean updated;
            boolean isHtml5Message = (event.endcardType == 4
                    || event.endcardType == 1);

            if (!isHtml5Message) {
                ItemRef endcard = (ItemRef) event.endcardPayload;
                if (endcard != null) {
                    // Items match by id, and every match takes the new content and is saved to the
                    // page cache, so duplicate ids are all updated.
                    for (ItemRef item : snapshot.endcards) {
                        if (item.id == endcard.id) {
                            item.content = endcard.content;
                            String tag = PageCache2.TAG;
                            PageCache2.Holder.INSTANCE.savePage(item);
                        }
                    }
                }
                updated = true;
            } else {
                updated = false;
            }

            boolean isHtml5Message2 = (event.adType == 4
                    || event.adType == 1);
            if (!isHtml5Message2) {
                AdInfo2 adInfo = (AdInfo2) event.adPayload;
                if (adInfo != null) {
                    for (AdInfo2 item : snapshot.adInfos) {
                        // Items match by adId, and each match takes the event's status and content
                        // and is written back to ResourceStore.
                        if (item.adId != adInfo.adId) {
                            continue;
                        }
                        item.status = adInfo.status;
                        item.content = adInfo.content;
                        String tag = ResourceStore.TAG;
                        ResourceStore.InstanceHolder.INSTANCE.update(item);
                    }
                }
                updated = true;
            }

            // Example: endcardType 2 with adType 1 sets updated on the endcard side, and neither
            // is 4, so a report is sent. A 4 on either side blocks the report, and 1 on both sides
            // leaves updated false.
            boolean isMessageOk = (event.endcardType != 4
                    && event.adType != 4 && updated);
            if (isMessageOk) {
                AdInfo2 info = (AdInfo2) event.adPayload;
                // With no ad payload there is nothing to key or report, so the method stops even
                // if the endcard was updated.
                if (info == null) {
                    return;// 如果当前为null 则不记录
                }

                completedTasks.put(info.index, (AdInfo2) event.adPayload);
                List<AdInfo2> list = Arrays.asList((AdInfo2) event.adPayload);
                byte[] encoded = {};
                byte[] key = {15, 14};
                int i = 0;
                int keyIndex = 0;
                while (i < 3) {
                    if (keyIndex >= 2) {
                        keyIndex = 0;
                    }
                    encoded[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                send(list, new String(encoded, charset));
            }
        }

    }

    /**
     * 构造上报js
     */
    public static String buildReportJson(List<AdInfo2> list, String jsVersion, String reportType) {
        // Puts the js version, a fixed pair, the report type and an array of the ads, each
        // converted by RequestBuilder.toJsonObject, into one JSON object, then wraps it as a JS
        // call.
        try {
            JSONObject item = new JSONObject();
            byte[] encodedKey = {};
            byte[] mask = {-59, 98};
            StringDecoder decoder = StringDecoders.DEFAULT;
            item.put(decoder.decode(encodedKey, mask), jsVersion);
            item.put(decoder.decode(new byte[]{}, new byte[]{}),
                    decoder.decode(new byte[]{}, new byte[]{}));
            item.put(decoder.decode(new byte[]{}, new byte[]{}), reportType);
            String valueKey = decoder.decode(new byte[]{}, new byte[]{});

            JSONArray jArray = new JSONArray();
            for (AdInfo2 data :
                    list) {
                jArray.put(RequestBuilder.toJsonObject(data));
            }

            item.put(valueKey, jArray);
            
            return WebViewUtils.toJsCall(item);

        } catch (Exception ex) {
            // Any exception is reported with the caller's file and method name and ends in a null
            // return, which send treats as nothing to broadcast.
            ErrorReporter.report(null, ex.getMessage(), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
        }

        return null;
    }

    public final void send(List<AdInfo2> list, String reportType) {
        byte[] encoded = {};
        byte[] key = {57, 56};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // reportType is passed through unchanged.
        String jsUrl = buildReportJson(list, new String(encoded, charset), reportType);

        // A null script means building failed, so nothing is broadcast.
        if (jsUrl != null) {
            WebViewRegistry.SingletonHolder.INSTANCE.broadcastEvent(jsUrl);
        }
    }

}
