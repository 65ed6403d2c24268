/*
 * Forwards a view click to the SDK call IROcozRe, passing the context from AdContext plus the
 * holder's ad data and page type.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.View;

public class AdClickListener implements View.OnClickListener {
    public final LandingPageController holder;

    public AdClickListener(LandingPageController holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Context context = AdContext.getContext();
        com.bytedance.sdk.openadsdk.b.e.IROcozRe(context, holder.adData, holder.pageType);
    }
}
