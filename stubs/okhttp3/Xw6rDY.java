// Stand-in for the bundled copy of OkHttp's authenticator under its obfuscated names (Xw6rDY, answering hEIhrqqe),
// which the served OkHttp lacks. Only the one member NullAuthenticator implements: the request that answers a
// challenge on a route's response, or null when none is made.
package okhttp3;

import com.weldeza.ads.RequestInfo;
import com.weldeza.ads.ResponseInfo;
import com.weldeza.ads.RouteInfo;

public interface Xw6rDY {
    /**
     * Takes RouteInfo and ResponseInfo and returns RequestInfo here, where OkHttp's Authenticator
     * uses Route, Response and Request.
     */
    RequestInfo hEIhrqqe(RouteInfo route, ResponseInfo response);
}
