// Stand-in for the ad SDK's (com.dravodex.sdk) running instance, a library that can't be had here (obfuscated names as
// the app reads them). Called members only: the caches of its three ad types (DZk3zB7e, pUcRj1on, acoggwJu), the
// trackers of the first two (AEjiVMbE, CmwPGmXk) and the main-thread handler that events are posted on (REjt8LoT).
package com.dravodex.sdk;

import android.os.Handler;
import android.os.Looper;

import com.weldeza.ads.AdTracker;
import com.weldeza.ads.CachedAd;
import com.weldeza.ads.LocalAdCache;

public class kSZK46 {
    public CachedAd DZk3zB7e;
    public CachedAd pUcRj1on;
    public LocalAdCache acoggwJu;
    public AdTracker AEjiVMbE;
    public AdTracker CmwPGmXk;
    public final Handler REjt8LoT = new Handler(Looper.getMainLooper());
}
