package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

public class UserWallet extends BaseModel {
    /**
     *  我的钱包
     */
    @SerializedName("balance")
    public WalletItems.Balance balance;//余额
    @SerializedName("taskAmount")
    public WalletItems.TaskAmount taskAmount;//任务金额
    @SerializedName("inviteAmount")
    public WalletItems.InviteAmount inviteAmount;//邀请收益
    @SerializedName("userCurrency")
    public WalletItems.Currency userCurrency;//我的元宝
    @SerializedName("telCurrency")
    public WalletItems.Currency telCurrency;//我的话费卷
    /** The user's invitation code (the Mine tab's user info keeps it, UserInfoFetcher). */
    @SerializedName("inviteCode")
    public String inviteCode;
}
