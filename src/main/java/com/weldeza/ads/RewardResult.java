/*
 * Copies the success flag and zone_id from a RewardMessage's data into public fields.
 */
package com.weldeza.ads;

public class RewardResult {
    public boolean success;
    public String zoneId;

    public RewardResult(RewardMessage message) {
        com.adcolony.sdk.vaPfBU data = message.data;
        JsonHelper.getInt(data, "reward_amount");
        data.zgHogfgA("reward_name");
        success = JsonHelper.getBoolean(data, "success");
        zoneId = data.zgHogfgA("zone_id");
    }
}
