/*
 * Holds the user id, token, session id and country in one lazily created shared object, with Gson
 * annotations mapping each field to a JSON key of the same name. The constructor seeds uid from
 * the JSON service, and the other fields stay null until their setters run.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public class ConfigManager {

    public static ConfigManager instance;

    @SerializedName("uid")
    private String uid;
    @SerializedName("token")
    private String token;
    @SerializedName("sid")
    private String sid;

    @SerializedName("country")
    private String country;
    public ConfigManager() {
        uid = JsonService.Holder.instance.get("uid", String.class);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; every later call
     * returns the cached one.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }

        return instance;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getSid() {
        return sid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getCountry() {
        return country;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
