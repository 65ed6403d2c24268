package com.weldeza.ads;

import com.vungle.warren.persistence.kVPnpK;

public class ServiceSupplier extends ServiceInjector.ServiceLocatorBase {
    public final ServiceInjector container;

    public ServiceSupplier(ServiceInjector container) {
        // The base is an inner class of ServiceInjector, so its constructor needs the qualified outer
        // instance.
        container.super(null);
        this.container = container;
    }

    @Override
    public Object create() {
        // getEndpoint is called with no null check, so AppConfig must already be registered in the
        // container.
        AppConfig appConfig = container.getService(AppConfig.class);
        return new ConfigService(container.context,
                container.getService(kVPnpK.class), appConfig.getEndpoint());
    }
}
