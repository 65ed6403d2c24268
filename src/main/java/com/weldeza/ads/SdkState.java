package com.weldeza.ads;

/**
 * State of the offerwall ad SDK, shared by its adapters and log relays.
 */
public final class SdkState {

    /**
     * The name the SDK's log lines are filed under.
     */
    public static final String LABEL = "IronSource";

    private SdkState() {
    }
}
