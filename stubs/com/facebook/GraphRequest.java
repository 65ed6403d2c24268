// Stand-in for the Facebook SDK (core), which can't be had here. A graph request: the token it is made with, the graph
// path, its parameters, the HTTP method and the callback that is told its answer. Companion.MoCLuCHt is the deferred step
// that tells each of a batch's callbacks that the batch has completed.
package com.facebook;

import org.json.JSONObject;

import java.util.ArrayList;

public class GraphRequest {
    public static final Companion Companion = new Companion();

    public final AccessToken accessToken;
    public final String graphPath;
    public final JSONObject parameters;
    public final String httpMethod;
    public final Callback callback;

    /**
     * Parameters are a JSON object and the method a string here; Facebook's request takes a Bundle
     * and an HttpMethod.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, JSONObject parameters, String httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** Told the answer of a request; the app's code only passes it on. */
    public interface Callback {
    }

    public static final class Companion {
        public final void MoCLuCHt(ArrayList callbacks, GraphRequestBatch batch) {
            for (Object callback : callbacks) {
                ((GraphRequestBatch.Callback) callback).onBatchCompleted(batch);
            }
        }
    }
}
