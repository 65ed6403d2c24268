/*
 * Public fields keep Java defaults (false, 0, null) until set; UserSession holds the current
 * instance in an AtomicReference.
 */
package com.app.walk.core.common;

/**
 * The task SDK's signed-in user, as the login answer gave it.
 */
public class UserInfo {
    public boolean isNewUser;
    public int uid;
    public String token;
    public int newUserRewardAmount;
    public int newUserRewardCash;
    public int newUserRewardGold;
    public int newUserRewardRupee;
    // The registration data the pages receive with onUserRegister
    public String userData;
}
