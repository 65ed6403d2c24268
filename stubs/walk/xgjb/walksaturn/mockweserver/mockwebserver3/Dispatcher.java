/*
 * Stand-in for the web server library bundled in the app (a repackaged mock web server), which can't be had here.
 * Only the members the app calls: the handler that answers each request.
 */
package walk.xgjb.walksaturn.mockweserver.mockwebserver3;

import com.weldeza.ads.HttpResponse3;
import com.weldeza.ads.IncomingRequest;

public abstract class Dispatcher {

    public abstract HttpResponse3 dispatch(IncomingRequest request) throws InterruptedException;
}
