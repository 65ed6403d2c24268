/*
 * execute returns only after the command finishes, and an exception from the command reaches the
 * caller directly.
 */
package com.weldeza.ads;

import java.util.concurrent.Executor;

/**
 * Where the Vungle ad SDK's storage work runs (VisionCookieManager's executor): on the calling thread.
 */
public class ProviderUtils implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
