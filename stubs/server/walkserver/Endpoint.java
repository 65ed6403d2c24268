// Stand-in for the app's backend, which can't be had here: one endpoint of the replacement server.
package server.walkserver;

import com.google.gson.JsonObject;
import java.util.Map;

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
        /** Request headers by lower-case name (first value of each). */
        public final Map<String, String> headers;

        Call(String method, String path, JsonObject body, String token, Store store, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.token = token;
            this.store = store;
            this.headers = headers;
        }

        /** A request header (any case), or null. */
        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** A string field of the body, or null. */
        public String bodyString(String name) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
        }
    }
}
