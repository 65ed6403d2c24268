/*
 * Holds one static uuid that is shared by every instance, whatever store number it was made with,
 * so all stores see the same value.
 */
package com.weldeza.ads;

/**
 * The app-made UUID that stands in for a device id when no other id is available. Callers create the shared
 * instance on first use and lock on it while they read or set {@link #uuid}.
 */
public class AppUuidHolder {

    public static AppUuidHolder instance;

    /**
     * The UUID of this installation once read from the store or made; null or empty before.
     */
    public static String uuid;

    /**
     * @param store which store the holder belongs to (DeviceInfo2 makes store 0, AdManager store 3); nothing here
     *              reads it
     */
    public AppUuidHolder(int store) {
    }
}
