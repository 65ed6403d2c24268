/*
 * Resends a rewarded callback request after failures. Each failure with retries left posts a retry
 * to the Handler one second later, which queues a fresh PostRequest whose callback holds one fewer
 * retry. When no retries remain, the failure is only logged. Success only logs.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.chartboost.heliumsdk.utils.LogController;

import org.json.JSONObject;

public class RetryingRewardedCallback implements NetworkRequest.Callback2 {
    public final int retriesLeft;
    public final Handler handler;
    public final NetworkExecutor networkExecutor;
    public final String url;
    public final String method;
    public final JSONObject body;

    public RetryingRewardedCallback(int retries, Handler handler, NetworkExecutor networkExecutor, String url, String method, JSONObject body) {
        this.retriesLeft = retries;
        this.handler = handler;
        this.networkExecutor = networkExecutor;
        this.url = url;
        this.method = method;
        this.body = body;
    }

    @Override
    public void onSuccess(@NonNull NetworkRequest request, @NonNull JSONObject response) {
        LogController.d("Rewarded callback successful.");
    }

    @Override
    public void onFailure(@NonNull NetworkRequest request, @NonNull NetworkError error) {
        // With 2 retries, failures step the count from 2 to 1 to 0, giving at most three requests.
        // A zero or negative count never retries.
        if (this.retriesLeft > 0) {
            this.handler.postDelayed(() -> RetryingRewardedCallback.scheduleRetry(
                    handler, networkExecutor, url, method, body, retriesLeft), 1000L);
        } else {
            LogController.d("Rewarded callback failed.");
        }
    }

    /**
     * numberOfTries is the failing callback's retriesLeft. The new callback gets one less, and the
     * request is queued from the handler's thread.
     */
    public static void scheduleRetry(Handler handler, NetworkExecutor networkExecutor,
                                     String url, String method, JSONObject body, int numberOfTries) {
        PostRequest request = new PostRequest(
                new RetryingRewardedCallback(numberOfTries - 1, handler, networkExecutor,
                        url, method, body),
                url, method, body);
        networkExecutor.executor.execute(new NetworkExecutor.RequestRunnable(request));
    }
}
