/*
 * Service-locator entry that builds a persistence object from the owner's context, another service
 * looked up from the owner, and the IO and UI executors of the owner's AppConfig.
 */
package com.weldeza.ads;

public class RepositoryProvider extends ServiceInjector.ServiceLocatorBase {
    public final ServiceInjector owner;

    public RepositoryProvider(ServiceInjector owner) {
        // Qualified super call, because the base is an inner class of ServiceInjector and must be
        // bound to this owner.
        owner.super(null);
        this.owner = owner;
    }

    @Override
    public Object create() {
        AppConfig appConfig = this.owner.getService(AppConfig.class);
        return new com.vungle.warren.persistence.kVPnpK(this.owner.context,
                this.owner.getService(com.vungle.warren.persistence.aLvQGE.class),
                appConfig.getIoExecutor(), appConfig.getUiExecutor());
    }
}
