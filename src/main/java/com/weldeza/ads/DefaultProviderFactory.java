package com.weldeza.ads;

/**
 * Creates a com.vungle.warren.SqnvqU instance for the provider host.
 */
public class DefaultProviderFactory extends ProviderHost.ServiceLocatorBase {

    public DefaultProviderFactory(ProviderHost providerHost) {
        providerHost.super(null);
    }

    @Override
    public Object createProvider() {
        return new com.vungle.warren.SqnvqU();
    }
}
