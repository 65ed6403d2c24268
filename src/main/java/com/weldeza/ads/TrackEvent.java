package com.weldeza.ads;

/**
 * One tracking event queued for a session (LogReporter.onEventAdded); nothing reads its contents.
 */
public class TrackEvent {
}
