/*
 * Turns a numeric SDK error code into the text sent with it, with a fallback for codes it does not
 * list.
 */
package com.weldeza.ads;

/**
 * The texts sent with the ad SDK's error codes.
 */
public class ErrorCodes {

    /**
     * Unknown codes get a generic text that names the code.
     */
    public static String getMessage(int code) {
        switch (code) {
            case 201:
                return "Request failed";
            case 202:
                return "No data in the response";
            case 10002:
                return "Ad load timed out";
            case 10003:
                return "Ad load failed";
            default:
                // For example, 404 gives "Error 404".
                return "Error " + code;
        }
    }
}
