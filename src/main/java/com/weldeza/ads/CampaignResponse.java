/*
 * Models a campaign response body that Gson parses: the "data" array becomes a list of StageInfo
 * entries, and the failure fields come from ResponseFailure. Each stage field accepts either its
 * long JSON key or its short alternate key.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignResponse extends ResponseFailure {

    public static class StageInfo {

        @SerializedName(value = "campaign", alternate = {"cmp"})
        private String campaign;

        public String getCampaign() {
            return campaign;
        }

        @SerializedName(value = "channel", alternate = {"chn"})
        private String channel;

        @SerializedName(value = "stageId", alternate = {"sid"})
        private String stageId;

        @SerializedName(value = "stageName", alternate = {"snm"})
        private String stageName;

        @SerializedName(value = "status", alternate = {"s"})
        private String status;

        @SerializedName(value = "videos", alternate = {"vs"})
        private int videoCount;

        public String getChannel() {
            return channel;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Falls back to stageId when stageName is null or empty, so stageName "" with stageId "s1"
         * displays as "s1".
         */
        public String getDisplayName() {
            if (!TextUtils.isEmpty(stageName)) {
                return stageName;
            } else {
                return stageId;
            }
        }
    }

    @SerializedName("data")
    private List<StageInfo> stages;

    /**
     * Stays null when the payload has no "data" key, so callers must check before iterating.
     */
    public List<StageInfo> getStages() {
        return stages;
    }
}
