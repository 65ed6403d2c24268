/*
 * Gson model holding a single boolean read from the JSON field "auth".
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public class AuthInfo extends BaseModel {

    @SerializedName("auth")
    private boolean auth;
}
