package com.weldeza.ads;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import okio.Buffer;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.mockweserver.mockwebserver3.Dispatcher;
import walk.xgjb.walksaturn.mockweserver.mockwebserver3.MockWebServer;

public class MockHttpServer {
    public static final String tag;
    public static final String indexFile;
    public MockWebServer server;
    public AtomicReference<String> lastHost = new AtomicReference<>("");
    public Map<String, SocketRelay> connections = new ConcurrentHashMap<>();
    public static MockHttpServer instance;

    static {
        byte[] xorData2 = new byte[]{76};
        indexFile = StringCodecs.codec.xorDecode(xorData2, new byte[]{});
        tag = "HttpServer";
        instance = new MockHttpServer();
    }

    public class RequestHandler extends Dispatcher {
        public SharedHelper fileHandler = null;

        public RequestHandler(SharedHelper handler) {
            fileHandler = handler;
        }

        private boolean isUnderRoot(String root, String path) {
            try {
                String base = new File(root).getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                if (root.isEmpty() || root.endsWith(File.separator) || root.endsWith("/")) {
                    if (!base.endsWith(File.separator)) {
                        base = base + File.separator;
                    }
                    return (target + File.separator).startsWith(base);
                }
                return target.startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        public HttpResponse3 dispatch(IncomingRequest request) throws InterruptedException {
            ByteCodec codec = StringCodecs.codec;
            LogImp.logDebug(tag, codec.xorDecode(new byte[]{}, new byte[]{}) + request.method
                    + codec.xorDecode(new byte[]{}, new byte[]{}) + request.url.rawUrl
                    + codec.xorDecode(new byte[]{}, new byte[]{}) + request.protocol, false);
            String requestMethod = request.method;
            if (requestMethod.hashCode() != 1669334218
                    || !requestMethod.equals(codec.xorDecode(new byte[]{}, new byte[]{}))) {
                String proxyHeader = request.header(codec.xorDecode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(proxyHeader)
                        && !proxyHeader.contains(codec.xorDecode(new byte[]{}, new byte[]{}))
                        && !proxyHeader.contains(codec.xorDecode(new byte[]{}, new byte[]{}))) {
                    int xorKey2Len2 = 2;
                    int xorData2Len2 = 3;
                    byte[] xorData2_2 = "".getBytes();
                    byte[] xorKey2_2 = new byte[]{78, -72};
                    for (int j3 = 0; j3 < xorData2Len2; ++j3) {
                        xorData2_2[j3] = (byte) (xorData2_2[j3] ^ xorKey2_2[j3 % xorKey2Len2]);
                    }
                    if (new String(xorData2_2, StandardCharsets.UTF_8).equals(request.method)) {
                        String url = request.requestLine;
                        StringTokenizer st = new StringTokenizer(url);
                        if (st.countTokens() < 2) {
                            HttpResponse3 response = ResponseFactory.create(500);
                            response.setBody(request.requestLine);
                            return response;
                        }
                        st.nextToken();
                        String webUrl = st.nextToken();
                        Headers headers = request.headers;
                        Request.Builder builder = new Request.Builder();
                        builder.url(webUrl);
                        builder.headers(headers);
                        Request request2 = builder.build();
                        OkHttpClient client = new OkHttpClient();
                        Headers responseHeaders;
                        Buffer buffer = new Buffer();
                        try {
                            Response response2 = ((RealCall) client.newCall(request2)).execute();
                            responseHeaders = response2.headers();
                            buffer.writeAll(response2.body().source());
                        } catch (IOException e) {
                            HttpResponse3 response3 = ResponseFactory.create(500);
                            response3.setBody(e.getMessage());
                            return response3;

                        }
                        HttpResponse3 response = new HttpResponse3();
                        response.setStatus(200);
                        response.headers = responseHeaders.newBuilder();
                        response.setBody(buffer);
                        return response;
                    }
                    HttpResponse3 response = ResponseFactory.create(500);
                    StringBuilder msg = new StringBuilder();
                    int xorKey2Len = 2;
                    int xorData2Len = 25;
                    byte[] xorData2 = "".getBytes();
                    byte[] xorKey2 = new byte[]{29, -121};
                    for (int i2 = 0; i2 < xorData2Len; ++i2) {
                        xorData2[i2] = (byte) (xorData2[i2] ^ xorKey2[i2 % xorKey2Len]);
                    }
                    msg.append(new String(xorData2, StandardCharsets.UTF_8));
                    msg.append(request.method);
                    response.setBody(msg.toString());
                    return response;
                }

                Uri uri = Uri.parse(request.url.rawUrl);
                String url = uri.getPath();
                url = url.substring(1);
                String registryTag = EndcardRegistry.TAG;
                EndcardRegistry registry = EndcardRegistry.InstanceHolder.INSTANCE;
                String source = registry.rootPath() + url;
                if (!isUnderRoot(registry.rootPath(), source)) {
                    return ResponseFactory.create(404);
                }
                if (!FileChecker.exists(source)) {
                    HttpResponse3 response = ResponseFactory.create(404);
                    StringBuilder body = new StringBuilder();
                    int xorKey2Len = 2;
                    int xorData2Len = 20;
                    byte[] xorData2 = "".getBytes();
                    byte[] xorKey2 = new byte[]{-64, -23};
                    for (int i3 = 0; i3 < xorData2Len; ++i3) {
                        xorData2[i3] = (byte) (xorData2[i3] ^ xorKey2[i3 % xorKey2Len]);
                    }
                    body.append(new String(xorData2, StandardCharsets.UTF_8));
                    body.append(source);
                    response.setBody(body.toString());
                    return response;
                }
                File file = new File(source);
                if (file.isDirectory() && !source.endsWith(indexFile)) {
                    HttpResponse3 response;
                    String target = server.url(LogText.newBuilder(url)
                            .append(codec.xorDecode(new byte[]{}, new byte[]{})).toString()).rawUrl;
                    if (!TextUtils.isEmpty(uri.getQuery())) {
                        target = LogText.newBuilder(target).append(codec.xorDecode(new byte[]{}, new byte[]{}))
                                .append(uri.getQuery()).toString();
                    }
                    response = ResponseFactory.create(302);
                    String headerName = codec.xorDecode(new byte[]{}, new byte[]{});
                    response.headers.add(headerName, target);
                    return response;
                }
                if (fileHandler == null) {
                    HttpResponse3 response = ResponseFactory.create(500);
                    int xorKey2Len = 2;
                    int xorData2Len = 15;
                    byte[] xorData2 = "".getBytes();
                    byte[] xorKey2 = new byte[]{38, 116};
                    for (int i3 = 0; i3 < xorData2Len; ++i3) {
                        xorData2[i3] = (byte) (xorData2[i3] ^ xorKey2[i3 % xorKey2Len]);
                    }
                    response.setBody(new String(xorData2, StandardCharsets.UTF_8));
                    return response;
                }
                FileResponder responder = fileHandler.responder;
                String path = Uri.parse(request.url.rawUrl).getPath().substring(1);
                String filePath = registry.rootPath() + path;
                if (new File(filePath).isDirectory()) {
                    StringBuilder builder = LogText.newBuilder(filePath);
                    int xorKey2Len = 2;
                    int xorData2Len = 10;
                    byte[] xorData2 = "".getBytes();
                    byte[] xorKey2 = new byte[]{39, 9};
                    for (int i3 = 0; i3 < xorData2Len; ++i3) {
                        xorData2[i3] = (byte) (xorData2[i3] ^ xorKey2[i3 % xorKey2Len]);
                    }
                    filePath = builder.append(new String(xorData2, StandardCharsets.UTF_8)).toString();
                }
                HttpResponse3 response;
                try {
                    File servedFile = new File(filePath);
                    if (servedFile.isFile() && servedFile.exists()) {
                        response = responder.respond(servedFile);
                    } else {
                        response = new HttpResponse3();
                        response.setStatus(500);
                    }
                } catch (NumberFormatException | IOException e) {
                    response = ResponseFactory.create(500);
                }
                return response;
            }

            String origin = request.requestLine;
            StringTokenizer st = new StringTokenizer(origin);
            st.nextToken();
            String url = st.nextToken();
            if (request.socket == null) {
                HttpResponse3 response = ResponseFactory.create(500);
                int xorKey2Len = 2;
                int xorData2Len = 21;
                byte[] xorData2 = "".getBytes();
                byte[] xorKey2 = new byte[]{-83, 68};
                for (int i2 = 0; i2 < xorData2Len; ++i2) {
                    xorData2[i2] = (byte) (xorData2[i2] ^ xorKey2[i2 % xorKey2Len]);
                }
                response.setBody(new String(xorData2, StandardCharsets.UTF_8));
                return response;
            }
            SocketRelay relay = connections.get(url);
            if (relay == null) {
                relay = new SocketRelay(request.socket, url);
            }
            boolean success = false;
            if (relay.serverSocket != null) {
                if (!TextUtils.isEmpty(relay.label)) {
                    String host = relay.label;
                    int xorKey2Len = 2;
                    int xorData2Len = 1;
                    byte[] xorData2 = new byte[]{-103};
                    byte[] xorKey2 = new byte[]{-93, -22};
                    for (int i2 = 0; i2 < xorData2Len; ++i2) {
                        xorData2[i2] = (byte) (xorData2[i2] ^ xorKey2[i2 % xorKey2Len]);
                    }
                    String item = new String(xorData2, StandardCharsets.UTF_8);
                    String[] arr = host.split(item);
                    if (arr.length >= 2) {
                        String ip = arr[0];
                        int port = Integer.valueOf(arr[1]);
                        InputStream is0 = null, is1 = null;
                        OutputStream os0 = null, os1 = null;
                        boolean connected = false;
                        try {
                            if (relay.clientSocket == null) {
                                InetAddress address = InetAddress.getByName(ip);
                                relay.clientSocket = new Socket(address, port);
                                relay.clientSocket.setSoTimeout(5000);
                            }
                            os0 = relay.serverSocket.getOutputStream();
                            is0 = relay.serverSocket.getInputStream();
                            os1 = relay.clientSocket.getOutputStream();
                            is1 = relay.clientSocket.getInputStream();
                            connected = true;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            FileIoUtil.closeQuietly(os1);
                            FileIoUtil.closeQuietly(os0);
                            FileIoUtil.closeQuietly(is0);
                            FileIoUtil.closeQuietly(os1);
                        }
                        if (connected) {
                            try {
                                int xorKey2Len2 = 2;
                                int xorData2Len2 = 39;
                                byte[] xorData2_2 = new byte[]{124, -45, 96, -41, 27, -74, 26, -73, 20, -75, 4, -73,
                                        20, -60, 91, -23, 90, -30, 87, -13, 93, -24, 90, -89, 81, -12, 64, -26, 86, -21,
                                        93, -12, 92, -30, 80, -118, 62, -118, 62};
                                byte[] xorKey2_2 = new byte[]{52, -121};
                                for (int j3 = 0; j3 < xorData2Len2; ++j3) {
                                    xorData2_2[j3] = (byte) (xorData2_2[j3] ^ xorKey2_2[j3 % xorKey2Len2]);
                                }
                                os0.write(new String(xorData2_2, StandardCharsets.UTF_8).getBytes());
                                os0.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // pipe bytes both ways between the caller's socket and the target socket
                            int xorKey2Len2 = 2;
                            int xorData2Len2 = 16;
                            byte[] xorData2_2 = "".getBytes();
                            byte[] xorKey2_2 = new byte[]{86, -63};
                            for (int j3 = 0; j3 < xorData2Len2; ++j3) {
                                xorData2_2[j3] = (byte) (xorData2_2[j3] ^ xorKey2_2[j3 % xorKey2Len2]);
                            }
                            SocketRelay.StreamPump pump0 = relay.new StreamPump(new String(xorData2_2, StandardCharsets.UTF_8), is0, os1);
                            Thread pt0 = new Thread(pump0);
                            pt0.start();
                            int xorKey2Len3 = 2;
                            int xorData2Len3 = 16;
                            byte[] xorData2_3 = "".getBytes();
                            byte[] xorKey2_3 = new byte[]{-108, -27};
                            for (int k3 = 0; k3 < xorData2Len3; ++k3) {
                                xorData2_3[k3] = (byte) (xorData2_3[k3] ^ xorKey2_3[k3 % xorKey2Len3]);
                            }
                            SocketRelay.StreamPump pump1 = relay.new StreamPump(new String(xorData2_3, StandardCharsets.UTF_8), is1, os0);
                            Thread pt1 = new Thread(pump1);
                            pt1.start();
                            try {
                                pt0.join();
                                pt1.join();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            success = true;
                        }
                    }
                }
            }
            if (success) {
                HttpResponse3 response = ResponseFactory.create(200);
                return response;
            }
            HttpResponse3 response = ResponseFactory.create(500);
            int xorKey2Len = 2;
            int xorData2Len = 13;
            byte[] xorData2 = "".getBytes();
            byte[] xorKey2 = new byte[]{-86, -86};
            for (int i1 = 0; i1 < xorData2Len; ++i1) {
                xorData2[i1] = (byte) (xorData2[i1] ^ xorKey2[i1 % xorKey2Len]);
            }
            response.setBody(new String(xorData2, StandardCharsets.UTF_8));
            return response;
        }
    }


}
