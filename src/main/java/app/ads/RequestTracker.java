/*
 * Creates request records with a random UUID string as the id and the wall-clock start time in
 * milliseconds. Each record is kept in a concurrent map under its id, so it can be added and
 * looked up from any thread. Holder supplies one shared tracker.
 */
package app.ads;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the ad requests the task dispatcher hands to a loader: each gets an id and the time it started, which the
 * request report carries (AdHelper2.reportRequest).
 */
public class RequestTracker {

    /** One request: its id, the loader it went to, its placement and extra, and when it started. */
    public static class Request {
        public final String requestId;
        public final int loaderIndex;
        public final String placementId;
        public final String extra;
        public final long startTime;

        public Request(String requestId, int loaderIndex, String placementId, String extra, long startTime) {
            this.requestId = requestId;
            this.loaderIndex = loaderIndex;
            this.placementId = placementId;
            this.extra = extra;
            this.startTime = startTime;
        }
    }

    /**
     * The holder class is initialized, and the tracker built, on first access to INSTANCE; JVM
     * class initialization makes that happen once, even across threads.
     */
    public static class Holder {
        public static final RequestTracker INSTANCE = new RequestTracker();
    }

    public final Map<String, Request> requests = new ConcurrentHashMap<>();

    public Request newRequest(int loaderIndex, String placementId, String extra) {
        // Random UUIDs make id clashes practically impossible, so this put does not overwrite an
        // earlier request.
        Request request = new Request(UUID.randomUUID().toString(), loaderIndex, placementId, extra,
                System.currentTimeMillis());
        requests.put(request.requestId, request);
        return request;
    }
}
