/*
 * Gson model of a media upload response, binding the JSON keys media_id_string, size, image and
 * media_id to fields.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public class MediaUploadResult {
    @SerializedName("media_id_string")
    public String mediaIdString;

    @SerializedName("size")
    public long size;

    @SerializedName("image")
    public ImageInfo image;

    @SerializedName("media_id")
    public long mediaId;
}
