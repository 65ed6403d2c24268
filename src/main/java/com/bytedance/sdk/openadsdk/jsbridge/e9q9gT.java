/*
 * Bridge handler that fetches the bridge's g state and returns null whenever it returns; a present
 * state whose NlQVay2f is null throws NullPointerException.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import java.util.Objects;

import org.json.JSONObject;

public class e9q9gT implements OsChhs.OsChhs_2 {
    public final OsChhs hEIhrqqe;

    public e9q9gT(OsChhs bridge) {
        this.hEIhrqqe = bridge;
    }

    @Override
    public JSONObject a(JSONObject params) throws Throwable {
        g state = OsChhs.hEIhrqqe(hEIhrqqe);
        if (state == null) {
            return null;
        }
        Objects.requireNonNull(state.NlQVay2f);
        return null;
    }
}
