/*
 * Implementations supply the substitute result; nothing in this type runs or cancels a task
 * itself.
 */
package com.weldeza.ads;

/**
 * A task of AdColony's that waits for a part of the device info (com.adcolony.sdk.c8GH8u, t9WoVK); its fallback result
 * stands for the part when the task was cancelled before it ended (DeviceInfoTask).
 */
public interface TimeoutTask {
    com.adcolony.sdk.vaPfBU fallbackResult();
}
