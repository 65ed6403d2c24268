// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A request of the SDK under the bundled
// copy's short names: callback a, url b, method c, body d (set by a(), which a subclass writes; null until then).
// g0.a_2 sends it.
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public abstract class b0 {
    public final a_2 a;
    public final String b;
    public final String c;
    public JSONObject d;

    public b0(a_2 callback, String url, String method) {
        this.a = callback;
        this.b = url;
        this.c = method;
    }

    /** Fills the body before the request is sent. */
    public abstract void a();

    /** Told of the parsed response or of the failure. */
    public interface a_2 {
        void a(@NonNull b0 request, @NonNull JSONObject response);

        void a(@NonNull b0 request, @NonNull h0 error);
    }
}
