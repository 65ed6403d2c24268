package com.weldeza.ads;

/**
 * The format of one track of a TrackGroup; groups compare their tracks with equals/hashCode.
 */
public final class TrackFormat {
}
