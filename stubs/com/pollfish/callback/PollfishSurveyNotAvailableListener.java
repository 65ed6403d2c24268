// Stand-in for the Pollfish SDK, which can't be had here. A listener handed to Params.Builder; the app's listener
// overrides none of its events, so this stand-in declares none.
package com.pollfish.callback;

public interface PollfishSurveyNotAvailableListener {
}
