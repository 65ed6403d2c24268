// Stand-in for the app's backend, which can't be had here: one endpoint of the replacement server.
package server.walkserver;

import com.google.gson.JsonObject;

/** Handles one path. Returns the envelope's data (serialised by Gson) or throws ApiError. */
public interface Endpoint {
    Object handle(Call call) throws ApiError;

    /** What an endpoint gets: the parsed JSON body, the caller's token and the shared store. */
    final class Call {
        public final String method;
        public final String path;
        public final JsonObject body;
        /** Token from "Authorization: Bearer <token>", or null. */
        public final String token;
        public final Store store;

        Call(String method, String path, JsonObject body, String token, Store store) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.token = token;
            this.store = store;
        }

        /** A string field of the body, or null. */
        public String bodyString(String name) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
        }
    }
}
