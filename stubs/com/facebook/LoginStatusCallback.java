// Stand-in for the Facebook SDK (login), which can't be had here. Told how a login status request ended; on the
// stand-in no Facebook app answers, so it only ever hears a failure.
package com.facebook;

/**
 * Has only onFailure; Facebook's interface also has onCompleted and onError.
 */
public interface LoginStatusCallback {
    void onFailure();
}
