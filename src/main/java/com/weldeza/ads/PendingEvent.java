/*
 * A singly linked queue node pairing a subscription with an event; obtain always builds a new
 * node, and next stays null until a queue links another node after it.
 */
package com.weldeza.ads;

/**
 * An event waiting in an event poster's queue for delivery to its subscription; next links the queue.
 */
public final class PendingEvent {
    public final EventSubscription subscription;
    public final Object event;
    public PendingEvent next;

    private PendingEvent(EventSubscription subscription, Object event) {
        this.subscription = subscription;
        this.event = event;
    }

    public static PendingEvent obtain(EventSubscription subscription, Object event) {
        return new PendingEvent(subscription, event);
    }
}
