package com.weldeza.ads;

/**
 * The error an ad's material load fails with (AdRequestManager.AdListener2.onAdFailed); AdCallback reads nothing of it.
 */
public class AdError2 {
}
