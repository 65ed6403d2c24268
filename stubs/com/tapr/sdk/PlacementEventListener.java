// Stand-in for the TapResearch SDK, which can't be had here. The listener handed to TapResearch.configure; the app's
// listener overrides none of its events, so this stand-in declares none.
package com.tapr.sdk;

public interface PlacementEventListener {
}
