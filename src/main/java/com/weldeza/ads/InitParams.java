/*
 * A single public field, null until a caller assigns it.
 */
package com.weldeza.ads;

/**
 * What the task SDK is started with: the registration settings (RegisterStateHandler copies them into the client
 * config of the register start).
 */
public class InitParams {
    public RegisterConfig config;
}
