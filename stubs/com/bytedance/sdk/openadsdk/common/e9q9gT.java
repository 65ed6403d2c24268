// Stand-in for the Pangle SDK's dislike dialog callback (obfuscated name), which can't be had here: made for the
// dislike manager whose dialog it hears. Constructor only, as DislikeClickListener calls it.
package com.bytedance.sdk.openadsdk.common;

public class e9q9gT {
    public final kVPnpK owner;

    public e9q9gT(kVPnpK owner) {
        this.owner = owner;
    }
}
