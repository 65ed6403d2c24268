/*
 * Gson fills both fields from the JSON keys type and subType, and a missing key leaves 0.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

/**
 * How a task is reported (RegistryItem.getRequestParam): its type and, for some types, its sub type.
 */
public class TaskRequestParam {
    @SerializedName("type")
    public int type;
    @SerializedName("subType")
    public int subType;
}
