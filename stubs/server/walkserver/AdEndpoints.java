// Stand-in for the app's backend, which can't be had here: the earn.ad.Control endpoints of the replacement server.
package server.walkserver;

import java.util.Map;

/** Ad settings that the app fetches at start (AdManager2.fetchAdConfig). */
final class AdEndpoints {
    private AdEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.ad.Control/anyConfig", AdEndpoints::anyConfig);
    }

    /** The store's ad config; the body names the package and channel, which share one config here. */
    static Object anyConfig(Endpoint.Call call) {
        return call.store.adConfig;
    }
}
