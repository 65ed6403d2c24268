// Stand-in for the Vungle SDK's task maker (obfuscated name), which can't be had here: the one TaskFactory makes over
// the services its locator holds. The callers call nothing on it.
package com.vungle.warren.tasks;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.aLvQGE;
import com.weldeza.ads.Analytics3;
import com.weldeza.ads.ConfigRequester;

public class kVPnpK {
    public final com.vungle.warren.persistence.kVPnpK repository;
    public final com.vungle.warren.persistence.aLvQGE database;
    public final VungleApiClient apiClient;
    public final ConfigRequester configRequester;
    public final Object sharedApi;
    public final aLvQGE adLoader;
    public final Object sharedState;
    public final Analytics3 analytics;

    public kVPnpK(com.vungle.warren.persistence.kVPnpK repository, com.vungle.warren.persistence.aLvQGE database,
            VungleApiClient apiClient, ConfigRequester configRequester, Object sharedApi, aLvQGE adLoader,
            Object sharedState, Analytics3 analytics) {
        this.repository = repository;
        this.database = database;
        this.apiClient = apiClient;
        this.configRequester = configRequester;
        this.sharedApi = sharedApi;
        this.adLoader = adLoader;
        this.sharedState = sharedState;
        this.analytics = analytics;
    }
}
