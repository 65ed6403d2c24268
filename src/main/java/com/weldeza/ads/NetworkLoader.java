package com.weldeza.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The image load's network step, after both caches missed: fetches the URL, stores the data in the disk and raw
 * caches, and goes on to decode it. A failed fetch fails the load with the HTTP code (or 1002 when nothing came back).
 */
public class NetworkLoader extends AbstractListenerBase {

    private static final int TIMEOUT_MS = 15000;

    @Override
    public void onRequest(ImageRequest request) {
        String url = request.resourceUrl;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                ImageRequest.dispatchError(request, code, connection.getResponseMessage(), null);
                return;
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                data = out.toByteArray();
            }
            if (!request.skipCache) {
                request.dispatcher.getDiskCache(request.diskCache).put(url, data);
                request.dispatcher.getRawCache(request.diskCache).put(url, data);
            }
            request.pendingTasks.add(new DecodeTask(data, new ImageSettings(connection.getHeaderFields())));
        } catch (IOException | RuntimeException e) {
            ImageRequest.dispatchError(request, 1002, String.valueOf(e.getMessage()), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public String getStatus() {
        return "net_request";
    }
}
