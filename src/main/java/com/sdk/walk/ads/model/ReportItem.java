package com.sdk.walk.ads.model;

/**
 * One stored report of the Vungle ad SDK's queue (BatchCleanupTask batches them).
 */
public class ReportItem {
}
