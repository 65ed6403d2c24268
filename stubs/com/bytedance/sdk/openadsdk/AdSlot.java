// Stand-in for Pangle's ad slot (ad SDK, not rebuilt): what an ad request asks for. The app's code hands it on whole
// (ResultSink's preload, PreloadCallback) and reads no member of it.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
}
