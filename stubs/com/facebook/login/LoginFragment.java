// Stand-in for the Facebook SDK (login), which can't be had here. hEIhrqqe hands a finished login to the fragment that
// started it: it keeps the result.
package com.facebook.login;

public class LoginFragment {
    public LoginClient.Result result;

    public static void hEIhrqqe(LoginFragment fragment, LoginClient.Result result) {
        fragment.result = result;
    }
}
