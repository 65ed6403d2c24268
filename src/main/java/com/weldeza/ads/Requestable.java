/*
 * Lets log requests be dispatched the same way. Callers read getState, which is zero unless
 * overridden, and call provide, which may throw, to get the event to send.
 */
package com.weldeza.ads;

/**
 * A request of a playing period, told to the listeners as started and then handled (DispatchAction kind 13); the ad
 * SDK's log requests (ResponseProvider, PlayableUrlRequest) provide the log event they send.
 */
public interface Requestable {
    /** The request's state; a log request has none of its own (0). */
    default int getState() {
        return 0;
    }

    /** The log event this request sends. */
    JsonProvider provide() throws Exception;
}
