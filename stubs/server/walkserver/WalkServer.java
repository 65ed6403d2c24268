// Stand-in for the app's backend, which can't be had here: a small working replacement server that
// the app's HTTP layer is pointed at with the walk.backend setting (see com.weldeza.ads.HttpClientHolder).
package server.walkserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The backend on loopback. Every path is served by one Endpoint from the routes map (add an
 * endpoint by registering it there); the host the app wrote is ignored. Answers use the envelope
 * {"code", "msg", "data"} that the app's RequestResponseListener reads, code 0 meaning success;
 * the task centre's paths (/api/...) answer with its flat envelope instead (see sendFlat).
 */
public final class WalkServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Endpoint> routes = new HashMap<>();

    private WalkServer(int port) throws IOException {
        UserEndpoints.register(routes);
        AdEndpoints.register(routes);
        LotteryEndpoints.register(routes);
        ChallengeEndpoints.register(routes);
        TaskEndpoints.register(routes);
        MineEndpoints.register(routes);
        SdkEndpoints.register(routes);
        HomeEndpoints.register(routes);
        MainEndpoints.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on loopback; port 0 picks a free port (see port()). */
    public static WalkServer start(int port) throws IOException {
        WalkServer server = new WalkServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the walk.backend setting, e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** Usage: WalkServer [port]; 0 or no argument picks a free port. Prints the bound port. */
    public static void main(String[] args) throws IOException {
        WalkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.port());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/task/") && path.endsWith(".html")) {
                sendPage(exchange, path.substring("/task/".length(), path.length() - ".html".length()));
                return;
            }
            Endpoint endpoint = routes.get(path);
            Map<String, Object> envelope = new LinkedHashMap<>();
            // The ad SDK's encrypted requests: the body is decrypted with the pair in X-AuthToken,
            // and the answer is encrypted with the same pair.
            SdkCrypto crypto = null;
            String authToken = exchange.getRequestHeaders().getFirst("X-AuthToken");
            if (authToken != null && !authToken.isEmpty()) {
                try {
                    crypto = SdkCrypto.fromAuthToken(authToken);
                    text = crypto.decrypt(text);
                } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
                    envelope.put("code", ApiError.BAD_REQUEST);
                    envelope.put("msg", "cannot decrypt the request: " + e.getMessage());
                    envelope.put("data", null);
                    send(exchange, 400, envelope, null);
                    return;
                }
            }
            if (endpoint == null) {
                envelope.put("code", ApiError.NOT_FOUND);
                envelope.put("msg", "no such method: " + path);
                envelope.put("data", null);
                send(exchange, 404, envelope, crypto);
                return;
            }
            JsonObject body;
            try {
                body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                // A GET sends its fields as query parameters (the app's RequestBuilder2); the body wins.
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        int eq = pair.indexOf('=');
                        String name = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                        String value = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                        if (!name.isEmpty() && !body.has(name)) {
                            body.addProperty(name, value);
                        }
                    }
                }
            } catch (RuntimeException e) {
                envelope.put("code", ApiError.BAD_REQUEST);
                envelope.put("msg", "body is not a JSON object");
                envelope.put("data", null);
                send(exchange, 200, envelope, crypto);
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, java.util.List<String>> header : exchange.getRequestHeaders().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
                }
            }
            store.recordCall(path, headers, exchange.getRequestURI().getRawQuery());
            Endpoint.Call call = new Endpoint.Call(exchange.getRequestMethod(), path, body,
                    bearerToken(exchange.getRequestHeaders().getFirst("Authorization")), store, headers);
            if (path.startsWith("/api/")) {
                sendFlat(exchange, endpoint, call);
                return;
            }
            try {
                Object data;
                synchronized (store) {
                    data = endpoint.handle(call);
                }
                envelope.put("code", 0);
                envelope.put("msg", "ok");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
                envelope.put("data", null);
            }
            send(exchange, 200, envelope, crypto);
        } finally {
            exchange.close();
        }
    }

    /**
     * The task centre's envelope: {"success": true, "code": 0, "message": "", "serverTime": ms} with
     * the fields of the endpoint's answer beside them, or success false with the refusal's code and
     * message.
     */
    private void sendFlat(HttpExchange exchange, Endpoint endpoint, Endpoint.Call call) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            synchronized (store) {
                data = endpoint.handle(call);
            }
            envelope.addProperty("success", true);
            envelope.addProperty("code", 0);
            envelope.addProperty("message", "");
            envelope.addProperty("serverTime", String.valueOf(System.currentTimeMillis()));
            if (data != null) {
                for (Map.Entry<String, com.google.gson.JsonElement> field : GSON.toJsonTree(data).getAsJsonObject().entrySet()) {
                    envelope.add(field.getKey(), field.getValue());
                }
            }
        } catch (ApiError e) {
            envelope.addProperty("success", false);
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
            envelope.addProperty("serverTime", String.valueOf(System.currentTimeMillis()));
        }
        send(exchange, 200, envelope, null);
    }

    /** A task centre page (/task/<name>.html): the plainest HTML page, titled with its name. */
    private static void sendPage(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** "Bearer <token>" gives the token; a missing or empty one gives null. */
    private static String bearerToken(String header) {
        if (header == null) {
            return null;
        }
        String token = header.startsWith("Bearer") ? header.substring("Bearer".length()).trim() : header.trim();
        return token.isEmpty() ? null : token;
    }

    /** Sends the envelope as JSON, or encrypted for the ad SDK when the request came with a crypto pair. */
    private static void send(HttpExchange exchange, int status, Object envelope, SdkCrypto crypto) throws IOException {
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        if (crypto != null) {
            try {
                bytes = crypto.encrypt(bytes);
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
