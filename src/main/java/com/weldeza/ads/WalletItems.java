/*
 * Gson fills these nested classes from the wallet answer by their SerializedName keys. Absent keys
 * leave 0 or null, and Currency has no fields.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

/**
 * 钱包各项（UserWallet 的字段类型），按钱包接口的应答解析：
 * balance {coins, amount(分), country, symbol}，taskAmount {coins}，inviteAmount {coins}。
 */
public class WalletItems {

    /** 余额 */
    public static class Balance {
        @SerializedName("coins")
        public int coins;
        /**
         * amount is a long in fen, as the class comment gives it, so 1234 means 12.34 in the main
         * unit.
         */
        @SerializedName("amount")
        public long amount;
        @SerializedName("country")
        public String country;
        @SerializedName("symbol")
        public String symbol;
    }

    /** 任务金额 */
    public static class TaskAmount {
        @SerializedName("coins")
        public int coins;
    }

    /** 邀请收益 */
    public static class InviteAmount {
        @SerializedName("coins")
        public int coins;
    }

    /** 元宝、话费卷 */
    public static class Currency {
    }
}
