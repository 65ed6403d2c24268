/*
 * Lazily created singleton holding six service objects. The no-argument constructor builds
 * concrete instances. The five-string constructor stores the strings and leaves nativeViewRegistry
 * null.
 */
package com.weldeza.ads;

import com.sdk.walk.ads.core.NativeViewRegistry;

import io.adjoe.protection.DeviceUtils;

public class ServiceLocator {

    public static ServiceLocator instance;

    public Object primaryService;
    public Object secondaryService;
    public Object deviceIdSource;
    public Object adLoader;
    public Object quaternaryService;
    public Object nativeViewRegistry;

    public ServiceLocator() {
        this.primaryService = new AdCache();
        this.secondaryService = new RewardVideoAdBridge();
        this.deviceIdSource = new DeviceIdSource();
        this.adLoader = new AdTracker();
        this.quaternaryService = new AdSettings();
        this.nativeViewRegistry = new NativeViewRegistry();
    }

    public ServiceLocator(String primaryService, String secondaryService, String deviceIdSource, String tertiaryService, String quaternaryService) {
        this.primaryService = primaryService;
        this.secondaryService = secondaryService;
        this.deviceIdSource = deviceIdSource;
        this.adLoader = tertiaryService;
        this.quaternaryService = quaternaryService;
    }

    /**
     * Synchronized, so two threads making the first call cannot each construct an instance.
     */
    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    /**
     * Requires deviceIdSource to hold a String, as it does after the five-string constructor; the
     * value is passed to DeviceUtils.MoCLuCHt.
     */
    public String getDeviceId() {
        return DeviceUtils.MoCLuCHt((String) deviceIdSource);
    }
}
