/*
 * Keeps one download dispatcher per item id in a process-wide singleton, creating a resource-load
 * task the first time an id is requested. The lookup and the insertion happen under one lock, so
 * concurrent callers asking for the same id share a single task.
 */
package app.cache.loader;

import com.weldeza.ads.ItemRef;
import com.weldeza.ads.PageCache2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TaskManager {
    public static TaskManager instance;
    public Lock lock;
    public Map<Integer, DownloadDispatcher> entries;
    public TaskManager() {
        lock = new ReentrantLock();
        entries = new HashMap<>();
    }
    /**
     * Synchronized so that two first callers cannot each build their own manager.
     */
    public static synchronized TaskManager getInstance() {
        if (instance == null) { instance = new TaskManager(); }
        return instance;
    }
    /**
     * Later calls for the same id return the cached task unchanged; the urls and children only
     * matter on the first call for an id.
     */
    public final DownloadDispatcher getOrCreateTask(ItemRef ref, List<Integer> children) {
        DownloadDispatcher task;
        lock.lock();
        task = entries.get(ref.id);
        if (task == null) {
            String tag = PageCache2.TAG;
            task = new ResourceLoadTask(PageCache2.Holder.INSTANCE.getPagePath(ref.id), ref.urls, children, ref.id);
            entries.put(ref.id, task);
        }
        lock.unlock();
        return task;
    }
}
