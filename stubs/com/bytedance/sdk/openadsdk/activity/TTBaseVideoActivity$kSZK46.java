// Stand-in for a class of the Pangle SDK (the video ad activity's callback for its playable page; obfuscated name
// TTBaseVideoActivity$kSZK46), a library that can't be had here. Called members only: the activity it belongs to.
package com.bytedance.sdk.openadsdk.activity;

import com.weldeza.ads.VideoAdCallback;

public class TTBaseVideoActivity$kSZK46 implements VideoAdCallback {
    public final TTBaseVideoActivity this$0;

    public TTBaseVideoActivity$kSZK46(TTBaseVideoActivity activity) {
        this.this$0 = activity;
    }
}
