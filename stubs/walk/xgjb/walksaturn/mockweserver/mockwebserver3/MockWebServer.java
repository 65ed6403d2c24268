/*
 * Stand-in for the web server library bundled in the app (a repackaged mock web server), which can't be had here.
 * Only the members the app calls: starting the server on a local port, the handler that answers each request
 * (dispatcher) and the address of a path on the server.
 */
package walk.xgjb.walksaturn.mockweserver.mockwebserver3;

import com.weldeza.ads.HttpResponse3;
import com.weldeza.ads.IncomingRequest;
import com.weldeza.ads.ServerAddress;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;

public class MockWebServer {

    public String hostName = "127.0.0.1";
    public int port;
    /** Answers each request; requests that come before it is set get no answer (the connection is closed). */
    public volatile Dispatcher dispatcher;

    /**
     * Starts the server with the default arguments whose bits are set in mask (bit 1: the port, default 0 = any free
     * port); the server then accepts connections on its own thread, one request per connection.
     */
    public static void startWithDefaults(MockWebServer server, int port, int mask) throws IOException {
        if ((mask & 1) != 0) {
            port = 0;
        }
        ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getByName(server.hostName));
        server.port = serverSocket.getLocalPort();
        Thread acceptor = new Thread(() -> {
            while (true) {
                Socket socket;
                try {
                    socket = serverSocket.accept();
                } catch (IOException e) {
                    return;
                }
                Thread connection = new Thread(() -> server.serve(socket), "MockWebServer " + server.port);
                connection.setDaemon(true);
                connection.start();
            }
        }, "MockWebServer " + server.port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * The full URL of the path on this server.
     */
    public ServerAddress url(String path) {
        String relative = path.startsWith("/") ? path.substring(1) : path;
        return new ServerAddress("http://" + hostName + ":" + port + "/" + relative);
    }

    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            Headers.Builder headers = new Headers.Builder();
            // Header lines are read up to the first blank line and the request body is left
            // unread, whereas the real MockWebServer reads the body (by Content-Length or chunked)
            // into the recorded request before dispatching.
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.addUnsafeNonAscii(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String target = parts.length > 1 ? parts[1] : "/";
            String protocol = parts.length > 2 ? parts[2] : "HTTP/1.1";
            ServerAddress url = target.startsWith("http://") || target.startsWith("https://")
                    ? new ServerAddress(target) : url(target);
            Dispatcher handler = dispatcher;
            if (handler == null) {
                return;
            }
            HttpResponse3 response = handler.dispatch(
                    new IncomingRequest(requestLine, method, url, protocol, headers.build(), socket));
            if (socket.isClosed() || socket.isOutputShutdown()) {
                return;
            }
            OutputStream out = socket.getOutputStream();
            StringBuilder head = new StringBuilder();
            // The reason phrase here comes from the status range alone ("OK", "Redirect", "Client
            // Error", "Server Error"), unlike the real MockWebServer, which writes the status line
            // the response itself carries.
            head.append("HTTP/1.1 ").append(response.status).append(" ").append(reason(response.status)).append("\r\n");
            Headers responseHeaders = response.headers.build();
            for (int i = 0; i < responseHeaders.size(); i++) {
                head.append(responseHeaders.name(i)).append(": ").append(responseHeaders.value(i)).append("\r\n");
            }
            head.append("\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(response.body.snapshot().toByteArray());
            out.flush();
        } catch (IOException | InterruptedException ignored) {
            // the connection ends
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("ISO-8859-1");
    }

    private static String reason(int status) {
        if (status < 300) {
            return "OK";
        }
        if (status < 400) {
            return "Redirect";
        }
        return status < 500 ? "Client Error" : "Server Error";
    }
}
