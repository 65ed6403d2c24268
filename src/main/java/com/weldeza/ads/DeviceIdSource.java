package com.weldeza.ads;

/**
 * The device id source that ServiceLocator creates and holds in its deviceIdSource field.
 */
public class DeviceIdSource {

    public DeviceIdSource() {
    }
}
