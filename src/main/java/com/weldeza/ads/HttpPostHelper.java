/*
 * Sends signed JSON POST requests over a shared OkHttp client and reports setup failures through
 * the same callback that later gets network results. post checks its inputs, builds the body,
 * merges the request headers with common values and a body signature from buildHeaders, then
 * queues the call and records its host and path. readBody reads a response as text.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.walksaturn.core.utils.request.HeaderUtils;

public class HttpPostHelper {

    public void post(String url, RequestParams requestParams, Builder builder, okhttp3.Callback callback) {
        // An empty url or a null params or builder skips all work and goes straight to the failure
        // call in the else branch.
        if (!TextUtils.isEmpty(url) && requestParams != null && builder != null) {
            okhttp3.OkHttpClient httpClient = HttpClientManager.getInstance().getClient();
            if (httpClient == null) {
                fail(callback, "http client invalid");
                return;
            }

            String reqBodyParam = builder.build();
            if (TextUtils.isEmpty(reqBodyParam)) {
                fail(callback, "body param invalid");
                return;
            }

            okhttp3.Headers newBuilder = buildHeaders(requestParams.buildParams(), reqBodyParam);
            okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json;charset=utf-8");
            // buildHeaders sets a Content-Type whenever the params lack one, so this normally
            // overrides the default; for example, plain application/json has no charset and
            // becomes application/json; charset=utf-8 below.
            if (!TextUtils.isEmpty(newBuilder.get("Content-Type"))) {
                mediaType = okhttp3.MediaType.parse(newBuilder.get("Content-Type"));
            }

            LogImp.logDebugMessage("post url: " + url + ", header: " + newBuilder + ", body: " + reqBodyParam, false);
            okhttp3.Request req;
            try {
                // Encode the body with the content type's charset; without one, utf-8 is used and added to the type
                Charset charset = StandardCharsets.UTF_8;
                if (mediaType != null) {
                    Charset contentCharset = mediaType.charset(null);
                    if (contentCharset == null) {
                        mediaType = okhttp3.MediaType.parse(mediaType + "; charset=utf-8");
                    } else {
                        charset = contentCharset;
                    }
                }
                byte[] bytes = reqBodyParam.getBytes(charset);
                int length = bytes.length;
                okhttp3.internal.Util.checkOffsetAndCount(bytes.length, 0, length);
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(bytes, mediaType, 0, length);
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.url(url);
                requestBuilder.headers(newBuilder);
                requestBuilder.method("POST", requestBody);
                req = requestBuilder.build();
            } catch (Exception e) {
                fail(callback, "create post request exception," + e.getMessage());
                return;
            }

            ((okhttp3.internal.connection.RealCall) httpClient.newCall(req)).enqueue(callback);
            if (req.url() != null) {
                DosDetectHelper dosDetectHelper = DosDetectHelper.getInstance();
                okhttp3.HttpUrl requestUrl = req.url();
                dosDetectHelper.record(requestUrl.host(), requestUrl.encodedPath());
            }
        } else {
            fail(callback, "url, header or body param invalid");
        }
    }

    /**
     * Returns null when there is no body or reading fails; string() consumes the body, so it can
     * be read only once per response.
     */
    public String readBody(okhttp3.Response response) {
        okhttp3.ResponseBody justResponseBody = response.body();
        if (justResponseBody == null) {
            return null;
        }

        try {
            return justResponseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Failures raised here pass a null Call, so callbacks must not rely on the call argument.
     */
    public void fail(okhttp3.Callback callback, String detail) {
        if (callback != null) {
            callback.onFailure(null, new IOException(detail));
        }
    }

    /**
     * The default Content-Type is set only when the input lacks one, so addAll adds no second
     * value. vpn and ha use set, which replaces any copies from the input, while the common params
     * use add, which keeps duplicate names as extra values.
     */
    public okhttp3.Headers buildHeaders(okhttp3.Headers headers, String body) {
        okhttp3.Headers.Builder newBuilder = new okhttp3.Headers.Builder();
        if (TextUtils.isEmpty(headers.get("Content-Type"))) {
            newBuilder.set("Content-Type", "application/json");
        }

        newBuilder.addAll(headers);
        if (NetworkUtils.isVpnConnected()) {
            newBuilder.set("vpn", "1");
        } else {
            newBuilder.set("vpn", "0");
        }

        String key = HeaderUtils.buildHeaderValue();
        if (!TextUtils.isEmpty(key)) {
            newBuilder.set("ha", key);
        }

        Map<String, String> infoMap = CommonParams.getInstance().getParams();
        for (Map.Entry entry : infoMap.entrySet()) {
            newBuilder.add((String) entry.getKey(), (String) entry.getValue());
        }

        // A null or empty body is signed as an empty string.
        if (TextUtils.isEmpty(body)) {
            body = "";
        }

        try {
            // If signing throws, the s header is left out and the request still goes ahead.
            newBuilder.add("s", "mango|" + hmacSha256Hex(body, "HMAC_SECRET_PLACEHOLDER"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newBuilder.build();
    }

    public String hmacSha256Hex(String data, String appSecret) throws Exception {
        SecretKeySpec signSecretKey = new SecretKeySpec(appSecret.getBytes("UTF-8"), "HmacSHA256");
        Mac instance = Mac.getInstance("HmacSHA256");
        instance.init(signSecretKey);
        byte[] finals = instance.doFinal(data.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : finals) {
            // OR-ing with 256 forces three hex digits, and taking characters 1 to 3 keeps the last
            // two. For example, byte 0x0a gives 10a and then 0a, which keeps the leading zero.
            sb.append(Integer.toHexString(256 | (b & 255)), 1, 3);
        }
        return sb.toString().toUpperCase();
    }
}
