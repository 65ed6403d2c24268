// Stand-in for a class of the Pangle SDK (one ad event of its event log, obfuscated name b.Xw6rDY), a library that
// can't be had here: hEIhrqqe is the local id the event is sent under, MoCLuCHt its fields (the method hands them out).
package com.bytedance.sdk.openadsdk.b;

import com.weldeza.ads.AdEvent;

import org.json.JSONObject;

public class Xw6rDY extends AdEvent {
    public String hEIhrqqe;
    public JSONObject MoCLuCHt;

    public JSONObject MoCLuCHt() {
        return MoCLuCHt;
    }
}
