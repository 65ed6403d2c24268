/*
 * Supplies a ready-made response through Requestable: provide returns the same stored object on
 * every call, and the RequestContext argument is not kept.
 */
package com.weldeza.ads;

public class ResponseProvider implements Requestable {
    public final com.bytedance.sdk.openadsdk.h.a.b response;

    public ResponseProvider(RequestContext requestContext, com.bytedance.sdk.openadsdk.h.a.b jsonResponse) {
        super();
        response = jsonResponse;
    }

    @Override
    public JsonProvider provide() throws Exception {
        return response;
    }
}
