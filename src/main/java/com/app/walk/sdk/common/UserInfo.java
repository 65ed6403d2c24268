/*
 * An immutable snapshot built from a mutable Builder. The constructor copies each builder field,
 * so the builder can be changed or reused without affecting a built UserInfo.
 */
package com.app.walk.sdk.common;

/**
 * The user as the task SDK keeps it locally: who the user is and the coin balances (all coins,
 * those earned from content and those from bonuses) with cts, the time of the last coin change.
 */
public class UserInfo {

    public final String userId;
    public final String nickName;
    public final String avatar;
    public final int coins;
    public final int contentCoins;
    public final int bonusCoins;
    public final int cts;

    public UserInfo(Builder builder) {
        this.userId = builder.userId;
        this.nickName = builder.nickName;
        this.avatar = builder.avatar;
        this.coins = builder.coins;
        this.contentCoins = builder.contentCoins;
        this.bonusCoins = builder.bonusCoins;
        this.cts = builder.cts;
    }

    /**
     * Unset fields keep Java defaults, null for text and 0 for counts and cts, and the constructor
     * copies them without checks. For example, a builder with only coins = 50 gives contentCoins 0
     * and bonusCoins 0.
     */
    public static class Builder {
        public String userId;
        public String nickName;
        public String avatar;
        public int coins;
        public int contentCoins;
        public int bonusCoins;
        public int cts;
    }
}
