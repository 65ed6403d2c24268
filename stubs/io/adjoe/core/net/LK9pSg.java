// Stand-in for a class of the adjoe SDK (its helpers: a text check and the hand-off of an error report, obfuscated name
// LK9pSg), which can't be had here: there is no adjoe server, so a report is only logged. Called members only
// (ReportLogger).
package io.adjoe.core.net;

import android.util.Log;

public final class LK9pSg {
    private LK9pSg() {
    }

    /** Whether the text is null or empty. */
    public static boolean SHV6Fs4o(String text) {
        return text == null || text.isEmpty();
    }

    /** Sends an error report: logged here, with its level, message, extra data and the records before it. */
    public static void MoCLuCHt(OsChhs report) {
        Log.e("adjoe", report.level + " " + report.message.text + " " + report.TjHrCp6T + " after "
                + report.recentRecords.size() + " records", report.error);
    }
}
