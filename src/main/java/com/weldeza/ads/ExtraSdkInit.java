/*
 * Two start-up hooks with empty bodies: calling either, any number of times, does nothing.
 */
package com.weldeza.ads;

/**
 * The last two start-up steps of the bundled SDKs (SdkInitTask 12 and 13): the steps name no SDK and no work, and no
 * further SDK is bundled here, so neither has anything to start.
 */
public final class ExtraSdkInit {

    private ExtraSdkInit() {
    }

    public static void init() {
    }

    public static void initFallback() {
    }
}
