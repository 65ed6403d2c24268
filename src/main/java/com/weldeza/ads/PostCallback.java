/*
 * Turns the outcome of an OkHttp POST into ErrorCallback calls and log lines. A transport failure,
 * an empty body or a status other than 200 becomes onError with a message. A 200 response with a
 * body is wrapped in a PostResponse whose originData holds the raw text. The body is read through
 * the RequestParams2 parser before the status is checked.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class PostCallback implements okhttp3.Callback {
    public final RequestParams2 parser;
    public final ErrorCallback callback;
    public final String url;

    public PostCallback(RequestParams2 parser, String url, ErrorCallback callback) {
        this.parser = parser;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
        int mode = RequestParams2.DEFAULT_MODE;
        StringBuilder builder = new StringBuilder();
        builder.append("post ");
        builder.append(this.url);
        builder.append(" failed, ");
        builder.append(e.getMessage());
        LogImp.logInfo("", builder.toString(), false);
        // The failure is logged even when there is no callback to notify.
        if (this.callback == null) {
            return;
        }
        StringBuilder errorBuilder = new StringBuilder();
        errorBuilder.append("post to ");
        errorBuilder.append(this.url);
        errorBuilder.append(" exception,");
        errorBuilder.append(e.getMessage());
        this.callback.onError(errorBuilder.toString());
    }

    @Override
    public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
        // Without a callback the response body is never read or logged.
        if (this.callback == null) {
            return;
        }
        String body = this.parser.readBody(response);
        // This runs before the status check, so a non-200 response with an empty body reports this
        // message instead of the HTTP status message.
        if (TextUtils.isEmpty(body)) {
            StringBuilder sb = new StringBuilder();
            sb.append("response body invalid, url:");
            sb.append(this.url);
            this.callback.onError(sb.toString());
            return;
        }
        int mode = RequestParams2.DEFAULT_MODE;
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("post response code: ");
        logBuilder.append(response.code());
        logBuilder.append(", url: ");
        logBuilder.append(this.url);
        logBuilder.append(", body: ");
        logBuilder.append(body);
        LogImp.logDebug("", logBuilder.toString(), false);
        // Only exactly 200 counts as success. A 201 or 204 goes to onError with the response's
        // status message.
        if (response.code() != 200) {
            this.callback.onError(response.message());
            return;
        }
        // Only originData is set, so code, message, serverTime and success keep their defaults: 0,
        // null, null and false.
        PostResponse postResponse = new PostResponse();
        postResponse.originData = body;
        this.callback.onLoaded(postResponse);
    }
}
