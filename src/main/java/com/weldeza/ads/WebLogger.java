/*
 * An outer class holding only the listener interface; onError carries a message, a code and a
 * throwable, and onInfo two strings.
 */
package com.weldeza.ads;

/**
 * The log of an ad's web pages.
 */
public class WebLogger {

    /** Takes a page's errors and information lines (EndcardController2 has one that drops them). */
    public interface LogListener2 {
        void onError(String message, String code, Throwable exception);

        void onInfo(String str, String str2);
    }
}
