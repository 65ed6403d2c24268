/*
 * Data holder whose fields map to JSON keys through Gson SerializedName; PostCallback fills only
 * originData, with the raw response body.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public class PostResponse {
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    @SerializedName(value = "originData")
    public String originData;

    @SerializedName(value = "serverTime")
    public String serverTime;

    @SerializedName(value = "success")
    public boolean success;
}
