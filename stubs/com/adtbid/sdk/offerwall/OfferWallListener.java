// Stand-in for the AdTiming ads SDK, which can't be had here. The listener of a placement's offerwall; the app's
// listener overrides none of its callbacks, so the stand-in names none.
package com.adtbid.sdk.offerwall;

public interface OfferWallListener {
}
