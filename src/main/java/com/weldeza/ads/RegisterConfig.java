/*
 * A plain holder of five public mutable strings, null until set; nothing here checks them.
 */
package com.weldeza.ads;

/**
 * The task SDK's registration settings: the app's id and key, the channel, the user's token and the
 * extra text, copied into the client config when the SDK registers.
 */
public class RegisterConfig {
    public String appId;
    public String appKey;
    public String channel;
    public String token;
    public String extra;
}
