package com.weldeza.ads;

/**
 * What is known about the samples of one track group entry (TrackGroupInfo.getSampleInfo).
 */
public final class SampleInfo {
}
