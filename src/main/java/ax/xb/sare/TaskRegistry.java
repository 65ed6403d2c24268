package ax.xb.sare;

import android.graphics.Bitmap;
import android.util.Log;

import com.app.walk.runtime.task.PendingQueue;
import com.weldeza.ads.ActivityHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The images waiting to be put in the disk cache, one entry per address with the listeners waiting for it
 * (DispatchTask kind 6 serves the first entry; ImageSaveTask writes the file and tells the listeners).
 */
public class TaskRegistry {

    /** Receives a loaded bitmap or the error. */
    public interface MessageSink {
        void saveBitmap(Bitmap bitmap, String error);
    }

    /** Told the cached file's path, or the error. */
    public interface Listener {
        void onResult(String path, String error);
    }

    /** One address waiting: its listeners and, once saved, the file's path (suffix). */
    public static class ListenerEntry {
        public final String key;
        public String suffix;
        public final List<Listener> listeners = new ArrayList<>();

        public ListenerEntry(String key) {
            this.key = key;
        }

        public void notifyListeners(String error) {
            List<Listener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (Listener listener : copy) {
                listener.onResult(error == null ? suffix : null, error);
            }
        }
    }

    public final PendingQueue taskQueue = new PendingQueue();

    private static TaskRegistry instance;

    /** The one registry (ShareHandler asks it for the images of the shares). */
    public static synchronized TaskRegistry getInstance() {
        if (instance == null) {
            instance = new TaskRegistry();
        }
        return instance;
    }

    /**
     * Adds a listener waiting for the image at the address: joins the address's entry when it is already queued, else
     * queues a new entry for it. The queue is served by DispatchTask kind 6 (first entry: from the disk cache, or
     * downloaded and saved by ImageSaveTask), which tells the entry's listeners and drops the entry.
     */
    public void addListener(String key, Listener listener) {
        List queue = (List) taskQueue.items;
        synchronized (queue) {
            for (Object item : queue) {
                ListenerEntry entry = (ListenerEntry) item;
                if (entry.key.equals(key)) {
                    synchronized (entry.listeners) {
                        entry.listeners.add(listener);
                    }
                    return;
                }
            }
            ListenerEntry entry = new ListenerEntry(key);
            entry.listeners.add(listener);
            queue.add(entry);
        }
    }

    public static void logMessage(String message) {
        Log.d("TaskRegistry", message);
    }

    /** The folder the images are cached in, ending in a separator. */
    public String getCacheDirectory() {
        File dir = new File(ActivityHolder.getContext().getCacheDir(), "images");
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    /** Drops the entry for the address from the queue. */
    public void removeListener(String key) {
        List queue = (List) taskQueue.items;
        synchronized (queue) {
            for (Iterator it = queue.iterator(); it.hasNext(); ) {
                ListenerEntry entry = (ListenerEntry) it.next();
                if (entry.key.equals(key)) {
                    it.remove();
                }
            }
        }
    }
}
