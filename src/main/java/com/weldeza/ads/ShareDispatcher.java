/*
 * A lazily created singleton that builds a new handler on every call, according to
 * shareParams.shareType 0 to 6. The handler gets the listener, then the params, which start the
 * share. Any other type starts nothing and reports onError with that type.
 */
package com.weldeza.ads;

import ax.xb.sare.ActivityShare;
import ax.xb.sare.FacebookShare;
import ax.xb.sare.IntentShare;
import ax.xb.sare.PackageShareHandler;
import ax.xb.sare.ShareIntentHandler;

import walk.xgjb.walksaturn.app.BTShareParams;

/**
 * Starts a share of the web page's content (BTShareParams) through the share handler of its type, each made with the
 * listener, which hears from the handler how the share ended (each handler reports its own type).
 */
public class ShareDispatcher {
    private static ShareDispatcher instance;

    public static synchronized ShareDispatcher getInstance() {
        if (instance == null) {
            instance = new ShareDispatcher();
        }
        return instance;
    }

    public void share(BTShareParams shareParams, ShareListener listener) {
        // The name is fully qualified because the unqualified ShareHandler in cases 5 and 6 is
        // this package's own class, which must extend this type to compile.
        ax.xb.sare.ShareHandler handler;
        switch (shareParams.shareType) {
            case 0:
                handler = new ShareIntentHandler(listener);
                break;
            case 1:
                handler = new PackageShareHandler(listener);
                break;
            case 2:
                handler = new FacebookShare(listener);
                break;
            case 3:
                handler = new ActivityShare(listener);
                break;
            case 4:
                handler = new IntentShare(listener);
                break;
            case 5:
                // Types 5 and 6 use the same class and differ only in the int argument: 1 for type
                // 5 and 0 for type 6.
                handler = new ShareHandler(listener, 1);
                break;
            case 6:
                handler = new ShareHandler(listener, 0);
                break;
            default:
                listener.onError(shareParams.shareType, "unknown share type");
                return;
        }
        handler.onShareParams(shareParams);
    }
}
