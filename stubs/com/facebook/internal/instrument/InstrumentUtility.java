// Stand-in for the Facebook SDK (core), which can't be had here. SzWa2aSt and MoCLuCHt are the file-name checks for the
// SDK's instrument report files; this stand-in writes no such files, so no file is one of them.
package com.facebook.internal.instrument;

import java.io.File;

public final class InstrumentUtility {
    private InstrumentUtility() {
    }

    public static boolean SzWa2aSt(File dir, String name) {
        return false;
    }

    public static boolean MoCLuCHt(File dir, String name) {
        return false;
    }
}
