/*
 * Drives one timed render of an express ad view and reports its outcome. render schedules a
 * timeout, attaches a render callback to the view and runs the view's render task on a background
 * executor. A rendered view goes to the chain listener's onRendered, while a failure or the
 * timeout goes to notifyResult. notifyResult reports the code, then either passes the chain to the
 * next renderer or tells the express view about the failure. The finished flag and timeoutFuture
 * are shared by the timeout task, the render callback and release.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExpressAdController implements Renderer {
    public AdViewHolder adView;
    public AdContext adData;
    public AdListener appAccount;
    public Context context;
    /**
     * Set after a result is reported, so that notifyResult ignores later calls.
     */
    public AtomicBoolean finished;
    /**
     * The timeout pending from render; cancelTimeout clears it.
     */
    public ScheduledFuture<?> timeoutFuture;

    public ExpressAdController(Context context, AdContext adContext, AdViewHolder adViewHolder, AdListener listener) {
        this.context = context;
        this.adData = adContext;
        this.appAccount = listener;
        this.finished = new AtomicBoolean(false);
        this.adView = adViewHolder;
        AdViewHolder adViewHolder2 = this.adView;
        AdListener adListener = this.appAccount;
        // The holder reports to the same listener as this controller.
        adViewHolder2.listener = adListener;
    }

    public final void notifyResult(final Renderer.Callback task, final int i) {
        RenderChain wrapper = (RenderChain) task;
        // If either the chain or this controller has finished, a second report is skipped, for
        // example a timeout that fires after a failure has already arrived.
        if (wrapper.isFinished() || this.finished.get()) {
            return;
        }
        // Cancelled first so that the timeout cannot report again while this report runs.
        cancelTimeout();
        RequestHolder requestHolder = (RequestHolder) this.adData.holder;
        JsonConfigHolder adRequest = requestHolder.request;
        // A missing request throws NullPointerException before anything is posted.
        Objects.requireNonNull(adRequest);
        // The load result is delivered on the main thread, while the ad request is sent from the
        // calling thread.
        MainHandlerHolder.mainHandler.post(new LoadResultTask(adRequest, i));
        TaskUtils.sendAdRequest(i, requestHolder.label, requestHolder.detail, requestHolder.handler);
        // When the chain has another renderer it gets its turn; only the last renderer reports the
        // failure code to the express view.
        if (wrapper.hasNextRenderer(this)) {
            wrapper.renderNext(this);
        } else {
            RenderResultListener renderView = wrapper.listener;
            // Without a listener the method returns before finished is set.
            if (renderView == null) {
                return;
            }
            ((NativeExpressView) renderView).T6zqwhxG(i);
        }
        this.finished.getAndSet(true);
    }

    public final void cancelTimeout() {
        try {
            ScheduledFuture<?> scheduledFuture = this.timeoutFuture;
            // cancel(false) lets a timeout that is already running finish rather than interrupting
            // it; any throwable here is printed and swallowed.
            if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
                this.timeoutFuture.cancel(false);
                this.timeoutFuture = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onShown() {
        // Only checks that a view is attached; a null view throws NullPointerException.
        Objects.requireNonNull(this.adView);
    }

    @Override
    public void onClicked() {
        Objects.requireNonNull(this.adView);
    }

    /**
     * Runs when the timeout elapses: it flags the view as timed out and reports code 107 through
     * notifyResult, which does nothing if a result was already reported.
     */
    public class TimeoutTask implements Runnable {
        public Renderer.Callback callback;

        public TimeoutTask(int i, Renderer.Callback task) {
            this.callback = task;
        }

        @Override
        public void run() {
            ExpressAdController.this.adView.timedOut = true;
            ExpressAdController.this.notifyResult(this.callback, 107);
        }
    }

    @Override
    public boolean render(final Renderer.Callback task) {
        int i = this.adData.timeoutMillis;
        // A negative timeout skips rendering and reports 107 at once; a timeout of zero is
        // scheduled with no delay.
        if (i < 0) {
            notifyResult(task, 107);
            return true;
        }
        // Scheduled before rendering starts, so a render that never calls back still ends in a
        // report.
        this.timeoutFuture = EventLogger.scheduler().schedule(new TimeoutTask(1, task), i, TimeUnit.MILLISECONDS);
        AdViewHolder adViewHolder = this.adView;
        AdRenderer renderer = new AdRenderer() {
            @Override
            public void onRendered(final View view, final RenderSize renderSize) {
                // A successful render cancels the timeout before checking whether the chain has
                // already finished.
                ExpressAdController.this.cancelTimeout();
                if (((RenderChain) task).isFinished()) {
                    return;
                }
                RenderResultListener renderView = ((RenderChain) task).listener;
                if (renderView == null) {
                    return;
                }
                // The listener receives the controller's view holder, not the view passed in.
                renderView.onRendered(ExpressAdController.this.adView, renderSize);
                ((RenderChain) task).rendered.getAndSet(true);
            }

            @Override
            public void onFail(int i2) {
                ExpressAdController.this.notifyResult(task, i2);
            }
        };
        // The holder must be an ExpressAdViewImpl; any other type throws ClassCastException.
        ExpressAdViewImpl impl = (ExpressAdViewImpl) adViewHolder;
        impl.renderListener = renderer;
        // Rendering runs on a background executor, and its results come back through renderer.
        EventLogger.executor().execute(impl.renderTask);
        return true;
    }

    @Override
    public void release() {
        // Destroys the view, then cancels any pending timeout.
        this.adView.destroy();
        cancelTimeout();
    }
}
