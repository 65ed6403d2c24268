/*
 * Opens an HttpURLConnection for a Downloader request and keeps it in a field so that the later
 * status, error-stream and disconnect calls act on it. openConnection logs the request token and
 * records a trace for its host. It then opens the connection and copies timeouts, the redirect
 * flag, the method and the headers from the request. Only after that does it connect, so
 * openConnection must run before the other methods.
 */
package com.weldeza.ads;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import com.app.walk.core.util.Config;
import com.app.walk.sdk.ads.CallbackResult;
import com.app.walk.sdk.core.AppContext2;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class HttpUrlConnector extends UrlConnectorBase {
    public HttpURLConnection connection;

    @Override
    public URLConnection openConnection(Downloader request) throws Exception {
        String url = request.token;
        LogImp.logDebug(Config.decoder.xorDecode(new byte[]{},new byte[]{}),
                MessageFormatter2.appendDecoded(Config.decoder, new byte[]{}, new byte[]{}, new StringBuilder(), url), true);
        URL urlObj = new URL(url);
        CallbackResult.getInstance().recordTrace(urlObj.getHost(),request.token);

        // When multiProcess is true, the default proxy selection applies; otherwise Proxy.NO_PROXY
        // forces a direct connection.
        connection = (HttpURLConnection) (AppContext2.multiProcess.get() ?
                urlObj.openConnection() :
                urlObj.openConnection(Proxy.NO_PROXY));
        connection.setConnectTimeout(request.timeoutMs);
        connection.setReadTimeout(request.retryCount);
        connection.setInstanceFollowRedirects(request.useCache);
        connection.setRequestMethod(request.url);
        connection.setDoInput(true);
        // doOutput is decided from the same request.url value that was just passed as the request
        // method.
        connection.setDoOutput(allowsOutput(request.url));
        SettingsStore config = request.config;
        if (config != null) {
            String string2 = Config.decoder.xorDecode(new byte[]{},new byte[]{});
            List<String> list = (List<String>)config.values.get(string2);
            // The `^ true` turns this into "not empty". Only the first value of the list is
            // written back into config, so that key carries a single value before the headers are
            // copied.
            if (list != null && list.isEmpty() ^ true) {
                config.replace(Config.decoder.xorDecode(new byte[]{},new byte[]{}), (String) ((List<String>)list).get(0));
            }
            // Each joined key/value pair becomes a request property, and a repeated key replaces
            // the earlier value. This has to happen before connect(), because HttpURLConnection
            // rejects new request properties once it is connected.
            for (Map.Entry<String,String> entry : ((Map<String,String>)SettingsStore.joinAllValues(config)).entrySet()) {
                String string3 = entry.getKey();
                String string4 = entry.getValue();
                connection.setRequestProperty(string3, string4);
            }
        }
        connection.connect();
        return connection;
    }

    /**
     * Depends on openConnection having set the connection field first.
     */
    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public InputStream getErrorStream(){
        return connection.getErrorStream();
    }

    @Override
    public void disconnect() throws Exception {
        // The finally block makes sure disconnect() still runs when getInputStream() throws, as
        // HttpURLConnection does for error statuses.
        if (connection != null) {
            try {
                FileIoUtil.closeQuietly(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        }
    }
}
