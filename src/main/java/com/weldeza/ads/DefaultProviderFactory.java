package com.weldeza.ads;

/**
 * Creates a com.vungle.warren.SqnvqU instance for the provider host.
 */
public class DefaultProviderFactory extends ServiceInjector.ServiceLocatorBase {

    public DefaultProviderFactory(ServiceInjector providerHost) {
        providerHost.super(null);
    }

    @Override
    public Object create() {
        return new com.vungle.warren.SqnvqU();
    }
}
