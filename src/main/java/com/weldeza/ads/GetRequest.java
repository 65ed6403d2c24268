package com.weldeza.ads;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A GET request of the ad SDK to url, answered in the calling thread: a response with its body, or null when it could
 * not be made.
 */
public class GetRequest {
    public String url;

    public NetResponse execute() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            NetResponse response = new NetResponse();
            response.code = code;
            response.success = code >= 200 && code < 300;
            if (response.success) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    response.body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return response;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
