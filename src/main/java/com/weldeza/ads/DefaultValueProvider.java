/*
 * Service locator entry that returns a new DefaultValue from every create call.
 */
package com.weldeza.ads;

/**
 * 创建 DefaultValue 实例.
 */
public class DefaultValueProvider extends ServiceInjector.ServiceLocatorBase {

    public DefaultValueProvider(ServiceInjector injector) {
        // The qualified super call ties this subclass of an inner class to the given injector
        // instance.
        injector.super(null);
    }

    @Override
    public Object create() {
        return new DefaultValue();
    }
}
