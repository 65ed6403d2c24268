// Stand-in for the Facebook SDK (core), which can't be had here. When the SDK starts it asks whether some of its features
// are enabled; hEIhrqqe, MoCLuCHt and g8uRjFWg are the deferred steps that receive three of those answers, which are kept
// here. GraphRequestCreator makes the SDK's POST graph requests; qFOv7pZ6 is the default way of making one.
package com.facebook;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FacebookSdk {
    private static final AtomicBoolean firstFeatureEnabled = new AtomicBoolean(false);
    private static final AtomicBoolean secondFeatureEnabled = new AtomicBoolean(false);
    private static final AtomicBoolean thirdFeatureEnabled = new AtomicBoolean(false);

    private FacebookSdk() {
    }

    public static void hEIhrqqe(boolean enabled) {
        firstFeatureEnabled.set(enabled);
    }

    public static void MoCLuCHt(boolean enabled) {
        secondFeatureEnabled.set(enabled);
    }

    public static void g8uRjFWg(boolean enabled) {
        thirdFeatureEnabled.set(enabled);
    }

    /** Makes a POST request to the graph path with the parameters, answered through the callback. */
    public static GraphRequest qFOv7pZ6(AccessToken accessToken, String graphPath, JSONObject parameters,
                                        GraphRequest.Callback callback) {
        return new GraphRequest(accessToken, graphPath, parameters, "POST", callback);
    }

    /** Makes the SDK's POST graph requests. */
    public interface GraphRequestCreator {
        GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject parameters,
                                       GraphRequest.Callback callback);
    }

    private static volatile String applicationId;
    private static volatile String clientToken;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }
}
