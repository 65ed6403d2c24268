/*
 * Builds a task object from services fetched from the owning ServiceInjector, plus a newly created
 * ConfigRequester and two static ServiceInjector fields.
 */
package com.weldeza.ads;

import com.vungle.warren.VungleApiClient;

public class TaskFactory extends ServiceInjector.ServiceLocatorBase
{
    public final ServiceInjector owner;

    public TaskFactory(ServiceInjector injector) {
        // Qualified superclass constructor call: ServiceLocatorBase is an inner class of
        // ServiceInjector, so it must be bound to the given injector instance.
        injector.super(null);
        owner = injector;
    }

    @Override
    public Object create() {
        return new com.vungle.warren.tasks.kVPnpK(
                owner.getService(com.vungle.warren.persistence.kVPnpK.class),
                owner.getService(com.vungle.warren.persistence.aLvQGE.class),
                owner.getService(VungleApiClient.class),
                new ConfigRequester(
                        owner.getService(VungleApiClient.class),
                        owner.getService(com.vungle.warren.persistence.kVPnpK.class)
                ),
                ServiceInjector.sharedApi,
                owner.getService(com.vungle.warren.aLvQGE.class),
                ServiceInjector.sharedState,
                owner.getService(Analytics3.class)
        );
    }
}
