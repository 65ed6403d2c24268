/*
 * Overrides the parent's click so that, when clickTracking is set, only the SDK's report call runs
 * with the handler's context, ad model and tag. Otherwise the parent's handling runs unchanged.
 * clickTracking starts false.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.View;

/**
 * A click handler for clicks inside an ad's page that is already open: with click tracking on, a click is reported
 * and no page is opened again.
 */
public class TrackingClickHandler extends ClickHandler {
    public boolean clickTracking;

    public TrackingClickHandler(Context context, AdModel adModel, String tag, int slotType) {
        super(context, adModel, tag, slotType);
    }

    @Override
    public void onClick(View view) {
        if (clickTracking) {
            com.bytedance.sdk.openadsdk.b.e.IROcozRe(context, adModel, tag);
            return;
        }
        super.onClick(view);
    }
}
