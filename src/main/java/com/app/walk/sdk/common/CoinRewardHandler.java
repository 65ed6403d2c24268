/*
 * Holds one static, unsynchronized instance field that is null until assigned.
 */
package com.app.walk.sdk.common;

/**
 * Handles the coin messages (push codes 5 and 6); AppBridge creates the shared instance on first use.
 */
public class CoinRewardHandler {

    public static CoinRewardHandler instance;
}
