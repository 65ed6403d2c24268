/*
 * Runs BaseRequests asynchronously. execute queues each request for a network thread, where
 * perform checks cancellation, serves unexpired GET answers from the optional in-memory cache,
 * passes the request and then the response through the request's interceptors, and turns non-2xx
 * statuses or exceptions into InfinitiesError. Every outcome, result or error, leaves through a
 * ResponseDelivery built over a main-thread Handler. All settings are copied from the Builder at
 * construction, and no per-request state is kept on the instance, so requests can run on several
 * threads at once.
 */
package com.obvadex.ads.mediation.v2.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obvadex.ads.mediation.v2.network.error.InfinitiesError;
import com.obvadex.ads.mediation.v2.network.interceptor.InfinitiesInterceptor;
import com.obvadex.ads.mediation.v2.network.toolbox.Request;
import com.weldeza.ads.HttpClientHolder;
import com.weldeza.ads.NetworkResponse2;
import com.weldeza.ads.ResponseDeliverer;
import com.weldeza.ads.ResponseDelivery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small HTTP client: requests run on a fixed pool of network threads over HttpURLConnection,
 * pass through their interceptors, are retried on I/O failures and 5xx answers, and their results
 * go back through {@link ResponseDelivery}.
 */
public class InfinitiesHttp {

    private static final String TAG = "InfinitiesHttp";

    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final int retryTimes;
    private final boolean openLog;
    private final String logTarget;
    private final String logReplacement;
    private final String logTag;
    private final Cache cache;
    private final ExecutorService networkExecutor;
    private final ResponseDeliverer delivery;

