/*
 * Gson model for a response whose data field is a list of items, each holding an image url and
 * file path, a download url, button and comment text, and numeric type and address fields.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData2 extends BaseModel {

    /**
     * Only the image url, type and download url have getters; Gson can fill the other fields, but
     * nothing here reads them.
     */
    public static class DataItem {
        @SerializedName("downloadUrl")
        private String downloadUrl;

        @SerializedName("imgUrl")
        private String imgUrl;

        @SerializedName("imgFilePath")
        private String imgFilePath;

        @SerializedName("button")
        private String button;

        @SerializedName("comment")
        private String comment;

        @SerializedName("type")
        private int itemType;

        @SerializedName("address")
        private int address;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getItemType() {
            return itemType;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }

    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }
}
