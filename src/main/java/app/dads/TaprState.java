/*
 * Holds process-wide Tapr progress as an int state that starts at 0 and is changed through
 * setState, plus a key decoded once at class load.
 */
package app.dads;

import com.weldeza.ads.InitCallback;
import com.weldeza.ads.Decoders;
import com.tapr.sdk.PlacementEventListener;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TaprState {
    public static final String key;
    public static int state;

    public static ReentrantReadWriteLock stateLock;

    static {
        key = Decoders.instance.decode(new byte[]{}, new byte[]{-62, 39});
        state = 0;
        stateLock = new ReentrantReadWriteLock();
        new ReentrantReadWriteLock();
    }


    /**
     * Holding the write lock keeps readers that hold stateLock's read lock from running during the
     * update.
     */
    public static void setState(int newState) {
        stateLock.writeLock().lock();
        state = newState;
        stateLock.writeLock().unlock();
    }

    public static class TaprListener implements PlacementEventListener {

        public TaprListener(InitCallback listener) {
        }
    }
}
