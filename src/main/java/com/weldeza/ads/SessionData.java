/*
 * A mutable holder; both fields stay null until assigned.
 */
package com.weldeza.ads;

/**
 * The signed-in user of the current session, as the pages get it: uid and token.
 */
public class SessionData {
    public Integer uid;
    public String token;
}
