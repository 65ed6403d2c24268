/*
 * Tracks one download by folder name, source list and id list, plus the listeners waiting on it.
 * Listeners join through addListener, or through attach, which also records the retry flag. An
 * outcome goes out through dispatchEvent or notifyError. Each of these takes the current listeners
 * and empties the list under the lock, then calls them with the lock released. So every listener
 * hears at most one outcome, and a listener added afterwards waits for the next one.
 */
package app.cache.loader;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One page's download: the sources it is fetched from (items, tried in order), the folder it is
 * kept in (baseName) and the listeners waiting for it. Subclasses start the load when a listener
 * is added; the result reaches every waiting listener once.
 */
public class DownloadDispatcher {

    /**
     * A page found on disk: where it is (id) and what is handed on (message), as a download's
     * TaskEvent carries them.
     */
    public static class CachedResult {
        public String id;
        public String message;

        public CachedResult(String id, String message) {
            this.id = id;
            this.message = message;
        }
    }

    /**
     * Hears how a download ends: its records (onEvent), its result (onResult) or its failure.
     */
    public interface DispatchListener {
        /**
         * dispatchEvent passes the dispatcher's baseName here, not a name taken from the event.
         */
        void onEvent(String eventName, TaskEvent event);

        /**
         * Receives the event's id and message fields as url and html, in that order.
         */
        void onResult(String url, String html);

        void onError(String msg);
    }

    /**
     * The outcome of one download: the source it came from (id), the page or its location
     * (message), a label, and one record per source tried before it.
     */
    public static class TaskEvent {
        public String id;
        public String message;
        public String label;
        /**
         * dispatchEvent calls onEvent only when this is non-null and non-empty.
         */
        public List<EventRecord> children;

        public static class EventRecord {
            public String key;
            public String value;

            public EventRecord(String key, String value) {
                this.key = key;
                this.value = value;
            }
        }
    }

    public final String baseName;
    public final List<String> items;
    public final List<Integer> ids;
    /**
     * Guards listeners, which is a plain ArrayList and does no locking of its own.
     */
    public final Lock lock = new ReentrantLock();
    public final List<DispatchListener> listeners = new ArrayList<>();
    // Whether a failed source is followed by the next one
    public final AtomicBoolean retryEnabled = new AtomicBoolean(false);
    // Sources tried in the current load
    public final AtomicInteger attemptCount = new AtomicInteger(0);

    public DownloadDispatcher(String baseName, List<String> items, List<Integer> ids) {
        this.baseName = baseName;
        this.items = items;
        this.ids = ids;
    }

    /**
     * The address a page kept in the folder is loaded from, ending in a separator so that the
     * page's relative paths can be appended.
     */
    public static String buildPath(String baseName) {
        return Uri.fromFile(new File(baseName)).toString() + "/";
    }

    public void addListener(DispatchListener listener) {
        lock.lock();
        listeners.add(listener);
        lock.unlock();
    }

    /**
     * Waits for the page: retry says whether every source may be tried, or only the first.
     */
    public final void attach(boolean retry, DispatchListener listener) {
        // The flag is set before the listener joins, so it is already in place by the time that
        // listener can be reached.
        retryEnabled.set(retry);
        addListener(listener);
    }

    /**
     * Hands the result to the listeners waiting now; they are then done with this download.
     */
    public final void dispatchEvent(TaskEvent event) {
        for (DispatchListener listener : takeListeners()) {
            // The same test gives the same answer for every listener; with no records, only
            // onResult runs.
            if (event.children != null && !event.children.isEmpty()) {
                listener.onEvent(baseName, event);
            }
            listener.onResult(event.id, event.message);
        }
    }

    /**
     * Tells the listeners waiting now that the download failed; they are then done with it.
     */
    public final void notifyError(String msg) {
        for (DispatchListener listener : takeListeners()) {
            listener.onError(msg);
        }
    }

    /**
     * Copying and clearing in one locked step means two concurrent dispatches can never hand the
     * same listener two outcomes.
     */
    private List<DispatchListener> takeListeners() {
        lock.lock();
        List<DispatchListener> waiting = new ArrayList<>(listeners);
        listeners.clear();
        lock.unlock();
        return waiting;
    }
}
