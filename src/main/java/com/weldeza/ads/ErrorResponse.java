package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorResponse {
    @SerializedName("errors")
    public final List<ErrorItem> errors = ListUtil.newList(null);
}
