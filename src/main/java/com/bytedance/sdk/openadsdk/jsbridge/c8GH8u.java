/*
 * Bridge handler that unregisters the bridge's sensor listener through ajBNyY.MoCLuCHt. It answers
 * code 0, or -2 with the error text.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.app.walk.ads.core.SdkLog;

import org.json.JSONObject;

public class c8GH8u implements OsChhs.OsChhs_2 {
    public final OsChhs hEIhrqqe;

    public c8GH8u(OsChhs bridge) {
        this.hEIhrqqe = bridge;
    }

    @Override
    public JSONObject a(JSONObject params) throws Throwable {
        JSONObject result = new JSONObject();
        try {
            OsChhs bridge = this.hEIhrqqe;
            // MoCLuCHt already catches its own errors, so this catch handles failures outside it,
            // such as a null bridge.
            ajBNyY.MoCLuCHt(bridge.hEIhrqqe, bridge.SHV6Fs4o);
            result.put("code", 0);
            return result;
        } catch (Throwable error) {
            SdkLog.error("PlayableJsBridge", "invoke close_accelerometer_observer error", error);
            result.put("code", -2);
            result.put("codeMsg", error.toString());
            return result;
        }
    }
}
