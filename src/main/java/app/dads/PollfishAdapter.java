/*
 * Starts a Pollfish survey session in reward mode, guarded by the shared PollfishState.state.
 * State 3 and state 1 each end the call early, and a missing activity, token or device id sets
 * state 2. Otherwise it sets state 1 and registers one PollfishListener for all seven Pollfish
 * callbacks before calling Pollfish.initWith.
 */
package app.dads;

import android.app.Activity;
import android.text.TextUtils;

import com.weldeza.ads.ActivityHolder;
import com.app.walk.sdk.ads.AdListener;
import com.app.walk.sdk.ads.AdLoader;
import com.weldeza.ads.Decoders;
import com.weldeza.ads.RequestConfig;
import com.pollfish.Pollfish;
import com.pollfish.builder.Params;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;

public class PollfishAdapter extends AdLoader {
    static {
        Decoders.instance.decode(new byte[]{}, new byte[]{});
    }

    public PollfishAdapter(RequestConfig requestConfig, AdListener listener) {
        super(requestConfig, listener);
    }

    @Override
    public void initPollfish() {
        // A null config ends the call without changing PollfishState.
        if (config == null) {
            if (listener != null) {
                byte[] message = {};
                byte[] messageKey = {107, -89};
                for (int i = 0, j = 0; i < 39; i++, j++) {
                    if (j >= 2) {
                        j = 0;
                    }
                    message[i] ^= messageKey[j];
                }
                new String(message, StandardCharsets.UTF_8);
            }
            return;
        }

        // The token becomes the key given to Params.Builder, and slotId becomes the click id;
        // slotId is not checked for emptiness.
        String offerId = config.token;
        String placementId = config.slotId;
        AdListener localCallback = listener;

        int currentState = PollfishState.state;

        Activity activity = ActivityHolder.getCurrentActivity();
        String requestUuid = DeviceInfo2.getDeviceId(ActivityHolder.getContext());


        // Only the activity, token and device id are required; failing any of them marks the state
        // 2 under the write lock.
        if (activity == null || TextUtils.isEmpty(offerId) || TextUtils.isEmpty(requestUuid)) {
            //invalid parameters
            PollfishState.stateLock.writeLock().lock();
            PollfishState.state = 2;
            PollfishState.stateLock.writeLock().unlock();
            byte[] message = {};
            byte[] messageKey = {-39, 93};
            for (int i = 0, j = 0; i < 44; i++, j++) {
                if (j >= 2) {
                    j = 0;
                }
                message[i] ^= messageKey[j];
            }
            new String(message, StandardCharsets.UTF_8);
            if (localCallback == null) {
                return;
            }
            Objects.requireNonNull(localCallback);
            return;
        }


        // Taking the read lock orders this read against the write-locked updates in this method.
        PollfishState.stateLock.readLock().lock();
        int state = PollfishState.state;
        PollfishState.stateLock.readLock().unlock();

        // State 3 returns without touching the listener or Pollfish.
        if (state == 3) {
            return;
        }
        if (state == 1) {
            byte[] message = {};
            byte[] messageKey = {-27, -46};
            for (int i = 0, j = 0; i < 28; i++, j++) {
                if (j >= 2) {
                    j = 0;
                }
                message[i] ^= messageKey[j];
            }
            new String(message, StandardCharsets.UTF_8);
            if (localCallback == null) {
                return;
            }
            Objects.requireNonNull(localCallback);
            return;
        }

        // Set to 1 before building params, so an overlapping call returns at the state-1 check
        // instead of starting Pollfish twice.
        PollfishState.stateLock.writeLock().lock();
        PollfishState.state = 1;
        PollfishState.stateLock.writeLock().unlock();

        PollfishState.PollfishListener pollfishListener = new PollfishState.PollfishListener(localCallback);

        // Build Pollfish params
        Params params = new Params.Builder(offerId)
                .rewardMode(true)
                .offerwallMode(false)
                .requestUUID(requestUuid)
                .clickId(placementId)
                .releaseMode(!ActivityHolder.getAppConfig().debugMode)
                .pollfishSurveyReceivedListener(pollfishListener)
                .pollfishSurveyNotAvailableListener(pollfishListener)
                .pollfishOpenedListener(pollfishListener)
                .pollfishClosedListener(pollfishListener)
                .pollfishUserRejectedSurveyListener(pollfishListener)
                .pollfishSurveyCompletedListener(pollfishListener)
                .pollfishUserNotEligibleListener(pollfishListener)
                .build();

        // Uses the activity captured before the checks, which is known to be non-null at this
        // point.
        Pollfish.initWith(activity, params);

    }
}
