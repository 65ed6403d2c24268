/*
 * Holds process-wide Pollfish progress in an int state that starts at 0 and is guarded by
 * stateLock, plus the listener type that PollfishAdapter registers for every Pollfish callback.
 */
package app.dads;

import com.app.walk.sdk.ads.AdListener;
import com.weldeza.ads.Decoders;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PollfishState {
    /**
     * PollfishAdapter writes 1, 2 or 3 here only while holding stateLock's write lock, and reads
     * it under the read lock.
     */
    public static int state;

    public static ReentrantReadWriteLock stateLock;

    static {
        Decoders.instance.decode(new byte[]{}, new byte[]{-64, 77});
        state = 0;
        stateLock = new ReentrantReadWriteLock();
        new ReentrantReadWriteLock();
    }


    /**
     * One instance implements seven Pollfish listener interfaces, so a single object can be passed
     * to every listener setter in Params.Builder.
     */
    public static class PollfishListener implements
            PollfishSurveyReceivedListener,
            PollfishSurveyNotAvailableListener,
            PollfishOpenedListener,
            PollfishClosedListener,
            PollfishUserRejectedSurveyListener,
            PollfishSurveyCompletedListener,
            PollfishUserNotEligibleListener {

        public PollfishListener(AdListener listener) {
        }
    }
}
