// Stand-in for a class of the AdColony SDK (obfuscated name c8GH8u), which can't be had here: the task that waits, up
// to its timeout, for the first source of the device info to be ready and then collects its part; an empty part is
// its fallback.
package com.adcolony.sdk;

import com.weldeza.ads.DeviceInfoContext;
import com.weldeza.ads.TimeoutTask;

import java.util.concurrent.Callable;

public class c8GH8u implements Callable<vaPfBU>, TimeoutTask {
    public final DeviceInfoContext context;
    public final long timeoutMillis;

    public c8GH8u(DeviceInfoContext context, long timeoutMillis) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
    }

    public DeviceInfoContext.Source source() {
        return context.firstSource;
    }

    public vaPfBU collect() {
        return context.collectFirstInfo();
    }

    @Override
    public vaPfBU call() throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!source().ready && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        return source().ready ? collect() : fallbackResult();
    }

    @Override
    public vaPfBU fallbackResult() {
        return new vaPfBU();
    }
}
