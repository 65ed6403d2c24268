// Stand-in for the Facebook SDK (login), which can't be had here. The login event logger the login status request
// carries; the stand-in logs nothing.
package com.facebook.login;

public class LoginLogger {
}
