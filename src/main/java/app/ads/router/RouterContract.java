/*
 * Declares the single-method callback through which a router delivers each AdMessage.
 */
package app.ads.router;

import app.ads.AdMessage;

/**
 * What the ad router (AdRouter) and the page that drives it agree on: the router answers each request it is given
 * with an AdMessage (a status code in version, a text in url).
 */
public final class RouterContract {

    /**
     * The private constructor means the class only scopes the interface and is never instantiated.
     */
    private RouterContract() {
    }

    /** Receives the router's answers. */
    public interface RouterCallback {
        void accept(AdMessage message);
    }
}
