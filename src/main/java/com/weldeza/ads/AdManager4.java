/*
 * An eagerly created singleton whose only state is one NetClient, made with the instance and
 * shared by every getInstance caller.
 */
package com.weldeza.ads;

/**
 * The ad SDK's network part: the client its template downloads go through (PendingTaskQueue).
 */
public class AdManager4 {
    private static final AdManager4 INSTANCE = new AdManager4();

    public final NetClient netClient = new NetClient();

    public static AdManager4 getInstance() {
        return INSTANCE;
    }
}
