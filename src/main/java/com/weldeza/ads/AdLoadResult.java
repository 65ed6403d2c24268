/*
 * A plain holder with two public mutable fields; a new instance has code 0 and a null message.
 */
package com.weldeza.ads;

/**
 * What AdLoadCallback.onAdLoaded gets: the request type it answers (code) and the message of the outcome.
 */
public class AdLoadResult {
    public int code;
    public String message;
}
