/*
 * decode returns the name it is given, unchanged and null included.
 */
package com.weldeza.ads;

/**
 * The decoder the ad SDK's stats reports read their hidden field names through (StatsReporter). Like StringDecoder it
 * decodes nothing: the hidden names stay hidden.
 */
public class EventKeys {
    public static String decode(String hidden) {
        return hidden;
    }
}
