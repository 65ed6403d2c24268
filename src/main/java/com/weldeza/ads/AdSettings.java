package com.weldeza.ads;

/**
 * The ad settings service that ServiceLocator creates as its last service.
 */
public class AdSettings {

    public AdSettings() {
    }
}
