/*
 * Process-wide singleton holding two concurrent maps from strings to task keys. The maps handle
 * their own thread safety, and only the creation of the instance is synchronized.
 */
package app.cache.loader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaskRegistry {
    public static TaskRegistry instance;
    public Map<String, TaskKey> primaryEntries;
    public Map<String, TaskKey> secondaryEntries;
    public TaskRegistry() {
        primaryEntries = new ConcurrentHashMap<>();
        secondaryEntries = new ConcurrentHashMap<>();
    }
    public static synchronized TaskRegistry getInstance() {
        if (instance == null) { instance = new TaskRegistry(); }
        return instance;
    }
    public static class TaskKey {
        public TaskKey(int first, int second) { }
    }
}
