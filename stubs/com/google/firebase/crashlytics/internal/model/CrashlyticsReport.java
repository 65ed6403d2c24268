// Stand-in for Firebase Crashlytics, which can't be had here. A crash report; its JSON text is what gets sent.
package com.google.firebase.crashlytics.internal.model;

import org.json.JSONObject;

public class CrashlyticsReport {
    private final JSONObject content;

    public CrashlyticsReport(JSONObject content) {
        this.content = content;
    }

    public String toJson() {
        return content.toString();
    }
}
