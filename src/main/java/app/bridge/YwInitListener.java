/*
 * Turns the load callback into main-dispatcher events: onAdLoaded dispatches event 6 with the
 * result's message under error, and onAdFailed dispatches event 5 with an empty map.
 */
package app.bridge;

import com.app.walk.core.util.EventCenter;
import com.weldeza.ads.AdLoadCallback;
import com.weldeza.ads.AdLoadResult;
import com.weldeza.ads.BaseModel;
import com.weldeza.ads.SdkInitializer3;

import java.util.HashMap;
import java.util.Map;

/**
 * The answer to the task SDK's register request (api 31, RegisterStateHandler): an answer raises register success
 * (event 5), a failure register failed (event 6) with the reason, on the SDK's event center.
 */
public class YwInitListener implements AdLoadCallback {
    public final SdkInitializer3 helper;
    public final int cause;

    public YwInitListener(SdkInitializer3 helper, int cause) {
        this.helper = helper;
        this.cause = cause;
    }

    /** The request failed: the reason goes with event 6. */
    @Override
    public void onAdLoaded(AdLoadResult result) {
        Map<String, Object> message = new HashMap<>();
        // result must not be null; a null message is stored as null under error.
        message.put("error", result.message);
        EventCenter.MainDispatcher.getInstance().dispatch(6, message);
    }

    /** The request was answered. */
    @Override
    public void onAdFailed(BaseModel reply) {
        // Event 5 carries a new empty map, not the reply.
        EventCenter.MainDispatcher.getInstance().dispatch(5, new HashMap<String, Object>());
    }
}
