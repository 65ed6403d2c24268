/*
 * Immutable holder of the context, repository and endpoint a config service is built from; the
 * constructor stores them without checks or copies.
 */
package com.weldeza.ads;

import android.content.Context;

import com.vungle.warren.persistence.kVPnpK;

/**
 * The config service ServiceSupplier makes: the context, the repository and the endpoint it was made with.
 */
public class ConfigService {

    public final Context context;
    public final kVPnpK repository;
    public final String endpoint;

    public ConfigService(Context context, kVPnpK repository, String endpoint) {
        this.context = context;
        this.repository = repository;
        this.endpoint = endpoint;
    }
}
