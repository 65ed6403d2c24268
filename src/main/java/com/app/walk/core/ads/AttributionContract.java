package com.app.walk.core.ads;

/**
 * Marks the install-attribution tracker of the task SDK.
 */
public interface AttributionContract {
}
