package com.weldeza.ads;

/**
 * The task SDK's view of the signed-in session: uid and token (set by the login bridge when a user signs in),
 * session id and country. Task requests send uid, sid and token as headers (RequestParams.buildParams).
 */
public class SessionInfo {

    private static volatile SessionInfo instance;

    private volatile String uid;
    private volatile String sid;
    private volatile String token;
    private volatile String country;

    public static SessionInfo getInstance() {
        if (instance == null) {
            synchronized (SessionInfo.class) {
                if (instance == null) {
                    instance = new SessionInfo();
                }
            }
        }
        return instance;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