    private InfinitiesHttp(Builder builder) {
        // HttpURLConnection takes int milliseconds, and a value of 0 there means no timeout.
        this.connectTimeoutMs = (int) builder.connectTimeoutMs;
        this.readTimeoutMs = (int) builder.readTimeoutMs;
        // A negative retry count is treated as 0, so sendWithRetry always makes at least one
        // attempt.
        this.retryTimes = Math.max(0, builder.retryTimes);
        this.openLog = builder.openLog;
        this.logTarget = builder.logTarget;
        this.logReplacement = builder.logReplacement;
        // A logReplace call with a null tag also falls back to TAG.
        this.logTag = builder.logTag == null ? TAG : builder.logTag;
        // The cache exists only after useCache(true); a null cache skips both the lookup and the
        // write in perform.
        this.cache = builder.useCache ? new MemoryCache() : null;
        final AtomicInteger count = new AtomicInteger();
        // A pool size of 0 or less still gets one thread. Core and maximum sizes are equal and the
        // queue is unbounded, so extra requests wait in the queue instead of adding threads.
        int threads = Math.max(1, builder.threadPoolSize);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> {
            // Threads are named InfinitiesHttp-1, InfinitiesHttp-2 and so on in creation order,
            // and are daemons so they don't keep the JVM alive.
            Thread thread = new Thread(r, "InfinitiesHttp-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        // Idle threads, core ones included, exit after 30 seconds and are created again on demand.
        executor.allowCoreThreadTimeOut(true);
        this.networkExecutor = executor;
        this.delivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
    }

    /** Queues the request; the outcome reaches the request's listener. */
    public void execute(final BaseRequest<?> request) {
        // Recorded on the caller's thread before queuing; the gap to "network-queue-take" shows
        // how long the request waited for a thread.
        request.addMarker("add-to-queue");
        networkExecutor.execute(() -> perform(request));
    }

    private <T> void perform(BaseRequest<T> request) {
        request.addMarker("network-queue-take");
        // Cancellation is checked only here; a request cancelled after this point still runs
        // through to a postResponse or postError call.
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        try {
            // Only GET reads the cache, under the same url-plus-query string that send builds
            // before backend mapping.
            if (cache != null && request.getMethod() == BaseRequest.GET) {
                Cache.Entry entry = cache.get(cacheKey(request));
                // An entry past its ttl is passed over, not removed, and a successful fetch below
                // may overwrite it.
                if (entry != null && !entry.isExpired()) {
                    request.addMarker("cache-hit");
                    // A hit is parsed as a 200 with the stored body and headers and skips the
                    // interceptors, the network and the status check.
                    NetworkResponse cached = new NetworkResponse(200, entry.data, entry.allResponseHeaders);
                    delivery.postResponse(request, request.parseNetworkResponse(cached));
                    return;
                }
            }
            BaseRequest<T> outgoing = request;
            List<InfinitiesInterceptor> interceptors = request.interceptors;
            // Requests are rewritten only when they are the toolbox Request type; for other
            // subclasses this loop is skipped, but the response loop below still runs. Each
            // interceptor receives the previous one's output, and a null return keeps the current
            // request. Example: with A then B, if A returns null and B returns R2, R2 is sent.
            if (interceptors != null && request instanceof Request) {
                for (InfinitiesInterceptor interceptor : interceptors) {
                    Request changed = interceptor.request((Request) outgoing);
                    if (changed != null) {
                        outgoing = (BaseRequest<T>) (BaseRequest<?>) changed;
                    }
                }
            }
            // outgoing carries any interceptor changes into the send, so its url, headers and body
            // are the ones used.
            NetworkResponse networkResponse = sendWithRetry(outgoing);
            // Response interceptors run in list order on every network answer, including a 5xx
            // left after retries, and before the status check, so an interceptor can change the
            // status that decides success.
            if (interceptors != null) {
                for (InfinitiesInterceptor interceptor : interceptors) {
                    networkResponse = interceptor.response(networkResponse);
                }
            }
            // Any status outside 200 to 299 after retries, such as 404 or a 503 that used up the
            // retries, becomes an InfinitiesError carrying the response and is posted as an error
            // just below.
            if (networkResponse.statusCode < 200 || networkResponse.statusCode > 299) {
                throw new InfinitiesError(networkResponse);
            }
            // The body is logged whole, decoded with the platform's default charset.
            log("<- " + networkResponse.statusCode + " " + request.getUrl() + " "
                    + (networkResponse.data == null ? "" : new String(networkResponse.data)));
            Response<T> response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            // The parsed Response decides caching: only a non-null cacheEntry is stored, under the
            // same key used for the lookup.
            if (cache != null && response.cacheEntry != null) {
                cache.put(cacheKey(request), response.cacheEntry);
                request.addMarker("network-cache-written");
            }
            delivery.postResponse(request, response);
        } catch (InfinitiesError error) {
            // InfinitiesErrors, from the status check or from sendWithRetry, are posted as they
            // are.
            log("<- error " + request.getUrl() + " " + error.getMessage());
            delivery.postError(request, error);
        } catch (Exception e) {
            // Any other exception, including RuntimeExceptions from encoding or parsing, is
            // wrapped so the request always ends with a delivery.
            log("<- error " + request.getUrl() + " " + e);
            delivery.postError(request, new InfinitiesError(e));
        }
    }

    /** Tries once plus retryTimes more when the connection fails or the server answers 5xx. */
    private NetworkResponse sendWithRetry(BaseRequest<?> request) throws InfinitiesError {
        // Example with retryTimes 2: three 503 answers run attempts 0, 1 and 2, and the third 503
        // is returned for perform to turn into an error; three I/O failures end with the third one
        // thrown as InfinitiesError.
        int attempt = 0;
        while (true) {
            try {
                NetworkResponse response = send(request);
                // Each retry follows at once, with no pause, and resends the same request whatever
                // its method.
                if (response.statusCode >= 500 && attempt < retryTimes) {
                    request.addMarker("retry-status-" + response.statusCode);
                    attempt++;
                    continue;
                }
                return response;
            } catch (IOException e) {
                if (attempt >= retryTimes) {
                    throw new InfinitiesError(e);
                }
                request.addMarker("retry-" + e.getClass().getSimpleName());
                attempt++;
            }
        }
    }

    private NetworkResponse send(BaseRequest<?> request) throws IOException {
        String url = request.getUrl();
        // GET carries params in the url and sends no body; other methods send getBody(), which may
        // be null.
        byte[] body = null;
        if (request.getMethod() == BaseRequest.GET) {
            HttpParameter<String, String> params = request.getParams();
            if (params != null && !params.isEmpty()) {
                // Example: /a with params {p=1} becomes /a?p=1, and /a?k=v becomes /a?k=v&p=1.
                url += (url.contains("?") ? "&" : "?") + params.toString(request.getParamsEncoding());
            }
        } else {
            body = request.getBody();
        }
        log("-> " + methodName(request.getMethod()) + " " + url + (request.getBodyContent() == null ? "" : " " + request.getBodyContent()));
        // The app's backend setting applies here as in the app's own HTTP client.
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpClientHolder.backendUrl(url)).openConnection();
        try {
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            // Bypasses HttpURLConnection's own response cache; caching is left to the optional
            // MemoryCache.
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setRequestMethod(methodName(request.getMethod()));
            // Request properties must be set before getOutputStream or getResponseCode opens the
            // connection, so headers and Content-Type are set first.
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // With no body, doOutput stays off and no Content-Type is sent.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            // getResponseCode returns -1 when no valid status line is read; that case becomes an
            // IOException, so sendWithRetry treats it like a failed connection.
            int statusCode = connection.getResponseCode();
            if (statusCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            List<com.obvadex.ads.mediation.v2.network.Header> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key, which is skipped; a
                // header with several values becomes one Header per value, in the order returned.
                if (field.getKey() == null) {
                    continue;
                }
                for (String value : field.getValue()) {
                    headers.add(new com.obvadex.ads.mediation.v2.network.Header(field.getKey(), value));
                }
            }
            InputStream stream;
            try {
                // For statuses of 400 and up getInputStream throws, so the body comes from the
                // error stream, which may be null.
                stream = connection.getInputStream();
            } catch (IOException e) {
                stream = connection.getErrorStream();
            }
            // The body is read in full here, before the finally block disconnects.
            NetworkResponse2 raw = new NetworkResponse2(statusCode, headers, connection.getContentLength(), stream);
            return new NetworkResponse(raw.statusCode, readFully(raw.body), raw.headers);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Must match the url that send builds for GET, so the same request maps to the same entry.
     * Lookups happen only for GET, but a write happens for any method whose Response has a
     * cacheEntry, and a non-GET request is keyed by its bare url.
     */
    private static String cacheKey(BaseRequest<?> request) throws IOException {
        String url = request.getUrl();
        if (request.getMethod() == BaseRequest.GET) {
            HttpParameter<String, String> params = request.getParams();
            if (params != null && !params.isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + params.toString(request.getParamsEncoding());
            }
        }
        return url;
    }

    private static byte[] readFully(InputStream in) throws IOException {
        // A null stream reads as an empty array, so NetworkResponse never gets a null body from
        // here.
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks until -1, and the finally block closes the stream even when a
            // read fails.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Unknown method codes fall back to GET, both on the request line and in the log.
     */
    private static String methodName(int method) {
        switch (method) {
            case BaseRequest.POST:
                return "POST";
            case BaseRequest.PUT:
                return "PUT";
            case BaseRequest.DELETE:
                return "DELETE";
            default:
                return "GET";
        }
    }

    private void log(String message) {
        if (!openLog) {
            return;
        }
        if (logTarget != null && logReplacement != null) {
            message = message.replace(logTarget, logReplacement);
        }
        Log.d(logTag, message);
    }

    /** In-memory cache used when {@link Builder#useCache(boolean)} is on. */
    private static final class MemoryCache implements Cache {
        /**
         * A concurrent map because several network threads read and write it at once; there is no
         * size limit, and an entry changes only when a later put uses the same key.
         */
        private final Map<String, Entry> entries = new ConcurrentHashMap<>();

        @Override
        public Entry get(String key) {
            return entries.get(key);
        }

        @Override
        public void put(String key, Entry entry) {
            entries.put(key, entry);
        }
    }

    public static class Builder {
        /**
         * Defaults are 10-second timeouts, four threads, no retries, and logging and cache off.
         */
        private long connectTimeoutMs = 10_000L;
        private long readTimeoutMs = 10_000L;
        private int threadPoolSize = 4;
        private int retryTimes = 0;
        private boolean openLog;
        private boolean useCache;
        private String logTarget;
        private String logReplacement;
        private String logTag;

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            // Example: connectTimeout(5, TimeUnit.SECONDS) stores 5000.
            this.connectTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            this.readTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public Builder setNetWorkThreadPoolSize(int size) {
            // The constructor turns values below 1 into 1.
            this.threadPoolSize = size;
            return this;
        }

        /**
         * Log lines have every occurrence of target replaced by replacement and are written under
         * tag.
         */
        public Builder logReplace(String target, String replacement, String tag) {
            this.logTarget = target;
            this.logReplacement = replacement;
            this.logTag = tag;
            return this;
        }

        public Builder openLog(boolean open) {
            this.openLog = open;
            return this;
        }

        /** Extra attempts after the first one fails. */
        public Builder setRetryTimes(int times) {
            // Example: 2 means up to three sends; negative values become 0.
            this.retryTimes = times;
            return this;
        }

        public Builder useCache(boolean use) {
            this.useCache = use;
            return this;
        }

        /**
         * Each build makes a new client with its own thread pool and cache, and changes made to
         * the Builder afterwards don't reach it.
         */
        public InfinitiesHttp build() {
            return new InfinitiesHttp(this);
        }
    }
}
