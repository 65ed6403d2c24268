// Stand-in for a class of the Pangle SDK (a playable's state, obfuscated name jsbridge.g), which can't be had here.
// NlQVay2f is the part of it the page's calls require to be set.
package com.bytedance.sdk.openadsdk.jsbridge;

public class g {
    public Object NlQVay2f;
}
