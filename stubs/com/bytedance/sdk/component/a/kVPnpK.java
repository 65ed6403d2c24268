// Stand-in for a class of the Pangle SDK's JS bridge (a stateful method the page can call, obfuscated name
// a.kVPnpK), which can't be had here. MoCLuCHt(param, context) takes one call from the page; SzWa2aSt() ends the
// method (finished), SHV6Fs4o() is what the method does when it ends. aLvQGE makes a new method for each call.
package com.bytedance.sdk.component.a;

import com.weldeza.ads.CallContext;

public abstract class kVPnpK {
    public volatile boolean finished;

    public abstract void MoCLuCHt(Object param, CallContext context) throws Exception;

    public abstract void SHV6Fs4o();

    public void SzWa2aSt() {
        finished = true;
    }

    public interface aLvQGE {
        kVPnpK a();
    }
}
