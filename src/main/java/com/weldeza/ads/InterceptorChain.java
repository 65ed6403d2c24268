/*
 * Walks a list of interceptors by storing the given request, advancing a shared index and handing
 * this chain to the next interceptor, which can call back to continue.
 */
package com.weldeza.ads;

import java.io.IOException;
import java.util.List;

public class InterceptorChain implements com.bytedance.sdk.component.b.a.aLvQGE.Xw6rDY {
    public List<com.bytedance.sdk.component.b.a.aLvQGE> interceptors;
    public ChainRequest request;
    public int index = 0;

    public InterceptorChain(List<com.bytedance.sdk.component.b.a.aLvQGE> interceptors, ChainRequest request) {
        this.interceptors = interceptors;
        this.request = request;
    }

    @Override
    public com.bytedance.sdk.component.b.a.OsChhs hEIhrqqe(ChainRequest request) throws IOException {
        this.request = request;
        // Pre-increment means the first call reaches position 1; position 0 is never called from
        // here.
        return this.interceptors
                .get(++index)
                    .hEIhrqqe(this);
    }
}
