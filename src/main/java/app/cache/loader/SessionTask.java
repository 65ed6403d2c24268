package app.cache.loader;

import com.weldeza.ads.TaskEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The loading task of one ad (by its index) and the listener it reports to (ReportManager keeps one per index).
 */
public class SessionTask {
    public final int index;
    public final TaskEventListener listener;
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
}
