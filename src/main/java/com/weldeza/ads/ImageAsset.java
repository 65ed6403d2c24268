/*
 * Gson data holder for an image's height, width, url and alt text; the JSON key alt fills altText.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public class ImageAsset {
    @SerializedName("height")
    public int height;
    @SerializedName("width")
    public int width;
    @SerializedName("url")
    public String url;
    @SerializedName("alt")
    public String altText;
}
