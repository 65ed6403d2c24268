// Stand-in for the Vungle SDK's database helper, which can't be had here. Only the error its storage calls throw.
package com.vungle.warren.persistence;

public class DatabaseHelper {

    /** A storage call that failed. */
    public static class DBException extends Exception {
        public DBException(String message) {
            super(message);
        }
    }
}
