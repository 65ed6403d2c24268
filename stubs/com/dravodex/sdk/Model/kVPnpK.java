// Stand-in for the ad SDK (com.dravodex.sdk), a library that can't be had here. Marks what the SDK keeps about an ad
// that is shown (ModelPair: the ad and its settings).
package com.dravodex.sdk.Model;

public interface kVPnpK {
}
