/*
 * A mutable record with no logic; retry is a plain count that callers read and change.
 */
package com.weldeza.ads;

/**
 * A tracking URL waiting to be sent, as AdjoeCallbackHandler keeps it in the trackurl table: its id, the URL and how
 * many tries are left.
 */
public class TrackUrl {
    public String id;
    public String url;
    public int retry;
}
