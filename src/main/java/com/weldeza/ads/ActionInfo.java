package com.weldeza.ads;

/**
 * The Facebook app the server's config names (ConfigPayload.actionInfo): its app id and client token.
 */
public class ActionInfo {
    public String appId;
    public String clientToken;
}
