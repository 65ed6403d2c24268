/*
 * One flag from a register reply: true when the call succeeded.
 */
package com.weldeza.ads;

/**
 * The part of a register reply that ForwardingListener looks at: whether the call succeeded.
 */
public class ResultBean {
    public boolean success;
}
