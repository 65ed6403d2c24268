/*
 * Tracks one prefetch request through numbered states and turns its response into a plan for the
 * callback. onSuccess and onFailure act only while state is 2 and only for the request held as
 * pendingRequest, so late answers for a dropped request are ignored. Success moves to state 3 and
 * hands the parsed plan and a new cancel token to the callback. Failure, cancelPending and errors
 * in finishPrefetch move to state 4, and resetIfStale returns to state 1 and cancels any token.
 * Every method except resetIfStale is synchronized, and finishPrefetch calls resetIfStale while
 * holding the lock.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Libraries.CBLogging;
import com.dravodex.sdk.Model.CBError;
import com.dravodex.sdk.Tracking.TrackingReporter;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class PrefetchStateMachine implements PrefetchRequest.Listener {
    public PrefetchCallback callback;
    public final CacheStore cacheStore;
    /**
     * The token given to the callback with a dispatched plan; it is null when none is outstanding
     * and is passed to callback.cancel when dropped.
     */
    public AtomicInteger cancelToken = null;
    public final CallbackResult clock;
    public final AtomicReference<PrefetchConfig> configRef;
    public final PrefetchLoader loader;
    /**
     * Only answers for this request are acted on.
     */
    public PrefetchRequest pendingRequest;
    /**
     * resetIfStale resets only when this value is exactly 2.
     */
    public int retryCount;
    public long startTime;
    public int state;

    public PrefetchStateMachine(PrefetchCallback prefetchCallback, CallbackResult clockBounce, PrefetchLoader networkLoader, CacheStore diskCache, AtomicReference<PrefetchConfig> ref) {
        // Starts in state 1.
        this.state = 1;
        this.retryCount = 0;
        this.startTime = 0L;
        this.pendingRequest = null;
        this.callback = prefetchCallback;
        this.clock = clockBounce;
        this.loader = networkLoader;
        this.cacheStore = diskCache;
        this.configRef = ref;
    }

    @Override
    public synchronized void onSuccess(PrefetchRequest request, JSONObject json) {
        try {
            // Outside state 2, or for a request other than the pending one, the response is
            // dropped.
            if (this.state != 2) {
                return;
            }
            PrefetchRequest current = this.pendingRequest;
            if (request != current) {
                return;
            }
            int i = CBLogging.hEIhrqqe;
            CBLogging.Level level = CBLogging.Level.ALL;
            // State and token are set before parsing, so an exception while parsing leaves state 3
            // and the new token in place with nothing dispatched, and the exception is swallowed.
            this.state = 3;
            this.pendingRequest = null;
            this.cancelToken = new AtomicInteger();
            json.toString();
            // Entries are built with the configured timeoutMillis; an empty configRef throws here,
            // and the catch below swallows it.
            Map<String, com.dravodex.sdk.Model.aLvQGE> plan = com.dravodex.sdk.Model.aLvQGE.SzWa2aSt(json,
                    this.configRef.get().timeoutMillis);
            this.callback.dispatch(3, plan, this.cancelToken, null, "");
        } catch (Exception ex) {
            ex.toString();
            int i2 = CBLogging.hEIhrqqe;
            CBLogging.Level level2 = CBLogging.Level.ALL;
        }
    }

    @Override
    public synchronized void onFailure(PrefetchRequest request, CBError error) {
        String errorMessage = error.MoCLuCHt;
        // The error is reported before the state check, so failures of dropped requests are
        // reported too.
        TrackingReporter.report(new com.dravodex.sdk.Tracking.aLvQGE("prefetch_request_error", errorMessage, "", ""));
        if (this.state != 2) {
            return;
        }
        PrefetchRequest current = this.pendingRequest;
        if (request != current) {
            return;
        }
        this.pendingRequest = null;
        int i = CBLogging.hEIhrqqe;
        CBLogging.Level level = CBLogging.Level.ALL;
        // A failed current request moves to state 4, and the callback is not told.
        this.state = 4;
    }

    public synchronized void finishPrefetch() {
        try {
            int i = CBLogging.hEIhrqqe;
            CBLogging.Level level = CBLogging.Level.ALL;
            PrefetchConfig config = this.configRef.get();
            // A reset to state 1 here makes the following cancelPending do nothing.
            resetIfStale(config);
            if (!config.valid) {
                boolean cached = config.cached;
            }
            cancelPending();
        } catch (Exception ex) {
            // If an exception arrives while a request is pending, the request is dropped and the
            // state moves to 4.
            if (this.state == 2) {
                int i2 = CBLogging.hEIhrqqe;
                CBLogging.Level level2 = CBLogging.Level.ALL;
                this.state = 4;
                this.pendingRequest = null;
            }
            ex.toString();
            int i3 = CBLogging.hEIhrqqe;
            CBLogging.Level level3 = CBLogging.Level.ALL;
        }
    }

    public final void resetIfStale(PrefetchConfig config) {
        boolean isPrefetchDisabled = config.acknowledged;
        // For example, retryCount 2 with acknowledged false resets, while retryCount 3 does not.
        boolean shouldReset = this.retryCount == 2 && !isPrefetchDisabled;
        if (shouldReset) {
            int i = CBLogging.hEIhrqqe;
            CBLogging.Level level = CBLogging.Level.ALL;
            this.state = 1;
            this.retryCount = 0;
            this.startTime = 0L;
            this.pendingRequest = null;
            AtomicInteger token = this.cancelToken;
            this.cancelToken = null;
            if (token != null) {
                // Passing the old token to the callback's cancel lets it drop the work tied to
                // that token.
                this.callback.cancel(token);
            }
        }
    }

    public synchronized void cancelPending() {
        int i = this.state;
        // States other than 2 and 3 are left unchanged.
        if (i != 2) {
            if (i != 3) {
                return;
            }
            int i2 = CBLogging.hEIhrqqe;
            CBLogging.Level level = CBLogging.Level.ALL;
            // From state 3, the plan's token is cancelled and cleared.
            this.state = 4;
            AtomicInteger token = this.cancelToken;
            this.cancelToken = null;
            if (token != null) {
                this.callback.cancel(token);
                return;
            }
            return;
        }
        int i3 = CBLogging.hEIhrqqe;
        CBLogging.Level level2 = CBLogging.Level.ALL;
        // From state 2, the pending request is dropped, so onSuccess and onFailure ignore its
        // later answer.
        this.state = 4;
        this.pendingRequest = null;
    }
}
