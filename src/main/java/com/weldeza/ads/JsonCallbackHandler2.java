/*
 * Passes a JSONObject payload to a w instance held only through a weak reference, so the handler
 * does not keep it alive; once it has been collected, SzWa2aSt is called instead.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class JsonCallbackHandler2 extends com.bytedance.sdk.component.a.kVPnpK {

    public WeakReference <com.bytedance.sdk.openadsdk.core.w> coreRef;
	public JsonCallbackHandler2(com.bytedance.sdk.openadsdk.core.w core) {
        this.coreRef = new WeakReference<>(core);
    }
    @Override
    public void MoCLuCHt(@NonNull Object param, @NonNull CallContext context) throws Exception {
        // Throws ClassCastException if param is anything other than a JSONObject.
        JSONObject value = (JSONObject) param;
        com.bytedance.sdk.openadsdk.core.w core = coreRef.get();
        if(core==null){
        	SzWa2aSt();
        } else {
          core.T6zqwhxG(value);
          
        }
        
    }
    @Override
    public void SHV6Fs4o() {
        
    }
 
}
