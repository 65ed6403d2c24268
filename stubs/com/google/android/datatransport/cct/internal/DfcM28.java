// Stand-in for Google's data transport (obfuscated names), which can't be had here. hEIhrqqe(reader) reads the log
// server's JSON answer: how long to wait before the next request (nextRequestWaitMillis, 0 when absent).
package com.google.android.datatransport.cct.internal;

import com.weldeza.ads.LogResponseData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;

public final class DfcM28 {
    private DfcM28() {
    }

    public static LogResponseData hEIhrqqe(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            text.append(line);
        }
        try {
            return new LogResponseData(new JSONObject(text.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
