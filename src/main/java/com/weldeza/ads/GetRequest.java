/*
 * Runs one blocking GET and reduces the answer to a status, a success flag and, for a 2xx status,
 * the body as UTF-8 text.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

/**
 * A GET request of the ad SDK to url, answered in the calling thread through the SDK's HTTP exchange (HttpCall, 10 s
 * connect and read timeouts, redirects followed): a response with its body, or null when it could not be made.
 */
public class GetRequest {
    public String url;

    public NetResponse execute() {
        Downloader.Builder builder = new Downloader.Builder().setToken(url).setTimeoutMs(10000).setRetryCount(10000);
        builder.useCache = true;
        // Both the call and the answer are closed on leaving the block, whatever happens inside
        // it.
        try (HttpCall call = new HttpCall(); HttpResponse answer = call.execute(new Downloader(builder, null))) {
            NetResponse response = new NetResponse();
            response.code = answer.statusCode;
            // Only 200 to 299 count as success: a 404 still gives a response, with success false
            // and body null.
            response.success = response.code >= 200 && response.code < 300;
            if (response.success) {
                response.body = new String(answer.source.byteArray(), StandardCharsets.UTF_8);
            }
            return response;
        } catch (Exception e) {
            return null;
        }
    }
}
