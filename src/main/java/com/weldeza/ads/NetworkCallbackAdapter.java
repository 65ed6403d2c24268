/*
 * OkHttp callback that converts a raw response through the Xw6rDY client and hands the result, or
 * the error, to a ResponseListener, swallowing anything the listener throws.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import com.vungle.warren.network.Xw6rDY;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NetworkCallbackAdapter implements Callback {
    public final ResponseListener listener;
    public final Xw6rDY client;

    public NetworkCallbackAdapter(Xw6rDY c, ResponseListener cb) {
        this.client = c;
        this.listener = cb;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response httpResponse) {
        ParsedResponse response;
        try {
            // A throw while converting counts as a failure and skips onResponse, so the listener
            // sees only one of the two calls.
            response = this.client.MoCLuCHt(httpResponse, this.client.hEIhrqqe);
        } catch (Throwable th) {
            try {
                this.listener.onFailure(this.client, th);
            } catch (Throwable ignored) {
                int i = Xw6rDY.SzWa2aSt;
            }
            return;
        }
        // Kept outside the first try so an exception thrown by the listener's own onResponse is
        // not reported back to it as a failure.
        try {
            this.listener.onResponse(this.client, response);
        } catch (Throwable ignored2) {
            int i = Xw6rDY.SzWa2aSt;
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException iOException) {
        try {
            this.listener.onFailure(this.client, iOException);
        } catch (Throwable ignored) {
            int i = Xw6rDY.SzWa2aSt;
        }
    }
}
