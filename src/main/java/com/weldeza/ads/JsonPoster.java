/*
 * Sends a POST through the inherited post method and turns the OkHttp result into a single
 * LoadCallback2 outcome: onLoaded with the decoded PostResponse, or onError with a message. The
 * checks run in a fixed order: transport error, then empty body, then non-200 status, then
 * undecodable JSON, and last a false success flag in the body.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class JsonPoster extends HttpPostHelper {

    public void postJson(String url, RequestParams params, Builder builder, final LoadCallback2 callback) {

        post(url, params, builder, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

                if (callback != null) {
                    callback.onError("post to " + url + " exception," + e.getMessage());
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // With no callback the body is never read, since no one would receive the result.
                if (callback == null) {
                    return;
                }
                // HTTP Body Response String
                String mResponseBody = readBody(response);

                // The body is read before the status is checked, so a 500 response with an empty
                // body reports the empty-body message, not the HTTP status message.
                if (TextUtils.isEmpty(mResponseBody)) {
                    callback.onError("response body invalid, url:" + url);
                    return;
                }

                // logcat
                LogImp.logDebugMessage("post response code: " + response.code()
                        + ", url: " + url + ", body: " + mResponseBody, false);

                // HTTP PROTOCOL-LEVEL FAILURE
                if (response.code() != 200) {
                    callback.onError(response.message());
                    return;
                }


                try {
                    Gson gson = new Gson();
                    final PostResponse apiResponse = gson.fromJson(mResponseBody,
                            PostResponse.class);

                    if (apiResponse == null) {
                        callback.onError("decode failed");
                        return;
                    }

                    // Keeps the raw JSON text alongside the decoded fields.
                    apiResponse.originData = mResponseBody;

                    if (!apiResponse.success) {
                        callback.onError(apiResponse.message);
                        // server side failure
                        return;
                    }

                    callback.onLoaded(apiResponse);

                } catch (Exception e) {
                    // Any exception in the try block ends as onError, including one thrown from
                    // inside onLoaded, so onError can follow onLoaded.
                    callback.onError("decode json exception, " + e.getLocalizedMessage());
                }
            }


        });
    }

}
