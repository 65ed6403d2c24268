/*
 * A mutable holder for one CoerceLimits reference, null until assigned.
 */
package com.weldeza.ads;

/**
 * The page that LoadCallbackTask reports for: where its playback position is read from (none while unset).
 */
public class PageOwner {
    public CoerceLimits positionSource;
}
