/*
 * Counts started and resumed activities through Android lifecycle callbacks, and turns each
 * crossing of those counts through zero into a state change. onActivityStarted and
 * onActivityStopped feed onStartedChanged, and onActivityResumed and onActivityPaused feed
 * onResumedChanged. Each of these updates its counter under the write lock. A count rising from at
 * most zero dispatches state 2, and a count falling to at most zero dispatches state 1. The
 * dispatch methods store that state, copy the matching listener set under the read lock and hand
 * the copy to a ListenerDispatchTask run through ActionInfo, so listeners are called after the
 * lock is released. One shared tracker is obtained from getInstance.
 */
package activity.render;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.walk.core.util.ActionInfo;
import com.app.walk.core.util.ListenerDispatchTask;
import com.weldeza.ads.DebugLog;
import com.weldeza.ads.DecoderHolder;
import com.weldeza.ads.ObjectPool;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set lazily by getInstance.
     */
    public static ActivityTracker instance;

    /**
     * Names for background state codes 0 to 2, looked up only to build the dispatchBackground log
     * line.
     */
    public Map<Integer, String> backgroundNames = new HashMap<Integer, String>() {{
        ObjectPool _sd = DecoderHolder.decoder;
        put(0, _sd.xorDecode(new byte[]{}, new byte[]{}));
        put(1, _sd.xorDecode(new byte[]{}, new byte[]{}));
        put(2, _sd.xorDecode(new byte[]{}, new byte[]{}));
    }};

    /**
     * Names for foreground state codes 0 to 2, looked up only to build the dispatchForeground log
     * line.
     */
    public Map<Integer, String> foregroundNames = new HashMap<Integer, String>() {{
        ObjectPool _sd = DecoderHolder.decoder;
        put(0, _sd.xorDecode(new byte[]{}, new byte[]{}));
        put(1, _sd.xorDecode(new byte[]{}, new byte[]{}));
        put(2, _sd.xorDecode(new byte[]{}, new byte[]{}));
    }};

    //STARTED/ BG_STATE
    //0=>NONE, 1=> BACKGROUND, 2=>FOREGROUND
    public int startedCount = 0;
    /**
     * Holds the last non-zero state stored by dispatchBackground, while startedCount above is the
     * running total of started minus stopped callbacks.
     */
    public int backgroundState = 0;

    //RESUMED/FG_STATUS
    //0=>NONE, 1=> BACKGROUND, 2=>FOREGROUND
    public int resumedCount = 0;
    /**
     * Holds the last non-zero state stored by dispatchForeground, while resumedCount above is the
     * running total of resumed minus paused callbacks.
     */
    public int foregroundState = 0;

    /**
     * A weak reference lets the last resumed activity be garbage-collected after it is destroyed,
     * even though the tracker still points to it.
     */
    public WeakReference<Activity> currentActivity;

    /**
     * Both listener sets are guarded by lock, and the dispatch methods only iterate over copies of
     * them.
     */
    public Set<BackgroundListener> backgroundListeners = new HashSet<>();
    public Set<ForegroundListener> foregroundListeners = new HashSet<>();

    /**
     * Writes to the counters and states take the write lock, and snapshot reads of the states and
     * listener sets take the read lock.
     */
    public ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Checks instance a second time inside the class lock, so two threads that both pass the first
     * null check still construct only one tracker.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        decode(new byte[]{}, new byte[]{-81, -22});
        DebugLog.describe(activity);
        int level = DebugLog.logLevel;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logMessage(decode(new byte[]{}, new byte[]{-66, -4}) + DebugLog.describe(activity));
        // The activity is recorded as current before it is counted, so it is already set when a
        // foreground dispatch starts.
        currentActivity = new WeakReference<>(activity);
        onResumedChanged(true, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        onResumedChanged(false, activity);
        logMessage(decode(new byte[]{}, new byte[]{-127, 127}) + DebugLog.describe(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logMessage(decode(new byte[]{}, new byte[]{-92, 52}) + DebugLog.describe(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        onStartedChanged(true, activity);
        logMessage(decode(new byte[]{}, new byte[]{-75, 1}) + DebugLog.describe(activity)
                + decode(new byte[]{}, new byte[]{-37, 105}) + activity.getClass().getName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        onStartedChanged(false, activity);
        logMessage(decode(new byte[]{}, new byte[]{12, -118}) + DebugLog.describe(activity));
    }


    /**
     * Example: the first start moves the count from 0 to 1 and dispatches 2, and a second start
     * moves it from 1 to 2 with no dispatch. A stop moves it from 2 to 1 with no dispatch, and the
     * last stop moves it from 1 to 0 and dispatches 1.
     */
    public void onStartedChanged(boolean started, Activity activity) {
        lock.writeLock().lock();
        int oldCount = startedCount;
        startedCount += (started ? 1 : -1);
        ObjectPool _sd = DecoderHolder.decoder;
        logMessage(_sd.xorDecode(new byte[]{}, new byte[]{}) + started + _sd.xorDecode(new byte[]{}, new byte[]{}) + activity.getClass().getSimpleName());

        // Copying the count while the lock is still held pairs it with oldCount from the same
        // update, even if another thread changes startedCount after the unlock.
        int activeCount = startedCount;

        lock.writeLock().unlock();
        // Testing against "<= 0" rather than "== 0" also treats a count pushed below zero by an
        // unmatched stop as inactive.
        if (activeCount > 0 && oldCount <= 0) {
            logMessage(_sd.xorDecode(new byte[]{}, new byte[]{}) + startedCount);
            dispatchBackground(2);
        } else if (activeCount <= 0 && oldCount > 0) {
            logMessage(_sd.xorDecode(new byte[]{}, new byte[]{}) + activeCount);
            dispatchBackground(1);
        }
    }

    public final void dispatchBackground(int state) {
        // State 0 means none, so nothing is stored or dispatched for it.
        if (state == 0) {
            return;
        }
        lock.writeLock().lock();
        backgroundState = state;
        lock.writeLock().unlock();

        logMessage(decode(new byte[]{}, new byte[]{0x04, 0x12}) + backgroundNames.get(state));

        // The state is read back under the read lock; if another thread stored a newer state in
        // between, that newer value is the one sent.
        lock.readLock().lock();
        int targetState = backgroundState;
        lock.readLock().unlock();

        lock.readLock().lock();
        Set<BackgroundListener> listenerSet = backgroundListeners;
        // Listeners are dispatched from a copy, so adding or removing listeners while the task
        // runs does not touch the set being iterated; an empty copy skips creating the task.
        HashSet<BackgroundListener> listenersCopy = new HashSet<>(listenerSet);
        lock.readLock().unlock();
        if (!listenersCopy.isEmpty()) {
            // The last argument is 1 here and 0 in dispatchForeground.
            ActionInfo.getInstance().execute(new ListenerDispatchTask(this, listenersCopy, targetState, 1));
        }
    }

    /**
     * Example: when activity A opens activity B, Android pauses A before resuming B. The resumed
     * count briefly drops from 1 to 0, which dispatches 1, then rises back to 1, which dispatches
     * 2. The started count does not drop this way, because B starts before A stops.
     */
    public void onResumedChanged(boolean resumed, Activity activity) {
        lock.writeLock().lock();
        int oldCount = resumedCount;
        resumedCount += (resumed ? 1 : -1);
        ObjectPool _sd = DecoderHolder.decoder;
        logMessage(_sd.xorDecode(new byte[]{}, new byte[]{}) + resumed + _sd.xorDecode(new byte[]{}, new byte[]{}) + activity.getClass().getSimpleName());

        int activeCount = resumedCount;

        lock.writeLock().unlock();

        if (activeCount > 0 && oldCount <= 0) {
            logMessage(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) + activeCount);
            dispatchForeground(2);
        } else if (activeCount <= 0 && oldCount > 0) {
            logMessage(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) + activeCount);
            dispatchForeground(1);
        }

    }

    public final void dispatchForeground(int state) {
        // State 0 means none, so nothing is stored or dispatched for it.
        if (state == 0) {
            return;
        }

        lock.writeLock().lock();
        foregroundState = state;
        lock.writeLock().unlock();

        logMessage(decode(new byte[]{}, new byte[]{0x0c, 0x1d}) + foregroundNames.get(state));

        lock.readLock().lock();
        int _state = foregroundState;
        lock.readLock().unlock();

        lock.readLock().lock();
        Set<ForegroundListener> listenerSet = foregroundListeners;
        HashSet<ForegroundListener> listenersCopy = new HashSet<>(listenerSet);
        lock.readLock().unlock();
        // The copy keeps listener calls outside the lock; an empty copy skips creating the task.
        if (!listenersCopy.isEmpty()) {
            ActionInfo.getInstance().execute(new ListenerDispatchTask(this, listenersCopy, _state, 0));
        }
    }

    public final void logMessage(String message) {
        decode(new byte[]{}, new byte[]{0x18, 0x36});
        int level = DebugLog.logLevel;
    }

    // XOR-decodes the data in place with a repeating key and reads it as UTF-8
    private static String decode(byte[] data, byte[] key) {
        int keyIndex = 0;
        // The key index wraps to 0, so with a two-byte key, data bytes 0, 2 and 4 use key[0] and
        // bytes 1, 3 and 5 use key[1].
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            // The caller's array is overwritten in place.
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public interface ForegroundListener {
        void onStateChanged(int state);
    }

    public interface BackgroundListener {
        void onStateChanged(int state);
    }
}
