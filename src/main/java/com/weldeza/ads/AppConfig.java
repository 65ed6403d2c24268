/*
 * Hands out the SDK's endpoint and executors: both background getters give the same shared
 * executor, and the UI one posts to the main looper.
 */
package com.weldeza.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The ad SDK's configuration as the service injector hands it out: the endpoint the config service talks to, and the
 * executors its storage works on (background work on the SDK's background pool, results on the main thread).
 */
public class AppConfig {

    public String endpoint;

    public String getEndpoint() {
        return endpoint;
    }

    public Executor getIoExecutor() {
        return ExecutorHolder2.backgroundExecutor;
    }

    /** The executor the SDK's analytics service works on (EndcardServiceProvider): the background one. */
    public Executor getValue() {
        return getIoExecutor();
    }

    public Executor getUiExecutor() {
        // A new main-thread Handler is made on each call; tasks posted through it run on the main
        // thread in the order posted.
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
