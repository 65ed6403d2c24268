/*
 * Immutable pair that bundles an API client with a repository; the constructor only stores the two
 * references, without any null checks.
 */
package com.weldeza.ads;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.persistence.kVPnpK;

/**
 * What the ad SDK's tasks ask for its configuration with (TaskFactory): the API client it asks through and the
 * repository the answer is kept in.
 */
public class ConfigRequester {
    public final VungleApiClient apiClient;
    public final kVPnpK repository;

    public ConfigRequester(VungleApiClient apiClient, kVPnpK repository) {
        this.apiClient = apiClient;
        this.repository = repository;
    }
}
