/*
 * Runnable that checks whether a creative request should be registered with a RequestContext. If
 * so, it tags the request "reg_creative" and submits it to the shared ad context as a Requestable
 * that returns the request.
 */
package com.weldeza.ads;

public class RegisterCreativeTask implements Runnable {
    public final RequestContext adCore;
    public final com.bytedance.sdk.openadsdk.h.a.b request;

    public RegisterCreativeTask(RequestContext context, com.bytedance.sdk.openadsdk.h.a.b creative) {
        request = creative;
        adCore = context;
    }

    @Override
    public void run() {
        // && short-circuits, so tryReserve on MoCLuCHt with count 1 runs only for requests that
        // hasRegistered rejects.
        if (!adCore.hasRegistered(request) && RequestContext.tryReserve(adCore, request.MoCLuCHt, 1)) {
            request.hEIhrqqe = "reg_creative";
            AdContextProvider.getAdContext().execute(new Requestable() {
                @Override
                public JsonProvider provide() throws Exception {
                    return request;
                }
            });
        }
    }
}
