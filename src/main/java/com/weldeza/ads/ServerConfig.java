/*
 * A Gson-mapped response type that adds a serverUrl field, bound by its JSON name, to
 * ResponseFailure.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public class ServerConfig extends ResponseFailure {
    @SerializedName("serverUrl")
    private String serverUrl;

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
