// Stand-in for the OpenMediation SDK (a loaded native ad's texts), which can't be had here.
package com.openmediation.sdk.nativead;

public class AdInfo {
    public String title;
    public String desc;
    public String callToActionText;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCallToActionText() {
        return callToActionText;
    }
}
