package com.weldeza.ads;

public class ObjectCreatorAdapter extends ProviderHost.ServiceLocatorBase {
    public ObjectCreatorAdapter(ProviderHost serviceLocator) {
        // The base is an inner class of ProviderHost, so serviceLocator supplies the enclosing
        // instance.
        serviceLocator.super(null);
    }

    @Override
    public Object createInstance() {
        // Every call returns a new LocaleZoneInfo.
        return new LocaleZoneInfo();
    }
}
