/*
 * Filename filter with three shared instances, each handing accept to a different helper picked by
 * the type code given at construction.
 */
package com.weldeza.ads;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {

    public static final LogFileFilter INSTRUMENT_FILTER = new LogFileFilter(0);
    public static final LogFileFilter ERROR_REPORT_FILTER = new LogFileFilter(1);
    public static final LogFileFilter CRASH_REPORT_FILTER = new LogFileFilter(2);

    /**
     * Fixed per instance, so a filter always uses the same helper.
     */
    public final int type;

    public LogFileFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File direction, String name) {
        // Types 0 and 1 have their own helpers; any other value, not only 2, falls to the last
        // one.
        switch (this.type) {
            case 0:
                return InstrumentUtility.MoCLuCHt(direction, name);
            case 1:
                return ErrorReportHandler.SzWa2aSt(direction, name);
            default:
                return CrashlyticsReportPersistence.MoCLuCHt(direction, name);
        }
    }
}
