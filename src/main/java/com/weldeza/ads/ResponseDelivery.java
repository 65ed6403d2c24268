/*
 * Delivers the results and errors of network requests to their listeners. Each post method wraps
 * the request and a Response in a DeliveryRunnable. That runnable runs on the handler's thread
 * when the request asks for the main UI thread, and otherwise runs at once on the caller's thread.
 * The runnable skips delivery for canceled requests and finishes each request unless its response
 * is marked intermediate.
 */
package com.weldeza.ads;

import android.os.Handler;

import com.obvadex.ads.mediation.v2.network.BaseRequest;
import com.obvadex.ads.mediation.v2.network.Response;
import com.obvadex.ads.mediation.v2.network.error.InfinitiesError;

import java.util.concurrent.Executor;

public class ResponseDelivery implements ResponseDeliverer {
    public final Executor executor;

    public ResponseDelivery(Handler handler) {
        this.executor = new HandlerExecutor(handler);
    }

    public void postError(BaseRequest<?> request, InfinitiesError error) {
        StringBuilder sb = new StringBuilder();
        sb.append("post-error: ");
        sb.append(error.getMessage());
        // Records the error message on the request before any delivery.
        request.addMarker(sb.toString());
        // Wrapping the error in a failed Response sends the runnable down its deliverError path.
        Response response = Response.error(error);
        DeliveryRunnable delivery = new DeliveryRunnable(request, response, null);
        // Only requests flagged for the main thread go through the handler
        if (request.isRunMainUiThread) {
            this.executor.execute(delivery);
        } else {
            delivery.run();
        }
    }

    public void postResponse(BaseRequest<?> request, Response<?> response) {
        // The request is marked delivered before the runnable is scheduled, so the mark is set
        // even when delivery later happens on the handler thread or is skipped as canceled.
        request.markDelivered();
        DeliveryRunnable delivery = new DeliveryRunnable(request, response, null);
        if (request.isRunMainUiThread) {
            this.executor.execute(delivery);
        } else {
            delivery.run();
        }
    }

    /**
     * The trailing runnable is optional; both post methods pass null.
     */
    public static class DeliveryRunnable implements Runnable {
        public final BaseRequest request;
        public final Response response;
        public final Runnable runnable;

        public DeliveryRunnable(BaseRequest request2, Response response2, Runnable runnable2) {
            this.request = request2;
            this.response = response2;
            this.runnable = runnable2;
        }

        @Override
        public void run() {
            // Cancellation is checked when the runnable runs, not when it is posted, so a request
            // canceled while queued on the handler gets no callback.
            if (this.request.isCanceled()) {
                this.request.finish("canceled-at-delivery");
                return;
            }
            if (this.response.isSuccess()) {
                this.request.deliverResponse(this.response.result);
            } else {
                this.request.deliverError(this.response.error);
            }
            // An intermediate response only adds a marker and leaves the request open; any other
            // response finishes it.
            if (this.response.intermediate) {
                this.request.addMarker("intermediate-response");
            } else {
                this.request.finish("************************* done *************************");
            }
            Runnable runnable2 = this.runnable;
            if (runnable2 != null) {
                runnable2.run();
            }
        }
    }
}
