package com.weldeza.ads;

import androidx.annotation.Nullable;

/**
 * The client's device and build, as AndroidClientInfoImpl holds them: one getter per value (sdk version, model,
 * hardware, device, product, os build, manufacturer, fingerprint, locale, country, mobile carrier, application build).
 */
public abstract class AndroidClientInfo {

    /** The country. */
    @Nullable
    public abstract String MoCLuCHt();

    /** The os build. */
    @Nullable
    public abstract String Ms4VAMPU();

    /** The locale. */
    @Nullable
    public abstract String QmHjeejl();

    /** The hardware. */
    @Nullable
    public abstract String QoW0FpMa();

    /** The build fingerprint. */
    @Nullable
    public abstract String SHV6Fs4o();

    /** The device. */
    @Nullable
    public abstract String SzWa2aSt();

    /** The mobile carrier. */
    @Nullable
    public abstract String T6zqwhxG();

    /** The product. */
    @Nullable
    public abstract String acoggwJu();

    /** The sdk version. */
    @Nullable
    public abstract Integer b2h9WqKA();

    /** The manufacturer. */
    @Nullable
    public abstract String g8uRjFWg();

    /** The application build. */
    @Nullable
    public abstract String hEIhrqqe();

    /** The model. */
    @Nullable
    public abstract String qFOv7pZ6();
}
