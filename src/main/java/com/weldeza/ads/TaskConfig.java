/*
 * Mutable settings for a named task with defaults of priority 1, policy 2, no flags and an empty
 * extras Bundle, plus a way to copy them.
 */
package com.weldeza.ads;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

public class TaskConfig implements Cloneable {
    public final String name;
    public long lastRunMillis;
    public long intervalMillis;
    public boolean enabled;
    public int policy;
    public int priority;
    public int flags;
    public long windowMillis;
    public Bundle extras;

    public TaskConfig(@NonNull String name) {
        this.extras = new Bundle();
        this.priority = 1;
        this.policy = 2;
        this.flags = 0;
        this.name = name;
    }

    /**
     * Object.clone makes a shallow copy, so the copy and the original share the same extras
     * Bundle. Since the class implements Cloneable, the null branch is not reached here.
     */
    public TaskConfig copy() {
        try {
            return (TaskConfig)this.clone();
        } catch (CloneNotSupportedException e) {
            Log.getStackTraceString(e);
            return null;
        }
    }
}
