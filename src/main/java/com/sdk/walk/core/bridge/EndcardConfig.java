/*
 * Plain data holder; promo stays null until assigned, so readers must check it before reading its
 * description.
 */
package com.sdk.walk.core.bridge;

import com.weldeza.ads.ItemInfo;

/**
 * The SDK's stored end-card configuration (read from JsonService as JSON); its promo item's description names the
 * push topic the app subscribes to.
 */
public class EndcardConfig {

    public ItemInfo promo;
}
