/*
 * Service-locator entry whose create builds a new object on each call from six dependencies taken
 * from the injector, in the constructor's argument order.
 */
package com.weldeza.ads;

import com.google.gson.Gson;
import com.vungle.warren.VungleApiClient;

public class ServiceFactory extends ServiceInjector.ServiceLocatorBase {

    public final ServiceInjector injector;

    public ServiceFactory(ServiceInjector injector) {
        // ServiceLocatorBase is an inner class of ServiceInjector, so injector.super binds this
        // subclass to the given injector instance; the null is passed to the base constructor.
        injector.super(null);
        this.injector = injector;
    }

    @Override
    public Object create() {
        return new com.vungle.warren.CMUykw(
                this.injector.get(com.vungle.warren.persistence.kVPnpK.class),
                this.injector.get(VungleApiClient.class), this.injector.get(CacheStore.class),
                this.injector.get(JobRunner.class), this.injector.get(Gson.class),
                this.injector.get(DefaultValue.class));
    }
}
