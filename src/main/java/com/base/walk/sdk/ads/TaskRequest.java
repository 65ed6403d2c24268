package com.base.walk.sdk.ads;

/**
 * One request about a task, handed to RewardTaskBroadcaster's handler of its kind.
 */
public class TaskRequest {
}
