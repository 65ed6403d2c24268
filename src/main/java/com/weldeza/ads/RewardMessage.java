/*
 * Wraps an AdColony reward message's data object for RewardResult to read.
 */
package com.weldeza.ads;

/**
 * A message from the AdColony SDK about a reward; data holds its fields (RewardResult reads them).
 */
public class RewardMessage {
    public com.adcolony.sdk.vaPfBU data;

    public RewardMessage(com.adcolony.sdk.vaPfBU data) {
        this.data = data;
    }
}
