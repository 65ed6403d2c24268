/*
 * A Runnable that starts the runtime's task handler with the application context kept in its
 * RuntimeState.
 */
package com.weldeza.ads;

import app.ads.RuntimeState;

/**
 * Starts the SDK's runtime once per process (RegisterStateHandler moves the state to 1 first): its client registry
 * begins dispatching with the application context.
 */
public class RuntimeInitTask implements Runnable {
    public final RuntimeState state;

    public RuntimeInitTask(RuntimeState state) {
        this.state = state;
    }

    @Override
    public void run() {
        // taskHandler and appContext are read when the task runs, not when it is made.
        state.taskHandler.start(state.appContext);
    }
}
