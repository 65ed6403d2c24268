// Stand-in for an ad session of the Open Measurement SDK as bundled for PubNative (obfuscated name adsession.a_2), a
// library that can't be had here. The app only keeps sessions in lists (SessionRegistry's active and pending ones).
package com.iab.omid.library.pubnativenet.adsession;

public class a_2 {
}
