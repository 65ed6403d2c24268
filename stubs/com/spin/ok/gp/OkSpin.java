// Stand-in for the OkSpin SDK, which can't be had here. It keeps whether the SDK has been started.
package com.spin.ok.gp;

import java.util.concurrent.atomic.AtomicBoolean;

public class OkSpin {
    // Set once the SDK has been started.
    static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static boolean isInit() {
        return initialized.get();
    }
}
