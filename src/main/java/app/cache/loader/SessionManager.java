/*
 * Plain holder for one list's ad loading state: its config, its tasks keyed by ad index, a done
 * flag and a weakly held failure listener.
 */
package app.cache.loader;

import com.weldeza.ads.EndcardConfig;
import com.weldeza.ads.TaskEventListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad loading tasks of one list (ResponseHandler): the list, one task per ad index reporting to stateListener,
 * whether the tasks are all done, and the listener told of a failed load.
 */
public class SessionManager {
    public EndcardConfig config;
    /**
     * ConcurrentHashMap rejects null keys and values, so every stored task must be non-null.
     */
    public final Map<Integer, SessionTask> tasks = new ConcurrentHashMap<>();
    public TaskEventListener stateListener;
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * A weak reference, so get() returns null once the listener has been collected.
     */
    public WeakReference<TokenListener> listenerRef;

    /** Told the message of a failed load. */
    public interface TokenListener {
        void onToken(String message);
    }
}
