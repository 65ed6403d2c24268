/*
 * Gives the downloader two executors: downloads go to a shared background executor, and each
 * callback is posted onto the main thread's looper.
 */
package com.weldeza.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executors of the ad SDK's downloader (DownloadRequestFactory): downloads run on the SDK's background pool, and
 * their callbacks on the main thread.
 */
public class DownloadExecutors {

    public Executor getDownloadExecutor() {
        return ExecutorHolder2.backgroundExecutor;
    }

    public Executor getCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        // Adapts Executor.execute to Handler.post and drops post's boolean result. Each call
        // builds a new Handler on the main looper.
        return main::post;
    }
}
