// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The failure a b0 request's callback
// receives: message a and code b (the same codes as NetworkError: 1 no payload, 2 unreadable response, 3 no content,
// 5 HTTP error).
package com.chartboost.heliumsdk.impl;

public class h0 {
    public final String a;
    public final int b;

    public h0(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
