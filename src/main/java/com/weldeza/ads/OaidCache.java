/*
 * Holds one process-wide OAID record: getInstance creates it on the first call under the class
 * lock, and callers then read or set oaid and client themselves.
 */
package com.weldeza.ads;

import com.appsflyer.oaid.OaidClient;

/**
 * The device's OAID once read, and the client it is read through (null when none is set up). Callers lock on the
 * instance while they read or fill it.
 */
public class OaidCache {

    private static OaidCache instance;

    /**
     * The OAID read so far; empty until the client has returned one.
     */
    public String oaid = "";

    /**
     * The client the OAID is read through, or null when none is set up.
     */
    public OaidClient client;

    /**
     * synchronized keeps two threads from creating separate instances.
     */
    public static synchronized OaidCache getInstance() {
        if (instance == null) {
            instance = new OaidCache();
        }
        return instance;
    }
}
