/*
 * Gives an express ad's call to action the same material click path as ClickHandler, passing every
 * argument unchanged to its constructor.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * The click handler of an express ad's creative (its call to action): a click is reported and opens the ad's site,
 * as ClickHandler's.
 */
public class ClickCreativeHandler extends ClickHandler {

    public ClickCreativeHandler(Context activity, Context context, AdMaterial material, String tag, int slotType) {
        super(activity, context, material, tag, slotType);
    }
}
