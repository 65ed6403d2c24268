/*
 * A lazily created singleton that holds one AtomicBoolean flag, which callers use to make the
 * balance report happen only once.
 */
package com.app.walk.sdk.common;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reports the coin balance being shown once: reported is set by the first report.
 */
public class CoinBalanceReporter {

    private static volatile CoinBalanceReporter instance;

    public final AtomicBoolean reported = new AtomicBoolean(false);

    public static CoinBalanceReporter getInstance() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check inside the lock stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (CoinBalanceReporter.class) {
                if (instance == null) {
                    instance = new CoinBalanceReporter();
                }
            }
        }
        return instance;
    }
}
