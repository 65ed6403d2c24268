// Stand-in for the Pangle SDK's network component (obfuscated name b.a.OsChhs), which can't be had here: the answer to
// a request that went through the interceptors: its status code and body.
package com.bytedance.sdk.component.b.a;

public class OsChhs {
    public final int code;
    public final String body;

    public OsChhs(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
