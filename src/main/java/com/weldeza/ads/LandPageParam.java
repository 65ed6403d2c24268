/*
 * A plain Gson model: each public field is filled from the JSON key in its SerializedName, and a
 * key missing from the input leaves the field null, or 0 for actionType.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Where a task's landing page leads and how it is opened; TaskUtils.landPageToJson writes it
 * back under the same names.
 */
public class LandPageParam {
    @SerializedName("land")
    public String land;

    @SerializedName("action")
    public String action;

    @SerializedName("actionType")
    public int actionType;

    @SerializedName("url")
    public String url;

    @SerializedName("plc")
    public String plc;

    @SerializedName("s")
    public String s;

    @SerializedName("f")
    public String f;
}
