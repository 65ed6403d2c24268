package com.weldeza.ads;

import androidx.annotation.Nullable;

/**
 * The client's device and build, as AndroidClientInfoImpl holds them: one getter per value (sdk version, model,
 * hardware, device, product, os build, manufacturer, fingerprint, locale, country, mobile carrier, application build).
 */
public abstract class AndroidClientInfo {

    /** The country. */
    @Nullable
    public abstract String getCountry();

    /** The os build. */
    @Nullable
    public abstract String getOsBuild();

    /** The locale. */
    @Nullable
    public abstract String getLocale();

    /** The hardware. */
    @Nullable
    public abstract String getHardware();

    /** The build fingerprint. */
    @Nullable
    public abstract String getFingerprint();

    /** The device. */
    @Nullable
    public abstract String getDevice();

    /** The mobile carrier. */
    @Nullable
    public abstract String getMobileCarrier();

    /** The product. */
    @Nullable
    public abstract String getProduct();

    /** The sdk version. */
    @Nullable
    public abstract Integer getSdkVersion();

    /** The manufacturer. */
    @Nullable
    public abstract String getManufacturer();

    /** The application build. */
    @Nullable
    public abstract String getApplicationBuild();

    /** The model. */
    @Nullable
    public abstract String getModel();
}
