// Stand-in for the Vungle SDK's downloader (obfuscated name), which can't be had here: the one DownloadRequestFactory
// makes over the services its locator holds, with the executor downloads run on and the one callbacks go to. It
// downloads nothing; the callers call nothing on it. QuUk88Ju is the SDK's default for its second argument, whose
// meaning no caller shows.
package com.vungle.warren.downloader;

import com.weldeza.ads.ProviderFactory;

import java.util.concurrent.Executor;

public class aLvQGE {
    public static final long QuUk88Ju = 0L;

    public final kVPnpK service;
    public final long setting;
    public final ProviderFactory provider;
    public final Executor downloadExecutor;
    public final Executor callbackExecutor;

    public aLvQGE(kVPnpK service, long setting, ProviderFactory provider, Executor downloadExecutor,
            Executor callbackExecutor) {
        this.service = service;
        this.setting = setting;
        this.provider = provider;
        this.downloadExecutor = downloadExecutor;
        this.callbackExecutor = callbackExecutor;
    }
}
