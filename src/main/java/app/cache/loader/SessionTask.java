/*
 * Ties one ad index to one TaskEventListener; startFetch scans a config's items for that index and
 * reports the match, unless cancel ran first.
 */
package app.cache.loader;

import com.weldeza.ads.AdInfo2;
import com.weldeza.ads.EndcardConfig;
import com.weldeza.ads.TaskEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The loading task of one ad (by its index) and the listener it reports to (ReportManager keeps one per index).
 */
public class SessionTask {
    public final int index;
    public final TaskEventListener listener;
    /**
     * Atomic so that a cancel made on another thread is seen by a later startFetch.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public SessionTask(int index, TaskEventListener listener) {
        this.index = index;
        this.listener = listener;
    }

    /**
     * Marks the task cancelled (ReportManager cancels its pending tasks when a new list comes without ads).
     */
    public void cancel() {
        cancelled.set(true);
    }

    /**
     * Starts the task on a newly loaded list: unless cancelled, its ad (the list's item of its index) is reported to
     * the listener as added.
     */
    public void startFetch(EndcardConfig config) {
        // Cancellation is checked only here, so a cancel during the loop below does not stop it; a
        // config without items does nothing.
        if (cancelled.get() || config.items == null) {
            return;
        }
        // Only the first item with a matching index is reported; with no match, the listener hears
        // nothing.
        for (AdInfo2 item : config.items) {
            if (item.index == index) {
                listener.onTaskAdded(item);
                return;
            }
        }
    }
}
