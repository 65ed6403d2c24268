// Stand-in for Firebase Crashlytics, which can't be had here. SHV6Fs4o and MoCLuCHt are the file-name checks for the
// crash reports it keeps on disk; this stand-in keeps none, so no file is one of them.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {
    }

    public static boolean SHV6Fs4o(File dir, String name) {
        return false;
    }

    public static boolean MoCLuCHt(File dir, String name) {
        return false;
    }
}
