/*
 * A mutable holder shared by three uses, each reading only its own fields. callback serves
 * position reports, and the VAST fields start null or 0. The exception is trackers, built once per
 * instance with a null argument and never replaced.
 */
package com.weldeza.ads;

/**
 * The request an authenticator answers a challenge with (okhttp3.Xw6rDY); nothing is read from it there. As a
 * LoadCallbackTask's listener it carries the callback that is told the playback position. As a VAST ad that
 * VastXmlParser read: its title and description, trackers, the media file's address and the video's length in
 * seconds, where a click goes, its icon and its companion ads.
 */
public class RequestInfo {
    public Callback callback;

    public String adTitle;
    public String description;
    public final TrackingEvents trackers = new TrackingEvents(null);
    public String mediaUrl;
    public double duration;
    public String clickThrough;
    public SegmentedRequest icon;
    public CompanionAds companionAds;

    public interface Callback {
        void onPosition(long position);
    }
}
