/*
 * Bundles two final collaborators given at construction. One is a store that lists the contexts
 * with waiting events. The other is a scheduler that queues each context's sending together with
 * an attempt number.
 */
package com.weldeza.ads;

/**
 * Holds the store of transport contexts and the scheduler that sends their events.
 */
public class ViewController {
    public final ContextStore contextStore;
    public final Scheduler scheduler;

    public ViewController(ContextStore contextStore, Scheduler scheduler) {
        this.contextStore = contextStore;
        this.scheduler = scheduler;
    }

    public interface ContextStore {
        /**
         * The contexts that still have events waiting.
         */
        Iterable<TransportContext> loadActiveContexts();
    }

    public interface Scheduler {
        /**
         * Schedules the sending of the context's events; attempt counts from 1.
         */
        void schedule(TransportContext context, int attempt);
    }
}
