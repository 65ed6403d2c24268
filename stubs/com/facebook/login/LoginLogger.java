// Stand-in for the Facebook SDK (login), which can't be had here. The login event logger the login status request
// carries; the stand-in logs nothing (hEIhrqqe is its deferred logging of an event's parameters).
package com.facebook.login;

import android.os.Bundle;

public class LoginLogger {

    public static void hEIhrqqe(LoginLogger logger, Bundle parameters) {
    }
}
