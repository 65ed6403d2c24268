package com.app.walk.core.common;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A thread-safe queue of pending items (for example page visibility events waiting for a page to
 * be ready), taken out in the order they came.
 */
public class ListenerSet<T> extends ConcurrentLinkedQueue<T> {

    /**
     * Whether nothing is waiting.
     */
    public boolean isEmpty2() {
        return isEmpty();
    }
}
