// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (the vendor library can't be had here): the deep link a
// launch intent carried. Only the members the app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
