/*
 * Implements AdStateListener with empty callbacks and also builds a JSON report. throwNullArgument
 * turns a parameter index into a null-argument message in Kotlin's @NotNull wording and throws it.
 * buildReportJson fills a JSONObject with fixed literals, the user and device ids, a value from
 * aLvQGE.REjt8LoT, the network type and an array of the keys from getRequiredKeys.
 */
package com.weldeza.ads;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsReportBuilder implements AdStateListener {
    public static volatile NewsReportBuilder instance;

    @Override
    public void onStart() {}

    @Override
    public void onRequested(Requestable source) {}

    @Override
    public void onStateChanged(Requestable source, boolean success) {}

    @Override
    public void onStop() {}

    public NewsReportBuilder(int i) {
    }

    // Throws the Kotlin @NotNull argument error for the given parameter index.
    public static void throwNullArgument(int i) {
        Object[] args = new Object[3];
        // The first switch picks the parameter name and the second the method name. For example, i
        // = 5 yields 'subtype' and assertSubtype, giving "Argument for @NotNull parameter
        // 'subtype' of
        // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl.assertSubtype
        // must not be null".
        switch (i) {
            case 1:
            case 4:
                args[0] = "";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        // The method always ends here, so a call never returns normally.
        throw new IllegalArgumentException(message);
    }

    public List<String> getRequiredKeys() {
        // Arrays.asList gives a fixed-size list, so a caller that adds or removes keys gets
        // UnsupportedOperationException.
        return Arrays.asList(
                com.bytedance.sdk.component.e.d.b.MoCLuCHt(""),
                com.bytedance.sdk.component.e.d.b.MoCLuCHt(""),
                com.bytedance.sdk.component.e.d.b.MoCLuCHt("")
        );
    }

    public JSONObject buildReportJson() {
        JSONObject report = new JSONObject();
        JSONArray keysArray = new JSONArray();
        // The key array is filled before the try block, so it is complete even if a later put
        // fails.
        for (String key : getRequiredKeys()) {
            keysArray.put(key);
        }
        // An exception from any put or helper call is caught, and the report is returned holding
        // only the entries added before the failure.
        try {
            report.put(com.bytedance.sdk.component.e.d.b.MoCLuCHt(""), "open_news");
            report.put(EncodedStrings.decode(""), TaskUtils.getUserId());
            report.put(EncodedStrings.decode(""), "1371");
            report.put(EncodedStrings.decode(""), "4.5.0.4");
            report.put(EncodedStrings.decode(""), com.bytedance.sdk.openadsdk.utils.aLvQGE.REjt8LoT());
            report.put(EncodedStrings.decode(""), TaskUtils.getDeviceId());
            report.put(EncodedStrings.decode(""), keysArray);
            report.put(EncodedStrings.decode(""), NetworkUtils.getNetworkType(AdContext.getContext()));
            return report;
        } catch (Exception e) {
            return report;
        }
    }
}
