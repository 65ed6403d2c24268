/*
 * A PrimaryAdRenderer with no behaviour of its own: the constructor passes the context, material
 * and container straight through, so all it does is inherited.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * The default renderer of an ad's template (RewardFactory.createAdRenderer, otherwise): it keeps and lets go of the
 * ad's material in its container as the primary renderer does.
 */
public class DefaultAdRenderer extends PrimaryAdRenderer {

    public DefaultAdRenderer(Context context, AdMaterial material, String container) {
        super(context, material, container);
    }
}
