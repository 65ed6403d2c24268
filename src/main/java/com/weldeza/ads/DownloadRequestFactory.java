/*
 * A service-locator entry whose create() builds a downloader from the injector's services, its
 * context-based provider, and the download and callback executors.
 */
package com.weldeza.ads;

public class DownloadRequestFactory extends ServiceInjector.ServiceLocatorBase {

    public final ServiceInjector injector;

    public DownloadRequestFactory(ServiceInjector injector) {
        // ServiceLocatorBase is an inner class of ServiceInjector, so its constructor needs a
        // ServiceInjector instance as qualifier.
        injector.super(null);
        this.injector = injector;
    }

    @Override public Object create() {
        return new com.vungle.warren.downloader.aLvQGE(injector.getService(com.vungle.warren.downloader.kVPnpK.class),
                com.vungle.warren.downloader.aLvQGE.QuUk88Ju,
                ProviderFactory.create(injector.context),
                injector.getService(DownloadExecutors.class).getDownloadExecutor(),
                injector.getService(DownloadExecutors.class).getCallbackExecutor());
    }
}
