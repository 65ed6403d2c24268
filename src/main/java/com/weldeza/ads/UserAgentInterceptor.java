/*
 * Sets the User-Agent header of each outgoing request to the userAgent value of the ClientConfig
 * given at construction. It keeps the url, method, body and tags, then passes the rebuilt request
 * down the interceptor chain. The config's userAgent field is read anew on every intercept call.
 */
package com.weldeza.ads;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import okhttp3.Interceptor;
import okhttp3.RequestBody;

public final class UserAgentInterceptor implements Interceptor {
    public final ClientConfig userAgentConfig1;

    public UserAgentInterceptor(ClientConfig userAgentConfig) {
        this.userAgentConfig1 = userAgentConfig;
    }

    /** Rebuilds the request with the configured User-Agent header and proceeds with it. */
    @Override
    public final ClientResponse intercept(Interceptor.Chain chain) throws IOException {
        ClientConfig config = this.userAgentConfig1;
        ClientRequest request = chain.request();
        new LinkedHashMap<>();
        RequestUrl url = request.url;
        String method = request.method;
        RequestBody body = request.body;
        Map tags;
        // Non-empty tags are copied into a new mutable map rather than used directly from the
        // original request.
        if (request.tags.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(request.tags);
        }
        HeaderList.Builder headersBuilder = request.headers.newBuilder();
        String userAgent = config.userAgent;
        headersBuilder.set("User-Agent", userAgent);
        // This check runs after the header change but before build, so a null url throws
        // IllegalStateException and the chain is never called.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        HeaderList headers = headersBuilder.build();
        Map immutableTags;
        // Empty tags become an empty map; otherwise a copy is wrapped read-only, so later changes
        // to tags cannot alter the new request.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return chain.proceed(new ClientRequest(url, method, headers, body, immutableTags));
    }
}
