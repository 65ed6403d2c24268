/*
 * Nests the bandwidth meter's listener type and its dispatcher. Each dispatcher entry pairs a
 * listener with the handler that its estimates are posted through.
 */
package com.weldeza.ads;

import android.os.Handler;

/**
 * The player's bandwidth meter events: a listener hears each estimate through its dispatcher's entries, each a handler
 * and the listener it posts to (DeferredTask runs one).
 */
public interface EventHub {

    interface Listener {

        final class Dispatcher {

            /**
             * Fixed pairing of a listener with the handler that runs its callbacks.
             */
            public static final class Entry {
                public final Handler handler;
                public final Listener listener;

                public Entry(Handler handler, Listener listener) {
                    this.handler = handler;
                    this.listener = listener;
                }
            }
        }
    }
}
