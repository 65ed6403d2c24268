/*
 * Service locator entry that builds an Analytics3 when create is called. It passes the injector's
 * context, the injector's Xw6rDY, VungleApiClient and SettingsStore instances, and the current
 * AppConfig value.
 */
package com.weldeza.ads;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.persistence.Xw6rDY;

public class EndcardServiceProvider extends ServiceInjector.ServiceLocatorBase {
    public final ServiceInjector injector;

    public EndcardServiceProvider(ServiceInjector injector) {
        injector.super(null);
        this.injector = injector;
    }

    @Override
    public Object create() {
        AppConfig appConfig = injector.get(AppConfig.class);
        return new Analytics3(injector.context, injector.get(Xw6rDY.class), injector.get(VungleApiClient.class), appConfig.getValue(), injector.get(SettingsStore.class));
    }
}
