/*
 * The class has no fields or methods, so the request passed to each Listener callback serves only
 * as an identity; onSuccess carries the JSON reply, onFailure the error.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Model.CBError;

import org.json.JSONObject;

/**
 * One prefetch request of the Chartboost SDK; its {@link Listener} (PrefetchStateMachine) hears how it ended and checks
 * that the answer is for the request it still waits on.
 */
public class PrefetchRequest {

    public interface Listener {
        void onSuccess(PrefetchRequest request, JSONObject json);

        void onFailure(PrefetchRequest request, CBError error);
    }
}
