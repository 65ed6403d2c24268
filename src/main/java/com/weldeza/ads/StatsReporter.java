/*
 * Image callback that, on success or failure, reports to the ad SDK the milliseconds since
 * startTime together with a small JSON of details about the outcome.
 */
package com.weldeza.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.core.o;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter implements ImageCallback {

    public final AdModel adModel;

    public final long startTime;

    public final o  owner;

    public StatsReporter(o owner, long startTime, AdModel adModel) {
        this.owner = owner;
        this.startTime = startTime;
        this.adModel = adModel;
    }

    @Override
    public void onSuccess(ImageResult result) {
        // Elapsed time is taken when the callback runs: a startTime of 1000 and a clock of 1750
        // give 750.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        JSONObject saveAsJson = new JSONObject();
        try {
            // Integer division drops the remainder: a retryCount of 3072 gives 3 and 1023 gives 0;
            // the cache flag goes in as 1 or 0.
            saveAsJson.put(EventKeys.decode(""), result.retryCount / 1024);
            saveAsJson.put(EventKeys.decode(""), result.cacheEnabled ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventKeys.decode("");
        EventKeys.decode("");
        Context context = this.owner.hEIhrqqe;
        AdModel adModel2 = this.adModel;
        com.bytedance.sdk.openadsdk.b.e.TjHrCp6T(context, adModel2, com.bytedance.sdk.openadsdk.utils.aLvQGE.QmHjeejl(adModel2),
                EventKeys.decode(""), currentTimeMillis, saveAsJson);
    }

    @Override
    public void onFail(int i, String str, @Nullable Throwable th) {
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        JSONObject saveAsJson = new JSONObject();
        try {
            // The failure report carries the error code and message in place of the success
            // fields.
            saveAsJson.put(ErrorKeys.decode(""), i);
            saveAsJson.put(ErrorKeys.decode(""), str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ErrorKeys.decode("");
        ErrorKeys.decode("");
        Context context = this.owner.hEIhrqqe;
        AdModel adModel2 = this.adModel;
        com.bytedance.sdk.openadsdk.b.e.TjHrCp6T(context, adModel2, com.bytedance.sdk.openadsdk.utils.aLvQGE.QmHjeejl(adModel2),
                ErrorKeys.decode(""), currentTimeMillis, saveAsJson);
    }
}
