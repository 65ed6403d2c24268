package com.base.walk.sdk.ads;

/**
 * An analytics event that a task is broadcast with (RewardTaskBroadcaster.broadcastTask).
 */
public class AnalyticsEvent {
}
