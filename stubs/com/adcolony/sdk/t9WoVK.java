// Stand-in for a class of the AdColony SDK (obfuscated name t9WoVK), which can't be had here: c8GH8u's wait for the
// second source of the device info.
package com.adcolony.sdk;

import com.weldeza.ads.DeviceInfoContext;

public class t9WoVK extends c8GH8u {
    public t9WoVK(DeviceInfoContext context, long timeoutMillis) {
        super(context, timeoutMillis);
    }

    @Override
    public DeviceInfoContext.Source source() {
        return context.secondSource;
    }

    @Override
    public vaPfBU collect() {
        return context.collectSecondInfo();
    }
}
