/*
 * Gson model for one ad entry; each field maps to the JSON key named in its SerializedName.
 * Through their initializers, mode and scene start at -1 and type at 0, and only mode has a
 * setter.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public class AdItem extends BaseModel {

    @SerializedName("id")
    private String adId;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("landingPage")
    private String landingPage;

    @SerializedName("mode")
    private int mode = -1;

    @SerializedName("scene")
    private int scene = -1;

    @SerializedName("shown")
    private boolean shown;

    @SerializedName("type")
    private int type = 0;

    public void setMode(int mode) {
        this.mode = mode;
    }

}
