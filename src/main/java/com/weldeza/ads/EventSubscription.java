/*
 * Pairs a subscriber with its receiving method; both are final, so a subscription is fixed once
 * made.
 */
package com.weldeza.ads;

import java.lang.reflect.Method;

/**
 * A subscriber of the bundled event bus and its method that receives events.
 */
public final class EventSubscription {
    public final Object subscriber;
    public final Method method;

    public EventSubscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
