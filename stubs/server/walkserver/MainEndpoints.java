// Stand-in for the app's backend, which can't be had here: the endpoints the main screen calls.
package server.walkserver;

import java.util.Map;

/** The main screen's config: the timed award popup (MainActivity asks for it when it opens). */
final class MainEndpoints {
    private MainEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.home.Home/awardDialogConfig", MainEndpoints::awardDialogConfig);
    }

    /** The store's popup config; the body names the package and channel, which share one config here. */
    static Object awardDialogConfig(Endpoint.Call call) {
        return call.store.awardDialog;
    }
}
