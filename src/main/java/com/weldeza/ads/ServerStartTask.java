/*
 * Starts a MockWebServer from a Runnable and wires it into its MockHttpServer owner. The server is
 * stored in owner.server and started. The URL for MockHttpServer.indexFile is logged. Its host is
 * saved in owner.lastHost, and a RequestHandler built from the given config becomes the server's
 * dispatcher. Any exception in these steps is reported through ErrorReporter, together with the
 * caller's file and method names, and is not rethrown.
 */
package com.weldeza.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.mockweserver.mockwebserver3.MockWebServer;

/**
 * 启动 mockwebserver
 */
public class ServerStartTask implements Runnable {
    public final MockHttpServer owner;
    public final SharedHelper config;

    public ServerStartTask(MockHttpServer owner, SharedHelper config) {
        this.owner = owner;
        this.config = config;
    }

    public void run() {
        MockHttpServer mockServer = owner;
        SharedHelper config = this.config;

        try {
            // The assignment runs before the start call, so owner.server refers to the new server
            // even if starting it throws.
            MockWebServer.startWithDefaults(mockServer.server = new MockWebServer(), 0, 1);
            ServerAddress url = mockServer.server.url(MockHttpServer.indexFile);

            final String TAG = MockHttpServer.tag;
            StringBuilder builder = new StringBuilder();
            // The log prefix is made by XORing these 27 bytes with the repeating 2-byte mask.
            byte[] data = {-73, -8, -91, -2, -80, -84, -84, -8, -80, -4, -28, -1, -95, -2, -78, -23, -74, -84, -73, -7,
                    -89, -17, -95, -1, -73, -96, -28};
            byte[] mask = {-60, -116};
            int i = 0;
            int maskIndex = 0;
            while (i < 27) {
                if (maskIndex >= 2) {
                    maskIndex = 0;
                }
                data[i] ^= mask[maskIndex];
                i++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logDebug(TAG, builder.append(new String(data, charset)).append(url.asText()).toString(), false);

            // Later readers of lastHost get the host of the server that is now running.
            mockServer.lastHost.set(url.host);

            // 注册请求处理器
            MockWebServer server = mockServer.server;
            // RequestHandler is an inner class, so it is created against this owner and can reach
            // the owner's state.
            MockHttpServer.RequestHandler handler = mockServer.new RequestHandler(config);
            // The dispatcher is installed last, after the server has started and its host has been
            // recorded.
            server.dispatcher = handler;
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            // The error prefix uses the same repeating-mask XOR over 26 bytes. The exception text
            // is appended after it.
            byte[] data = {-37, -114, -55, -120, -36, -38, -64, -114, -36, -118, -120, -119, -51, -120, -34, -97, -38,
                    -38, -50, -101, -63, -106, -51, -98, -124, -38};
            byte[] mask = {-88, -6};
            int i = 0;
            int maskIndex = 0;
            while (i < 26) {
                if (maskIndex >= 2) {
                    maskIndex = 0;
                }
                data[i] ^= mask[maskIndex];
                i++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            ErrorReporter.report(null, builder.append(new String(data, charset)).append(e.toString()).toString(),
                    NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
        }
    }
}
