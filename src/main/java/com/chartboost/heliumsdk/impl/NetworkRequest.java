package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.heliumsdk.utils.LogController;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求的基类。
 */
public abstract class NetworkRequest {
    public final Callback2 listener;
    public final String url;
    public final String method;
    public JSONObject body;

    /**
     * Class constructor.
     *
     * @param listener The {@link Callback2} to notify for request completion.
     * @param url      The url to send the {@link NetworkRequest} to.
     * @param method   method type, including but not limit to either "POST" or "GET".
     */
    public NetworkRequest(Callback2 listener, String url, String method) {
        this.listener = listener;
        this.url = url;
        this.method = method;
        // Only POST requests get a body. For other methods body stays null.
        if (method.equals("POST")) {
            this.body = new JSONObject();
        }
    }

    /**
     * Calls {@link JSONObject#put(String, Object)} for POST requests and consumes the JSONException
     *
     * @param body the JSONObject to write the field to
     * @param key  the key to store the data at
     * @param v    the value to store
     */
    public void putBodyField(JSONObject body, String key, Object v) {
        // Writes are dropped for non-POST requests. This is also what keeps the null body of a GET
        // request from being touched.
        if (!method.equals("POST")) {
            return;
        }
        // A JSONException from put, such as for a NaN or infinite double, is swallowed and the key
        // is left unset.
        try {
            body.put(key, v);
        } catch (JSONException e) {
            v.toString();
        }
    }

    /**
     * The advertising ID is looked up once and cached in AppInfo.advertisingId. A missing context,
     * a null info or a failure leaves the cache null, so the next call tries again and this call
     * returns null. The lookup blocks and must not run on the main thread. It is reached from
     * populateParams on an executor worker.
     */
    public Object getAdvertisingId() {
        if (AppInfo.advertisingId == null) {
            Context context = HeliumSdk.getContext();
            if (context != null) {
                try {
                    AdvertisingIdClient.Info adInfo =
                            AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                    if (adInfo != null) {
                        AppInfo.advertisingId = adInfo.getId();
                    }
                } catch (IOException | GooglePlayServicesRepairableException |
                         GooglePlayServicesNotAvailableException e) {
                    LogController.e("Exception raised while retrieving adInfo: "
                            + e.getMessage());
                }
            }
        }
        return AppInfo.advertisingId;
    }

    /**
     * Populates the body with data
     */
    public abstract void populateParams();

    /**
     * Listener which receives either a parsed response body or an error
     */
    public interface Callback2 {
        /**
         * Called with the parsed response body.
         *
         * @param request  {@link NetworkRequest} instance
         * @param response The request response
         */
        void onSuccess(@NonNull NetworkRequest request, @NonNull JSONObject response);

        /**
         * Callback for all failures.
         *
         * @param request The {@link NetworkRequest} instance.
         * @param error   The error generated.
         */
        void onFailure(@NonNull NetworkRequest request, @NonNull NetworkError error);
    }
}
