/*
 * Five untyped public fields, all null until set. Because they are Object, any value is accepted
 * and readers must cast.
 */
package com.weldeza.ads;

/**
 * What a register / cp login request (ApiRequest.result, UserRequestHandler) carries into the body it is sent with
 * (SessionRequestBuilder): the invite code and data, the extra flags and param, and the device info JSON (json).
 */
public class AdResult2 {
    public Object inviteCode;
    public Object inviteData;
    public Object extraFlags;
    public Object extraParam;
    public Object json;
}
