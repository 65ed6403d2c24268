/*
 * Base class that stamps each instance with its construction time in epoch milliseconds.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public abstract class CreatedAtBase {

    @SerializedName("created_at")
    public final long createdAt;

    public CreatedAtBase() {
        this.createdAt = System.currentTimeMillis();
    }
}
