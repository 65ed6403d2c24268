package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Base of the playable trackers (LogReporter 0, PlayableTracker 2, StartupTask 3). The shared instance takes the
 * render data pages send with em.render (RenderRegistry).
 */
public class PlayableTrackerBase {
    public static PlayableTrackerBase instance;

    // Which tracker this is
    public final int kind;

    public PlayableTrackerBase(int kind) {
        this.kind = kind;
    }

    /**
     * Created lazily, once, under the class lock.
     */
    public static PlayableTrackerBase getInstance() {
        if (instance == null) {
            synchronized (PlayableTrackerBase.class) {
                if (instance == null) {
                    instance = new PlayableTrackerBase(1);
                }
            }
        }
        return instance;
    }

    /**
     * Passes the page's data to trackEvent as JSON; data that is not JSON is dropped.
     */
    public void track(String data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        try {
            trackEvent(new JSONObject(data));
        } catch (JSONException e) {
            LogImp.logDebug("PlayableTracker", "track data invalid, " + data, false);
        }
    }

    /**
     * Records one tracking event; the base tracker logs it.
     */
    public void trackEvent(JSONObject event) {
        LogImp.logDebug("PlayableTracker", "track " + event, false);
    }

    /** A new preload setting for the tracker's session (LogReporter); the base tracker keeps no session. */
    public void onStateChanged(PreloadConfig config) {
    }

    /** One event line for the tracking store (LogReporter); the base tracker keeps no store. */
    public void reportEvent(String event) {
    }

    /** One tracking event for the tracker's session (LogReporter); the base tracker keeps no session. */
    public void onEventAdded(TrackEvent event) {
    }
}
