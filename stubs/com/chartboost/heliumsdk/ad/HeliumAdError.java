// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. An ad error: message and code.
package com.chartboost.heliumsdk.ad;

public class HeliumAdError {
    public final String message;
    public final int code;

    public HeliumAdError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
