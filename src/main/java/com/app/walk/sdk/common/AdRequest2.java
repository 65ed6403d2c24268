/*
 * An immutable request value: the constructor copies the builder's public fields once, so later
 * changes to the builder don't reach a built request.
 */
package com.app.walk.sdk.common;

/**
 * What the SDK asks the ad manager to set up: the type of ad network, built through the Builder.
 */
public class AdRequest2 {

    public final int type;
    // The network's app key (TapResearchInitializer configures TapResearch with it)
    public final String appKey;

    public AdRequest2(Builder builder) {
        this.type = builder.type;
        this.appKey = builder.appKey;
    }

    public static class Builder {
        /**
         * Fields left unset before build stay 0 for type and null for appKey.
         */
        public int type;
        public String appKey;

        public AdRequest2 build() {
            return new AdRequest2(this);
        }
    }
}
