/*
 * A FilenameFilter whose kind picks the check. Kind 0 delegates to InstrumentUtility.SzWa2aSt, and
 * every other kind delegates to CrashlyticsReportPersistence.SHV6Fs4o.
 */
package com.weldeza.ads;

import com.facebook.internal.instrument.InstrumentUtility;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class DirFilter implements FilenameFilter {
    /**
     * One shared instance per branch, so callers never need to allocate a filter.
     */
    public static final DirFilter crashFilter = new DirFilter(1);
    public static final DirFilter instrumentFilter = new DirFilter(0);
    public final int kind;

    public DirFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return InstrumentUtility.SzWa2aSt(file, str);
            default:
                return CrashlyticsReportPersistence.SHV6Fs4o(file, str);
        }
    }
}
