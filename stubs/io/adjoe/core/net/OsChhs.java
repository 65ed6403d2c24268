// Stand-in for a class of the adjoe SDK (an error report, obfuscated name OsChhs), which can't be had here: who
// reports, its level, the logger's recent records, its message, the error and extra data (TjHrCp6T). Called members
// only (ReportLogger).
package io.adjoe.core.net;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class OsChhs {
    public final Object reporter;
    public final p level;
    public final Collection<?> recentRecords;
    public final e9q9gT message;
    public final Throwable error;
    public final Map<String, String> TjHrCp6T = new HashMap<>();

    public OsChhs(Object reporter, p level, Collection<?> recentRecords, e9q9gT message, Throwable error) {
        this.reporter = reporter;
        this.level = level;
        this.recentRecords = recentRecords;
        this.message = message;
        this.error = error;
    }
}
