// Stand-in for the Pollfish SDK, which can't be had here. The survey settings the app gives Pollfish.initWith: the
// API key, reward/offerwall modes, release mode, the user's request id, a click id and the listeners.
package com.pollfish.builder;

import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;

public class Params {
    public final String apiKey;
    public final boolean rewardMode;
    public final boolean releaseMode;
    public final boolean offerwallMode;
    public final String requestUUID;
    public final String clickId;

    private Params(Builder builder) {
        apiKey = builder.apiKey;
        rewardMode = builder.rewardMode;
        releaseMode = builder.releaseMode;
        offerwallMode = builder.offerwallMode;
        requestUUID = builder.requestUUID;
        clickId = builder.clickId;
    }

    public static class Builder {
        private final String apiKey;
        private boolean rewardMode;
        private boolean releaseMode;
        private boolean offerwallMode;
        private String requestUUID;
        private String clickId;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder rewardMode(boolean rewardMode) {
            this.rewardMode = rewardMode;
            return this;
        }

        public Builder releaseMode(boolean releaseMode) {
            this.releaseMode = releaseMode;
            return this;
        }

        public Builder offerwallMode(boolean offerwallMode) {
            this.offerwallMode = offerwallMode;
            return this;
        }

        public Builder requestUUID(String requestUUID) {
            this.requestUUID = requestUUID;
            return this;
        }

        public Builder clickId(String clickId) {
            this.clickId = clickId;
            return this;
        }

        public Builder pollfishSurveyReceivedListener(PollfishSurveyReceivedListener listener) {
            return this;
        }

        public Builder pollfishSurveyNotAvailableListener(PollfishSurveyNotAvailableListener listener) {
            return this;
        }

        public Builder pollfishOpenedListener(PollfishOpenedListener listener) {
            return this;
        }

        public Builder pollfishClosedListener(PollfishClosedListener listener) {
            return this;
        }

        public Builder pollfishUserRejectedSurveyListener(PollfishUserRejectedSurveyListener listener) {
            return this;
        }

        public Builder pollfishSurveyCompletedListener(PollfishSurveyCompletedListener listener) {
            return this;
        }

        public Builder pollfishUserNotEligibleListener(PollfishUserNotEligibleListener listener) {
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
