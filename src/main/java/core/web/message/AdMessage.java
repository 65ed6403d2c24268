/*
 * Keeps a process-wide registry of TaskListeners grouped by a key string. addListener creates one
 * ListenerEntry per key, stores it both in taskQueue and in the listeners map, adds the listener
 * once, and queues a NotifyTask on the worker executor. removeListener drops the entry from both
 * places. getCacheDirectory builds and creates a directory under the app's external files
 * directory from two masked name fragments.
 */
package core.web.message;

import android.app.Application;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.CallbackRouter;
import com.weldeza.ads.ExecutorHolder2;
import com.app.walk.sdk.ads.NotifyTask;
import com.weldeza.ads.StringBuilderUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class AdMessage {

    public static void logMessage(String msg) {
        LogImp.logDebug("\u02cb\u02bd\u02bf\u02ca\u02bb\u02c8\u02be\u02bc\u02c9\u02cc", msg, false);
    }

    public static AdMessage instance;
    /**
     * Holds the same ListenerEntry objects as listeners; addListener and removeListener update
     * both so they stay in step.
     */
    public CallbackRouter taskQueue = new CallbackRouter(8);
    public Map<String, ListenerEntry> listeners = new ConcurrentHashMap<>();

    public static AdMessage getInstance() {
        if (instance == null) {
            synchronized (AdMessage.class) {
                if (instance == null) {
                    instance = new AdMessage();
                }
            }
        }
        return instance;
    }

    /**
     * An unknown key returns without touching the queue; a known key removes the whole entry along
     * with all its listeners.
     */
    public final void removeListener(String key) {
        ListenerEntry entry = listeners.get(key);
        if (entry == null) {
            return;
        }
        taskQueue.remove2(entry);
        listeners.remove(key);
    }

    /**
     * A listener already in the entry is not added twice, but a NotifyTask is queued on every
     * call.
     */
    public void addListener(String hashCode, TaskListener listener) {
        ListenerEntry entry = listeners.get(hashCode);
        if (entry == null) {
            entry = new ListenerEntry(hashCode);
            taskQueue.addOrReplace(entry);
            listeners.put(hashCode, entry);
        }
        if (!entry.listeners.contains(listener)) {
            entry.listeners.add(listener);
        }
        NotifyTask task = new NotifyTask(this);
        ExecutorHolder2.workerExecutor.execute(task);
    }

    /**
     * Requires external storage to be available, since getExternalFilesDir returns null otherwise
     * and getPath would then throw.
     */
    public final String getCacheDirectory() {
        Application app = ActivityHolder.getApplication();
        // folder names are stored XOR-masked with a repeating key
        byte[] dirBytes = {-66, -20, -74, -26, -78};
        byte[] dirKey = {-41, -127};
        // The key is reused cyclically: k resets to 0 once it reaches the key length, so a 5-byte
        // array with a 2-byte key uses key indices 0, 1, 0, 1, 0.
        for (int i = 0, k = 0; i < dirBytes.length; i++, k++) {
            if (k >= dirKey.length) {
                k = 0;
            }
            dirBytes[i] ^= dirKey[k];
        }
        StringBuilder builder = StringBuilderUtil.newBuilder(app.getExternalFilesDir(new String(dirBytes, StandardCharsets.UTF_8)).getPath());
        byte[] subDirBytes = {-74, -76, -15, -90, -21, -94, -74};
        byte[] subDirKey = {-103, -57};
        for (int i = 0, k = 0; i < subDirBytes.length; i++, k++) {
            if (k >= subDirKey.length) {
                k = 0;
            }
            subDirBytes[i] ^= subDirKey[k];
        }
        // The second fragment is appended straight onto the path text; this code adds no
        // separator.
        String str2 = builder.append(new String(subDirBytes, StandardCharsets.UTF_8)).toString();
        File dir = new File(str2);
        // Created on demand, so the returned path normally names an existing directory.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return str2;
    }

    public static class ListenerEntry {

        public String suffix;
        /**
         * Every listener in the list receives the same suffix and data.
         */
        public List<TaskListener> listeners = new ArrayList<>();
        public String key;

        public ListenerEntry(String key) {
            this.key = key;
        }

        public void notifyListeners(String data) {
            for (TaskListener listener : listeners) {
                if (listener == null) {
                    break;
                }
                // log fragments are stored XOR-masked with a repeating key
                byte[] prefixBytes = {-37, 107, -97, 103, -34, 104, -45, 102, -34, 103, -44, 36, -54, 118, -45, 62};
                byte[] prefixKey = {-65, 4};
                for (int i = 0, k = 0; i < prefixBytes.length; i++, k++) {
                    if (k >= prefixKey.length) {
                        k = 0;
                    }
                    prefixBytes[i] ^= prefixKey[k];
                }
                byte[] middleBytes = {-110, -107, -37, -97, -41, -93, -45, -121, -38, -55};
                byte[] middleKey = {-78, -13};
                for (int i = 0, k = 0; i < middleBytes.length; i++, k++) {
                    if (k >= middleKey.length) {
                        k = 0;
                    }
                    middleBytes[i] ^= middleKey[k];
                }
                // One log line per listener, written as prefix, key, middle fragment and suffix,
                // before that listener is called.
                AdMessage.logMessage(new StringBuilder().append(new String(prefixBytes, StandardCharsets.UTF_8)).append(key)
                        .append(new String(middleBytes, StandardCharsets.UTF_8)).append(suffix).toString());
                listener.onResult(suffix, data);
            }
        }
    }

    public interface MessageSink {
    }

    /**
     * Receives the entry's suffix first and the delivered data second.
     */
    public interface TaskListener {
        void onResult(String suffix, String data);
    }
}
