// Stand-in for the adjoe SDK's request parameters, which can't be had here: the user-acquisition channel and the
// placement an offerwall visit or a user event belongs to.
package io.adjoe.sdk;

public class AdjoeParams {
    public final String uaChannel;
    public final String placement;

    private AdjoeParams(Builder builder) {
        this.uaChannel = builder.uaChannel;
        this.placement = builder.placement;
    }

    public static class Builder {
        private String uaChannel;
        private String placement;

        public Builder setUaChannel(String uaChannel) {
            this.uaChannel = uaChannel;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public AdjoeParams build() {
            return new AdjoeParams(this);
        }
    }
}
