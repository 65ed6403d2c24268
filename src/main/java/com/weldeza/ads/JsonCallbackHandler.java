/*
 * Handles a JSON result by calling onResult on the listener of a w instance that is held only
 * weakly. If that instance has been collected, it calls SzWa2aSt instead and returns.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.a.kVPnpK;
import com.bytedance.sdk.openadsdk.core.w;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class JsonCallbackHandler extends kVPnpK {
    /**
     * The reference is weak, so this handler does not keep the w instance reachable.
     */
    public WeakReference<w> activityRef;

    public JsonCallbackHandler(w activity) {
        this.activityRef = new WeakReference<w>(activity);
    }

    @Override
    public void MoCLuCHt(@NonNull Object result, @NonNull CallContext task) throws Exception {
        JSONObject json = (JSONObject) result;
        if (com.bytedance.sdk.openadsdk.core.h.zgHogfgA.zgHogfgA() && json != null) {
            json.toString();
        }
        w activity = activityRef.get();
        // A cleared reference means the target is gone, so no listener is notified.
        if (activity == null) {
            SzWa2aSt();
            return;
        }
        ResultListener listener = activity.a6QxGgPP;
        if (listener != null) {
            listener.onResult();
        }
    }

    @Override
    public void SHV6Fs4o() {
    }
}
