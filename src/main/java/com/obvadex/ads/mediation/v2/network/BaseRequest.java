/*
 * Subclasses supply parseNetworkResponse, deliverResponse and deliverError, and may override
 * getHeaders, getParams, getParamsEncoding or getBodyContent. InfinitiesHttp reads these on a
 * network thread to build the url, headers and body, then hands the raw answer to
 * parseNetworkResponse. The cancel and delivered flags are volatile and the marker list is
 * synchronized, because they are set and read on different threads.
 */
package com.obvadex.ads.mediation.v2.network;

import android.os.SystemClock;

import com.obvadex.ads.mediation.v2.network.error.InfinitiesError;
import com.obvadex.ads.mediation.v2.network.interceptor.InfinitiesInterceptor;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base of every request run by {@link InfinitiesHttp}: method, url, headers, body, and the
 * parse/deliver steps that subclasses supply. Markers record the request's way through the queue
 * for the debug log.
 */
public abstract class BaseRequest<T> {

    /** Request methods. */
    public static final int GET = 0;
    /**
     * InfinitiesHttp sends any code other than these three as GET.
     */
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;

    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    private final int mMethod;
    private final String mUrl;
    private final List<String> mMarkers = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Taken at construction from the monotonic clock, so marker times are unaffected by wall-clock
     * changes.
     */
    private final long mCreatedAt = SystemClock.elapsedRealtime();
    private volatile boolean mCanceled;
    private volatile boolean mResponseDelivered;

    /** Run in order on the request before sending and on the response before parsing. */
    public List<InfinitiesInterceptor> interceptors;
    /** True delivers results on the main thread; false on the network thread. */
    public boolean isRunMainUiThread = true;

    public BaseRequest(int method, String url) {
        this.mMethod = method;
        this.mUrl = url;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public void addMarker(String marker) {
        // Example: a marker added 15 ms after construction reads "15ms add-to-queue".
        mMarkers.add((SystemClock.elapsedRealtime() - mCreatedAt) + "ms " + marker);
    }

    /** Adds the marker with the value it was posted with (RequestDispatchTask, kind 0). */
    public static void addMarker(BaseRequest request, String marker, long value) {
        // Example: ("retry", 3) stores "<elapsed>ms retry 3".
        request.addMarker(marker + " " + value);
    }

    /** Marks the request done; the markers are kept for {@link #getMarkers()}. */
    public void finish(String marker) {
        addMarker(marker);
    }

    public List<String> getMarkers() {
        // Copies under the list's own lock so that addMarker calls on other threads can't change
        // the list mid-copy.
        synchronized (mMarkers) {
            return new ArrayList<>(mMarkers);
        }
    }

    public void cancel() {
        // Only sets the flag; InfinitiesHttp checks it once, when a thread takes the request, and
        // not while sending.
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public void markDelivered() {
        mResponseDelivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return mResponseDelivered;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public HttpParameter<String, String> getParams() {
        return null;
    }

    public String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    /** A ready-made body; when null the params are sent form-encoded. */
    public String getBodyContent() {
        return null;
    }

    public String getBodyContentType() {
        // Sent as Content-Type whenever getBody returns bytes, including a getBodyContent body
        // unless a subclass overrides it; the default reads "application/x-www-form-urlencoded;
        // charset=UTF-8".
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /** The bytes to send, or null for no body. */
    public byte[] getBody() {
        try {
            String content = getBodyContent();
            // A getBodyContent string wins over params, which are form-encoded only when it is
            // null. Example: params {a=1, b=x y} give "a=1&b=x+y".
            if (content != null) {
                return content.getBytes(getParamsEncoding());
            }
            HttpParameter<String, String> params = getParams();
            if (params != null && !params.isEmpty()) {
                return params.toString(getParamsEncoding()).getBytes(getParamsEncoding());
            }
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset becomes an unchecked exception, which InfinitiesHttp catches
            // and posts as an error.
            throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), e);
        }
        // No content and no or empty params means no body, so the connection writes none and sets
        // no Content-Type.
        return null;
    }

    /**
     * Called on a network thread for both network answers and cache hits.
     */
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public abstract void deliverError(InfinitiesError error);
}
