package com.weldeza.ads;

/**
 * Listener of an ad controller's load: the ad SDK's start-up result and whether an ad is ready.
 */
public interface AdEventListener3 {
    void onInitSuccess();

    void onInitError(String errorMessage);

    void onAdReady(boolean ready);
}
