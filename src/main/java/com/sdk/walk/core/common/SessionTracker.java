/*
 * A lazily created singleton holding one attribution session's state in public fields. The context
 * and sender are held weakly so the session does not keep them alive. setError stores the
 * tracker's start error, and notifyResult writes the four result fields together under the
 * instance lock.
 */
package com.sdk.walk.core.common;

import android.content.Context;

import com.weldeza.ads.ListenerMarker;
import com.weldeza.ads.MessageSender;

import java.lang.ref.WeakReference;

/**
 * The task SDK's attribution session: the context and settings it was started with, the tracker started for it,
 * where its messages go, and what the tracker reported (the last start error, and the attribution result: its type,
 * deep-link value, source and how long it took).
 */
public class SessionTracker implements ListenerMarker {

    private static volatile SessionTracker instance;

    public WeakReference<Context> contextRef;

    public TrackingEvent trackingEvent;

    // The attribution tracker, made once attribution is on.
    public Object tracker;

    public WeakReference<MessageSender> senderRef;

    public volatile String error;

    public volatile int resultType;

    public volatile String deepLinkValue;

    public volatile String source;

    public volatile long cost;

    /**
     * Double-checked creation: the class lock is taken only while no instance exists yet, and the
     * second check stops two racing threads from each making one.
     */
    public static SessionTracker getInstance() {
        if (instance == null) {
            synchronized (SessionTracker.class) {
                if (instance == null) {
                    instance = new SessionTracker();
                }
            }
        }
        return instance;
    }

    /**
     * The tracker's start error; null once it started.
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * The attribution result the tracker worked out.
     */
    public synchronized void notifyResult(int type, String deepLinkValue, String source, long cost) {
        // The lock orders notifyResult calls among themselves. A reader who wants all four values
        // from one result must take the same lock, because the volatile fields are read one at a
        // time.
        this.resultType = type;
        this.deepLinkValue = deepLinkValue;
        this.source = source;
        this.cost = cost;
    }
}
