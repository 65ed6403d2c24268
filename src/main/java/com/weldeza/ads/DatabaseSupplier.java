/*
 * Lazily builds a persistence object from the service the owning ServiceInjector returns for
 * another persistence type.
 */
package com.weldeza.ads;

public class DatabaseSupplier extends ServiceInjector.ServiceLocatorBase {
    public final ServiceInjector owner;

    public DatabaseSupplier(ServiceInjector a) {
        // A qualified superclass constructor call binds this inner-class locator to injector a.
        a.super(null);
        owner = a;
    }

    @Override
    public Object create() {
        return new com.vungle.warren.persistence.OsChhs(owner.getService(com.vungle.warren.persistence.Xw6rDY.class));
    }
}
