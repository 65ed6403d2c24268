/*
 * Builds a JSON report from an id and string parameters and passes it to ErrorReporter.report.
 * sendReport puts the id and one fixed field at the top level, and nests the parameters, together
 * with one fixed entry, in an inner object. sendWithExtra wraps a single value in a one-entry map
 * and calls sendReport with it.
 */
package activity.render;

import com.weldeza.ads.DebugLog;
import com.weldeza.ads.DecoderHolder;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.ObjectPool;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSender {

    public static void sendReport(String reportId, Map<String, String> params) {
        // A null or empty id, or a null or empty parameter map, sends nothing.
        if (reportId == null || reportId.isEmpty() || params == null || params.isEmpty()) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            ObjectPool _sd = DecoderHolder.decoder;
            json.put(_sd.xorDecode(new byte[]{}, new byte[]{-0x14, -0x51}), reportId);
            json.put(_sd.xorDecode(new byte[]{}, new byte[]{}),
                    _sd.xorDecode(new byte[]{}, new byte[]{}));
            JSONObject content = new JSONObject();
            content.put(_sd.xorDecode(new byte[]{}, new byte[]{}),
                    _sd.xorDecode(new byte[]{}, new byte[]{}));
            // Parameters are added after the fixed entry, so a parameter with the same key
            // replaces it, because JSONObject.put overwrites existing names.
            for (String key : params.keySet()) {
                content.put(key, params.get(key));
            }
            json.put(decode(new byte[]{}, new byte[]{0x7a, -0x24}), content);

            // Reporting happens only after every put has succeeded, so a JSONException from any
            // put means nothing is reported.
            ErrorReporter.report(null, json);

            logMessage(decode(new byte[]{}, new byte[]{-0x02, -0x3f}) + json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
            logMessage(decode(new byte[]{}, new byte[]{-0x39, -0x3a}) + e.getMessage());
        }
    }

    public static void logMessage(String message) {
        decode(new byte[]{}, new byte[]{-0x2f, 0x1a});
        int level = DebugLog.logLevel;
    }

    public static void sendWithExtra(String reportId, String extraValue) {
        sendReport(reportId, new HashMap<String, String>() {{
            // Appending "" turns a null extraValue into the string "null", so the map value is
            // never null.
            put(decode(new byte[]{}, new byte[]{-0x16, -0x25}), extraValue + "");
        }});
    }

    // XOR-decodes the data in place with a repeating key and reads it as UTF-8
    private static String decode(byte[] data, byte[] key) {
        int keyIndex = 0;
        // The key index wraps to 0 so the key repeats over the data; the caller's array is
        // overwritten in place.
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
