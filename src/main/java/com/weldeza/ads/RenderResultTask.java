/*
 * Builds one render-result log event each time it runs. render_method goes into a fresh JSON extra
 * through the request's putValue. The event name, the holder's label and the extra's JSON text are
 * then set on the event object, and Context2's shared instance reports it.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.h.a.b;

import org.json.JSONObject;

/**
 * Logs an ad's render result (its event name and the render method that succeeded) to the SDK's log-event queue,
 * under the ad's slot id.
 */
public class RenderResultTask implements Runnable {
    public final RequestHolder holder;
    public final String eventName;
    public final String renderMethod;

    public RenderResultTask(RequestHolder holder, String eventName, String renderMethod) {
        this.holder = holder;
        this.eventName = eventName;
        this.renderMethod = renderMethod;
    }

    @Override
    public void run() {
        JSONObject extra = new JSONObject();
        holder.request.putValue(extra, "render_method", renderMethod, true);
        b logEvent = new b();
        logEvent.hEIhrqqe = eventName;
        logEvent.MoCLuCHt = holder.label;
        logEvent.acoggwJu = extra.toString();
        Context2.getInstance().report(logEvent);
    }
}
