/*
 * Stand-in for the web server library bundled in the app (a repackaged mock web server), which can't be had here.
 * Only the members the app calls: the address of a path on the server.
 */
package walk.xgjb.walksaturn.mockweserver.mockwebserver3;

import com.weldeza.ads.ServerAddress;

public class MockWebServer {

    public String hostName = "127.0.0.1";
    public int port;

    /**
     * The full URL of the path on this server.
     */
    public ServerAddress url(String path) {
        String relative = path.startsWith("/") ? path.substring(1) : path;
        return new ServerAddress("http://" + hostName + ":" + port + "/" + relative);
    }
}
