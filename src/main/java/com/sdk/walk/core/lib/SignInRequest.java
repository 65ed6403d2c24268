/*
 * Plain data: the body's id and code are public and null until the caller sets them.
 */
package com.sdk.walk.core.lib;

/**
 * The sign-in request (task SDK call 10).
 */
public class SignInRequest {
    /** Its body: the sign-in task's id and code. */
    public static class Body {
        public String taskId;
        public String taskCode;
    }
}
