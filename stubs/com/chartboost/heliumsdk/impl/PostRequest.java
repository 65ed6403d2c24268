// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A request whose body is given whole by
// the caller (the rewarded callback's url, method and body), so populating adds nothing.
package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

public class PostRequest extends NetworkRequest {
    public PostRequest(Callback2 listener, String url, String method, JSONObject body) {
        super(listener, url, method);
        this.body = body;
    }

    @Override
    public void populateParams() {
    }
}
