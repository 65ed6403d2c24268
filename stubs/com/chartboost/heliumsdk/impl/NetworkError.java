// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The failure a NetworkRequest's callback
// receives: a message and a numeric code (NetworkExecutor passes 1 for no payload, 2 for an unreadable response,
// 3 for no content, 5 for an HTTP error).
package com.chartboost.heliumsdk.impl;

public class NetworkError extends Exception {
    public final int code;

    public NetworkError(String message, int code) {
        super(message);
        this.code = code;
    }
}
