// Stand-in for the Facebook SDK (core), which can't be had here. SzWa2aSt is the file-name check for the SDK's error
// report files; this stand-in writes no such files, so no file is one of them.
package com.facebook.internal.instrument.errorreport;

import java.io.File;

public final class ErrorReportHandler {
    private ErrorReportHandler() {
    }

    public static boolean SzWa2aSt(File dir, String name) {
        return false;
    }
}
