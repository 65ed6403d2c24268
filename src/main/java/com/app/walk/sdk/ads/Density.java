/*
 * The system display density, read once when the class loads and not updated afterwards.
 */
package com.app.walk.sdk.ads;

import android.content.res.Resources;

/**
 * The screen density the SDK's device reports are sized by.
 */
public class Density {
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
}
