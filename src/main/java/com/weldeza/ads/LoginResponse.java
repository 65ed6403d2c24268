package com.weldeza.ads;

/**
 * The reply of the register / cp login calls (UserRequestHandler): the user's id, country, token and sid, which go
 * into the SDK session, and the reply's raw text (originData).
 */
public class LoginResponse extends BaseModel {
    public Integer uid;
    public String country;
    public String token;
    public String sid;
    public String originData;
}
