// Stand-in for Facebook's Audience Network SDK, which can't be had here. Only the listener told how the start-up went
// and the result it is told.
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** How the start-up went: success, or the failure's message. */
    public static final class InitResult {
        private final boolean success;
        private final String message;

        /**
         * A class built by callers here; Facebook's InitResult is an interface.
         */
        public InitResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
