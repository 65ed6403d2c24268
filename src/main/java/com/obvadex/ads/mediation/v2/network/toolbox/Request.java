/*
 * Wraps an HTTP request whose response body is handled as a String, set up either through the
 * nested Builder (headers, params, body, interceptors, thread flag) or through the public
 * constructors that take a listener. Once the transport returns, parseNetworkResponse decodes the
 * bytes with the charset named in the headers and builds a cache entry from the Date,
 * Cache-Control, Expires, Last-Modified and eTag headers. deliverResponse and deliverError read
 * the listener under mLock and forward the result to it. cancel clears that listener under the
 * same lock, so later deliveries find null and do nothing. Header and parameter collections are
 * created only when first needed.
 */
package com.obvadex.ads.mediation.v2.network.toolbox;

import androidx.annotation.GuardedBy;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.app.walk.core.util.HttpHeaderParser;
import com.weldeza.ads.StringBuilderUtil;
import com.obvadex.ads.mediation.v2.network.BaseRequest;
import com.obvadex.ads.mediation.v2.network.Cache;
import com.obvadex.ads.mediation.v2.network.HttpParameter;
import com.obvadex.ads.mediation.v2.network.NetworkResponse;
import com.obvadex.ads.mediation.v2.network.Response;
import com.obvadex.ads.mediation.v2.network.error.InfinitiesError;
import com.obvadex.ads.mediation.v2.network.interceptor.InfinitiesInterceptor;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request extends BaseRequest<String> {

    /**
     * Guards mListener. Delivery copies the reference out while holding the lock and calls it
     * after releasing the lock, so a listener callback never runs while the lock is held.
     */
    private final Object mLock = new Object();

    private Map<String, String> headers;
    private String bodyContent;
    private HttpParameter<String, String> parameters;
    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<String> mListener;

    /**
     * Collections stay null until their first add. build passes these same objects to the Request,
     * not copies of them.
     */
    @Keep
    public static class Builder {
        private int method = 0;
        private final String mUrl;
        private String bodyContent;
        private HttpParameter<String, String> parameters;
        public Map<String, String> headers;
        private List<InfinitiesInterceptor> interceptors;
        private boolean isRunMainUiThread = true;

        public Builder(int method, String url) {
            this.method = method;
            mUrl = url;
        }

        public Builder addHeader(String key, String value) {
            if (headers == null) {
                headers = new LinkedHashMap<>();
            }
            headers.put(key, value);
            return this;
        }

        public Builder addParam(String key, String value) {
            if (parameters == null) {
                parameters = new HttpParameter<>();
            }
            parameters.put(key, value);
            return this;
        }

        public Builder addBody(String bodyContent) {
            this.bodyContent = bodyContent;
            return this;
        }

        /**
         * A null map is ignored, but the empty parameter holder is still created.
         */
        public Builder addParam(Map<String, String> map) {
            if (parameters == null) {
                parameters = new HttpParameter<>();
            }
            if (map != null) {
                parameters.put(map);
            }
            return this;
        }

        public Builder addInterceptor(InfinitiesInterceptor interceptor) {
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        public Builder runMainUiThread(boolean is) {
            this.isRunMainUiThread = is;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }

    /**
     * No listener is set on this path, so results are delivered only after setCallBack supplies
     * one.
     */
    private Request(Builder builder) {
        super(builder.method, builder.mUrl);
        this.bodyContent = builder.bodyContent;
        this.parameters = builder.parameters;
        this.headers = builder.headers;
        // interceptors and isRunMainUiThread are fields inherited from BaseRequest.
        this.interceptors = builder.interceptors;
        this.isRunMainUiThread = builder.isRunMainUiThread;
    }

    public Request(String url, Response.Listener<String> listener) {
        this(0, url, listener);
    }

    public Request(int method, String url, Response.Listener<String> listener) {
        super(method, url);
        this.mListener = listener;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // If the header charset is unsupported, the catch below decodes the bytes with the
            // platform default charset instead.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        long now = System.currentTimeMillis();
        Map<String, String> responseHeaders = response.headers;
        // Without headers there is nothing to derive cache timing from, so the result carries a
        // null entry.
        if (responseHeaders == null) {
            return Response.success(parsed, null);
        }
        String dateHeader = responseHeaders.get("Date");
        // A missing Date header leaves 0, which turns off the Expires fallback further down.
        long serverDate = dateHeader != null ? HttpHeaderParser.parseDateAsEpoch(dateHeader) : 0L;
        String cacheControl = responseHeaders.get("Cache-Control");
        boolean hasCacheControl = false;
        long maxAge = 0L;
        long staleWhileRevalidate = 0L;
        boolean mustRevalidate = false;
        if (cacheControl != null) {
            // Tokens are trimmed one by one. A no-cache or no-store token anywhere in the list
            // stops parsing at once.
            String[] tokens = cacheControl.split(",", 0);
            for (String rawToken : tokens) {
                String token = rawToken.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    // Responses that must not be cached get no cache entry
                    return Response.success(parsed, null);
                }
                if (token.startsWith("max-age=")) {
                    try {
                        // 8 is the length of "max-age=". An unparsable number keeps the value from
                        // before, which is 0 unless an earlier token set it.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception ignored) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // 23 is the length of "stale-while-revalidate=", handled the same way as
                        // max-age.
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception ignored) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
            // This is set even when no token is recognised. Expires is then ignored and softTtl
            // becomes now.
            hasCacheControl = true;
        }
        String expiresHeader = responseHeaders.get("Expires");
        long serverExpires = expiresHeader != null ? HttpHeaderParser.parseDateAsEpoch(expiresHeader) : 0L;
        String lastModifiedHeader = responseHeaders.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? HttpHeaderParser.parseDateAsEpoch(lastModifiedHeader) : 0L;
        String serverEtag = responseHeaders.get("eTag");
        long softExpire = 0L;
        long finalExpire;
        if (hasCacheControl) {
            // With max-age=60, stale-while-revalidate=30 and now=T, softTtl is T+60000 and ttl is
            // T+90000. must-revalidate pulls ttl back to T+60000.
            softExpire = maxAge * 1000L + now;
            finalExpire = mustRevalidate ? softExpire : staleWhileRevalidate * 1000L + softExpire;
        } else {
            // Without Cache-Control, fall back to the Expires header relative to the server date
            if (serverDate > 0L && serverExpires >= serverDate) {
                // With Date D and Expires D+120000, softTtl is now+120000. This carries the
                // server's interval over to the local clock.
                softExpire = serverExpires - serverDate + now;
            }
            // There is no stale window on this path, so the hard and soft expiry are the same.
            finalExpire = softExpire;
        }
        Cache.Entry entry = new Cache.Entry();
        // The entry keeps the raw bytes, not the decoded string, so a cached copy is decoded again
        // later.
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = responseHeaders;
        entry.allResponseHeaders = response.allHeaders;
        return Response.success(parsed, entry);
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    @Override
    public void deliverError(InfinitiesError error) {
        Response.Listener<String> listener = null;
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        // When no header has been added, an empty immutable map is returned. Otherwise the live
        // map is returned, so callers see later addHeader calls.
        return (headers == null) ? Collections.emptyMap() : headers;
    }

    public void addHeader(String key, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
    }

    @Nullable
    @Override
    public HttpParameter<String, String> getParams() {
        // The holder is created on first access and stored, so this never returns null. The
        // addParam overloads depend on that.
        return parameters == null ? (parameters = new HttpParameter<>()) : parameters;
    }

    public void addParam(String key, String value) {
        getParams().put(key, value);
    }

    public void addParam(Map<String, String> map) {
        getParams().putAll(map);
    }

    @Override
    public String getBodyContent() {
        return bodyContent;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    @Override
    public String getBodyContentType() {
        // The content type always reports JSON, with the charset taken from the inherited params
        // encoding.
        return StringBuilderUtil.newBuilder("application/json; charset=")
                .append(getParamsEncoding())
                .toString();
    }

    /**
     * Mark this request as canceled.  No callback will be delivered.
     */
    @Override
    public void cancel() {
        // The base cancel runs first, then the listener is cleared. A delivery that copied the
        // listener before this point still calls it.
        super.cancel();
        synchronized (mLock) {
            mListener = null;
        }
    }

    public void setCallBack(@Nullable Response.Listener<String> listener) {
        this.mListener = listener;
    }
}
