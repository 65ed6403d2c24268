/*
 * Holds the tracker lists for one video ad's playback events along with playback flags, and sends
 * a list with the current progress and the ad's tracking tag through one static sender. Error and
 * impression events are kept in lists that are re-sorted after every addition. trackEvent reports
 * a named playback event as JSON with the stored ad data and tracking url.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.b.e;
import com.bytedance.sdk.openadsdk.core.j.a.a_2;
import com.bytedance.sdk.openadsdk.core.j.b.Xw6rDY;
import com.bytedance.sdk.openadsdk.core.j.b.aLvQGE;
import com.bytedance.sdk.openadsdk.core.j.b.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class TrackingEvents {
    public List<c> startTrackers = new ArrayList<>();
    public List<c> firstQuartileTrackers = new ArrayList<>();
    public List<c> midpointTrackers = new ArrayList<>();
    public List<c> thirdQuartileTrackers = new ArrayList<>();
    public List<c> completeTrackers = new ArrayList<>();
    public List<c> pauseTrackers = new ArrayList<>();
    public List<c> resumeTrackers = new ArrayList<>();
    public List<c> skipTrackers = new ArrayList<>();
    public List<c> progressTrackers = new ArrayList<>();

    public List<c> closeTrackers = new ArrayList<>();
    public List<c> customClickTrackers = new ArrayList<>();
    public PageListener ad;
    public boolean muted;
    public long startTimeMs;
    public boolean finished;
    public boolean sent;
    public String trackingUrl;
    public AdMaterial adEvent;
    public List<aLvQGE> errorEvents = new ArrayList<>();
    public List<Xw6rDY> impressionEvents = new ArrayList<>();

    public TrackingEvents(PageListener ad) {
        this.ad = ad;
    }

    /**
     * A null ad sends a null tag; the event argument is passed through here, while the fixed send
     * methods below pass null.
     */
    public final void sendTrackers(long progress, List<c> trackers, a_2 event) {
        c.b2h9WqKA(trackers, event, progress, (this.ad != null) ? this.ad.trackingTag : null);
    }

    public void sendProgressTrackers(long progress) {
        c.b2h9WqKA(this.progressTrackers, null, progress, (this.ad != null) ? this.ad.trackingTag : null);
    }

    public void sendPauseTrackers(long progress) {
        c.b2h9WqKA(this.pauseTrackers, null, progress, (this.ad != null) ? this.ad.trackingTag : null);
    }

    public void sendResumeTrackers(long progress) {
        c.b2h9WqKA(this.resumeTrackers, null, progress, (this.ad != null) ? this.ad.trackingTag : null);
    }

    public void sendCloseTrackers(long progress) {
        c.b2h9WqKA(this.closeTrackers, null, progress, (this.ad != null) ? this.ad.trackingTag : null);
    }

    /**
     * Empty strings and negative fractions are dropped, but zero is accepted. The new event goes
     * through addImpressionEvents, which appends it to errorEvents.
     */
    public void addErrorEvent(String eventString, float fraction) {
        if (!TextUtils.isEmpty(eventString) && !(fraction < 0.0F)) {
            aLvQGE.aLvQGE_2 allocator = new aLvQGE.aLvQGE_2(eventString, fraction);
            List<aLvQGE> buffer = Collections.singletonList(new aLvQGE(allocator.MoCLuCHt, allocator.hEIhrqqe, allocator.SzWa2aSt, Boolean.FALSE, null));
            addImpressionEvents(buffer);
        }
    }

    /**
     * Sorting after each add keeps errorEvents in its element type's natural order.
     */
    public void addImpressionEvents(List<aLvQGE> list) {
        this.errorEvents.addAll(list);
        Collections.sort(this.errorEvents);
    }

    /**
     * Appends to impressionEvents, not errorEvents, and re-sorts that list the same way.
     */
    public void addErrorEventsList(List<Xw6rDY> impressionEvents) {
        this.impressionEvents.addAll(impressionEvents);
        Collections.sort(this.impressionEvents);
    }

    /**
     * Any exception while building or sending the JSON is swallowed, so a failed report never
     * reaches the caller.
     */
    public final void trackEvent(String event) {
        try {
            JSONObject eventRoot = new JSONObject();
            eventRoot.put("event", event);
            e.DZk3zB7e(AdContext.getContext(), this.adEvent, this.trackingUrl, "vast_play_track", eventRoot);
        } catch (Exception exception) {
        }
    }
}
