/*
 * Hands an event and the subscription it is for to a poster, which delivers it later on its own
 * thread or executor.
 */
package com.weldeza.ads;

/**
 * The bundled event bus's poster: takes an event for a subscription and delivers it later on its own thread or
 * executor (TrackingLinkTask delivers on the bus's executor).
 */
public interface EventPoster {

    void enqueue(EventSubscription subscription, Object event);
}
