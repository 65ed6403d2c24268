package com.weldeza.ads;

/**
 * The ad SDK's job runner, a service ServiceFactory hands to the ad loader it makes; the callers call nothing on it.
 */
public interface JobRunner {
}
