/*
 * Handles the result of one OkHttp request and reports it to a load callback. A transport failure
 * is logged and passed on as the exception's message. A response must have a body, non-empty
 * readable text and status 200. Only then is the text wrapped in a PostResponse and delivered
 * through onLoaded.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class UrlResponseCallback implements okhttp3.Callback {
    public final String url;
    public final RequestParams2 parser;
    public final LoadCallback2 callback;

    public UrlResponseCallback(RequestParams2 parser, String url, LoadCallback2 callback) {
        this.parser = parser;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
        int mode = RequestParams2.DEFAULT_MODE;
        LogImp.logInfo("", StringBuilderUtil.newBuilder("get ").append(url).append(" failed, ").append(e.getMessage()).toString(), false);
        if (callback != null) {
            callback.onError(e.getMessage());
        }
    }


    @Override
    public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
        // With no callback nothing is reported, and the body is never read.
        if (callback == null) {
            return;
        }
        if (response.body() == null) {
            callback.onError("response invalid");
            return;
        }
        // The body is read and logged before the status check, so a non-200 reply with text still
        // appears in the debug log and then reports response.message(); an empty body counts as
        // invalid even with status 200.
        String originData = parser.readBody(response);
        if (TextUtils.isEmpty(originData)) {
            callback.onError(StringBuilderUtil.newBuilder("response body invalid, url:").append(url).toString());
            return;
        }
        int mode = RequestParams2.DEFAULT_MODE;
        LogImp.logDebug(
                "",
                MessageBuilder.build(
                        StringBuilderUtil.newBuilder("get response code: ")
                                .append(response.code())
                                .append(", url: "),
                        url,
                        ", body: ",
                        originData
                ),
                false
        );
        if (response.code() != 200) {
            callback.onError(response.message());
            return;
        }
        PostResponse result = new PostResponse();
        result.originData = originData;
        callback.onLoaded(result);
    }
}
