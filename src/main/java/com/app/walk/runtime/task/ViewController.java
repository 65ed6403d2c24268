/*
 * Pairs a loader with a listener and refreshes on a single-thread executor, so refreshes run one
 * at a time in the order they were submitted. attach only posts a DispatchTask to the main thread,
 * and that task starts the refresh.
 */
package com.app.walk.runtime.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Refreshes a view's content off the main thread: attaching its listener (DispatchTask kind 29) submits a RefreshTask,
 * which runs the refresh and hands the result to the main thread.
 */
public class ViewController {
    public final ExecutorService dispatcher = Executors.newSingleThreadExecutor();
    // Works out the content (on the dispatcher)
    public final java.util.concurrent.Callable<Object> loader;
    // Shows it (on the main thread)
    public final Listener listener;

    public interface Listener {
        void onRefreshed(Object content);
    }

    public ViewController(java.util.concurrent.Callable<Object> loader, Listener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    /**
     * Returns at once and only posts, so it can be called from any thread.
     */
    public void attach() {
        UiThread.post(new DispatchTask(this));
    }
}
