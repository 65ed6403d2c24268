package com.weldeza.ads;

/**
 * The ad SDK's configuration as the service injector hands it out: the endpoint the config service talks to.
 */
public class AppConfig {

    public String endpoint;

    public String getEndpoint() {
        return endpoint;
    }
}
