package com.weldeza.ads;

public class ObjectCreatorAdapter extends ServiceInjector.ServiceLocatorBase {
    public ObjectCreatorAdapter(ServiceInjector serviceLocator) {
        // The base is an inner class of ServiceInjector, so serviceLocator supplies the enclosing
        // instance.
        serviceLocator.super(null);
    }

    @Override
    public Object create() {
        // Every call returns a new LocaleZoneInfo.
        return new LocaleZoneInfo();
    }
}
