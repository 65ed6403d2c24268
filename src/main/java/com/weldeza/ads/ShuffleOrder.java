package com.weldeza.ads;

/**
 * The order in which a concatenated timeline's children play when shuffled (handed to ConcatenatedTimeline).
 */
public interface ShuffleOrder {
}
