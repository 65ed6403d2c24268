// Stand-in for Firebase Crashlytics, which can't be had here. hEIhrqqe turns a report into the bytes the transport sends:
// its JSON text in UTF-8.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.StandardCharsets;

public final class DataTransportCrashlyticsReportSender {
    private DataTransportCrashlyticsReportSender() {
    }

    public static byte[] hEIhrqqe(CrashlyticsReport report) {
        return report.toJson().getBytes(StandardCharsets.UTF_8);
    }
}
