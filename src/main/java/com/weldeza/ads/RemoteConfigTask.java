/*
 * Holds the settings request's endpoint as a mutable public string.
 */
package com.weldeza.ads;

/**
 * The remote settings request; DefaultSettings puts its endpoint into the default settings map.
 */
public class RemoteConfigTask {
    public String endpoint;
}
