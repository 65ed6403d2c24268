// Stand-in for a Vungle SDK service (obfuscated name), which can't be had here: the one ServiceFactory makes over the
// services its locator holds. The callers call nothing on it.
package com.vungle.warren;

import com.google.gson.Gson;
import com.vungle.warren.persistence.kVPnpK;
import com.weldeza.ads.CacheStore;
import com.weldeza.ads.DefaultValue;
import com.weldeza.ads.JobRunner;

public class CMUykw {
    public final kVPnpK repository;
    public final VungleApiClient apiClient;
    public final CacheStore cache;
    public final JobRunner jobRunner;
    public final Gson gson;
    public final DefaultValue runtimeValues;

    public CMUykw(kVPnpK repository, VungleApiClient apiClient, CacheStore cache, JobRunner jobRunner, Gson gson,
            DefaultValue runtimeValues) {
        this.repository = repository;
        this.apiClient = apiClient;
        this.cache = cache;
        this.jobRunner = jobRunner;
        this.gson = gson;
        this.runtimeValues = runtimeValues;
    }
}
