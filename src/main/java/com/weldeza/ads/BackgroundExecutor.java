package com.weldeza.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's pool for work off the main thread.
 */
public class BackgroundExecutor {

    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
