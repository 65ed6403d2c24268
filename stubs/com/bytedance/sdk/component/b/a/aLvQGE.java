// Stand-in for the Pangle SDK's network component (obfuscated names b.a.*), which can't be had here. An interceptor of
// a request: hEIhrqqe(chain) answers the chain's request, itself or by handing it on along the chain (Xw6rDY: the
// chain's hEIhrqqe(request) goes on with the next interceptor).
package com.bytedance.sdk.component.b.a;

import com.weldeza.ads.ChainRequest;

import java.io.IOException;

public abstract class aLvQGE {
    public abstract OsChhs hEIhrqqe(Xw6rDY chain) throws IOException;

    public interface Xw6rDY {
        OsChhs hEIhrqqe(ChainRequest request) throws IOException;
    }
}
