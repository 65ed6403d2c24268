// Stand-in for the ad SDK's error model (com.dravodex.sdk.Model), a library that can't be had here. Only the members the
// app reads: request errors (type b and a message, MoCLuCHt) and impression errors.
package com.dravodex.sdk.Model;

public class CBError {
    public enum b {
        INVALID_RESPONSE,
        HTTP_NOT_FOUND
    }

    public enum CBImpressionError {
        NO_AD_FOUND,
        ASSETS_DOWNLOAD_FAILURE,
        WEB_VIEW_PAGE_LOAD_TIMEOUT
    }

    public final b type;
    public final String MoCLuCHt;

    public CBError(b type, String message) {
        this.type = type;
        this.MoCLuCHt = message;
    }
}
