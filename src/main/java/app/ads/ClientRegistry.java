/*
 * Keeps one RequestTimer per package in a map guarded by a read-write lock, and prefix names the
 * package whose timer is current. start launches a thread running a DispatchTask that is given
 * this registry. The atomic counter keeps a second start from launching another thread while it
 * reads 1, and stop sets it back to 0 so a later start launches anew. findActive reads prefix and
 * the map together under the read lock, so it sees a consistent pair.
 */
package app.ads;

import com.weldeza.ads.ClientConfig;

import android.content.Context;

import com.app.walk.runtime.task.DispatchTask;
import com.weldeza.ads.RequestTimer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The usage timers of the apps seen in the foreground, one per package (DispatchTask kind 4 polls the usage events
 * while counter is 1 and tells the callback).
 */
public class ClientRegistry {

    /** Told about the usage poll. */
    public interface Listener {
    }

    /** The listener RuntimeState is. */
    public interface Observer2 extends Listener {
    }

    // 1 while the poll runs
    public final AtomicInteger counter = new AtomicInteger(0);
    public Context context;
    // The package last moved to the foreground
    public String prefix;
    public final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final Map<String, RequestTimer> clients = new HashMap<>();
    public final Listener callback;

    public ClientRegistry(Observer2 callback) {
        this.callback = callback;
    }

    // The SDK's own registry (RegisterStateHandler): the client config it registered with and its app holder
    public static volatile ClientRegistry instance;
    public static ClientConfig clientConfig;
    public AppHolder appHolder;

    public ClientRegistry() {
        this(null);
    }

    /** Starts the poll on its own thread, once. */
    public void start(Context context) {
        this.context = context;
        // getAndSet both marks the poll running and reports whether it already was: from 0 it
        // returns 0 and a thread starts, and from 1 it returns 1 and nothing starts.
        if (counter.getAndSet(1) != 1) {
            new Thread(new DispatchTask(this)).start();
        }
    }

    /** Ends the poll after its current pass. */
    public void stop() {
        counter.set(0);
    }

    /** The timer of the package in the foreground, or null. */
    public RequestTimer findActive() {
        rwLock.readLock().lock();
        try {
            return prefix == null ? null : clients.get(prefix);
        } finally {
            rwLock.readLock().unlock();
        }
    }
}
