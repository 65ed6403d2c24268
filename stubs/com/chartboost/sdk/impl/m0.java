// Stand-in for the Chartboost SDK (obfuscated names), which can't be had here. Keeps the app set id that Play services
// answers with: a(info) stores its id.
package com.chartboost.sdk.impl;

import com.google.android.gms.appset.AppSetIdInfo;

public class m0 {
    public String appSetId;

    public void a(AppSetIdInfo info) {
        appSetId = info.getId();
    }
}
