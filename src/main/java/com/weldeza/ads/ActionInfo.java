/*
 * Plain data: the empty constructor leaves both values null, and the other sets both at once.
 */
package com.weldeza.ads;

/**
 * The Facebook app the server's config names (ConfigPayload.actionInfo): its app id and client token.
 */
public class ActionInfo {
    public String appId;
    public String clientToken;

    public ActionInfo() {
    }

    public ActionInfo(String appId, String clientToken) {
        this.appId = appId;
        this.clientToken = clientToken;
    }
}
