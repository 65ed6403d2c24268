// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The executor b0 requests run on (a), and
// a_2, the task that sends one: it goes out through NetworkExecutor's sending code and the outcome is handed to the
// request's callback.
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public class g0 {
    @NonNull
    public final Executor a;

    public g0() {
        this.a = new NetworkExecutor().executor;
    }

    public static class a_2 implements Runnable {
        public final b0 a;

        public a_2(b0 request) {
            this.a = request;
        }

        @Override
        public void run() {
            final b0 request = a;
            NetworkRequest sent = new NetworkRequest(new NetworkRequest.Callback2() {
                @Override
                public void onSuccess(@NonNull NetworkRequest r, @NonNull JSONObject response) {
                    request.a.a(request, response);
                }

                @Override
                public void onFailure(@NonNull NetworkRequest r, @NonNull NetworkError error) {
                    request.a.a(request, new h0(error.getMessage(), error.code));
                }
            }, request.b, request.c) {
                @Override
                public void populateParams() {
                    request.a();
                    body = request.d;
                }
            };
            new NetworkExecutor.RequestRunnable(sent).run();
        }
    }
}
