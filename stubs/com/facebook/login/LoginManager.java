// Stand-in for the Facebook SDK (login), which can't be had here. hEIhrqqe is the handling of a login status
// result (callback id, logger, callback, logger id, result bundle): no Facebook app answers on the stand-in, so the
// callback is told the status request failed.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.LoginStatusCallback;

public class LoginManager {
    public static void hEIhrqqe(String callbackId, LoginLogger logger, LoginStatusCallback callback, String loggerId,
                                Bundle result) {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
