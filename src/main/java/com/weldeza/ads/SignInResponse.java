/*
 * Gson model for the sign-in reply, mapping JSON keys onto fields beside those inherited from
 * ResponseFailure.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

/**
 * 签到所返回的信息
 */
public class SignInResponse extends ResponseFailure {

    /**
     * coins 奖励数量
     * userCount 签到人总数
     */

    @SerializedName("signInFlag")
    private boolean signInFlag;
    @SerializedName("days")
    private Integer days;

    @SerializedName("coins")
    private Integer coins;
    @SerializedName("userCount")
    private Integer userCount;

    /**
     * A primitive, so a reply without signInFlag reads as false.
     */
    public boolean getSignInFlag() {
        return signInFlag;
    }

    /**
     * Boxed, so this is null when the reply has no days key.
     */
    public Integer getDays() {
        return days;
    }
}
