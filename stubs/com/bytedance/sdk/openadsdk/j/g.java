// Stand-in for the Pangle (bytedance) SDK's ad page monitor (obfuscated name), a library that can't be had here. The
// app's TimerHolder only holds a reference to it; no member is called there.
package com.bytedance.sdk.openadsdk.j;

public class g {
}
