package com.weldeza.ads;

/**
 * The SDK's config as the server sends it (kept in JsonService under "Config"). ecData is the
 * e-commerce payload that WebViewBridge.getEcData hands on to the page as it came.
 */
public class ConfigResponse {
    public String ecData;
    // The SDK settings SdkInitializer.initSdks starts the SDKs with
    public ConfigPayload payload;
}
