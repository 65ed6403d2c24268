/*
 * Reports ad events through a listener-manager channel. reportEvent casts the event and starts the
 * channel on first use. It then serializes the event's local id and event payload into a JSON
 * string, which ListenerManagerHelper.sendAdEvent delivers. The started flag is the only shared
 * state. start sets it before any early return, so later start calls do nothing even if the first
 * call could not query the start URI.
 */
package com.weldeza.ads;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.IListenerManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 广告事件上报器：首次上报前先启动通道，之后把事件序列化为 JSON 投递出去。
 */
public class AdEventReporter extends AdEventChannel {
    /**
     * Set to true by the first start call, whether or not that call reached the listener manager.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public void reportEvent(@NonNull AdEvent adEvent) {
        com.bytedance.sdk.openadsdk.b.Xw6rDY event = (com.bytedance.sdk.openadsdk.b.Xw6rDY) adEvent;
        // start sets the flag even when it returns early, so once start has run the second check
        // below passes.
        if (!started.get()) {
            start();
        }
        if (started.get()) {
            sendBroadcastEvent(event);
        }
    }

    private void sendBroadcastEvent(com.bytedance.sdk.openadsdk.b.Xw6rDY event) {
        try {
            String suffix;
            // A JSON payload is built only when the local id is non-empty and the event field is
            // non-null; otherwise null is sent, e.g. an empty local id gives sendAdEvent(null).
            if (!TextUtils.isEmpty(event.hEIhrqqe) && event.MoCLuCHt != null) {
                JSONObject json = new JSONObject();
                // Errors from put are swallowed, so an object holding only localId can still be
                // sent.
                try {
                    json.put("localId", event.hEIhrqqe);
                    json.put("event", event.MoCLuCHt());
                } catch (Throwable t) {
                }
                suffix = json.toString();
            } else {
                suffix = null;
            }
            ListenerManagerHelper.sendAdEvent(suffix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        // getAndSet lets only one caller run the body, even under concurrent calls; every later
        // call returns at once.
        if (started.getAndSet(true)) return;
        // With no app context the flag is still left true, so start is not retried.
        if (AppContextHolder.getContext() == null) return;
        try {
            IListenerManager manager = ListenerManagerHelper.getListenerManager();
            if (manager != null) {
                manager.getType(Uri.parse(ListenerManagerHelper.getUriPrefix() + "adEventStart"));
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void stop() {
        // no-op
    }
}
