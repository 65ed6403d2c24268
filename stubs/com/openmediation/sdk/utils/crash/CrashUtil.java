// Stand-in for the OpenMediation SDK (crash store), which can't be had here.
package com.openmediation.sdk.utils.crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashUtil {

    private static final CrashUtil SINGLETON = new CrashUtil();

    private final List<Throwable> saved = Collections.synchronizedList(new ArrayList<>());

    private CrashUtil() {
    }

    public static CrashUtil getSingleton() {
        return SINGLETON;
    }

    /** Keeps the exception in the crash store (held in memory here). */
    public void saveException(Throwable throwable) {
        if (throwable != null) {
            saved.add(throwable);
        }
    }
}
