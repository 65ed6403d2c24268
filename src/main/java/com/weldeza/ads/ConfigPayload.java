package com.weldeza.ads;

/**
 * The SDK settings part of the server's config (ConfigResponse.payload), read by SdkInitializer.initSdks: the
 * Firebase project (detail), the attribution settings (analytics), the Facebook app (actionInfo), the Twitter
 * consumer keys (callback) and the ad networks' app ids (remoteConfig).
 */
public class ConfigPayload {
    public DetailInfo detail;
    public AdLoadResult analytics;
    public ActionInfo actionInfo;
    public CallbackResult callback;
    public RemoteConfig remoteConfig;
}
