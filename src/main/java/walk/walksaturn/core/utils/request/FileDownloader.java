/*
 * Downloads a URL into a local cache while reusing earlier results. readConfig copies two stored
 * values from a cached JSON file into a SettingsStore, and downloadFile passes that store as the
 * request config. downloadFile then acts on the response status. On 200 it writes the body, on 304
 * it reuses the cached file, on 301/302/303/307 it records metadata and recurses on the resolved
 * target, and on anything else it calls clearCachedFile and throws. ProgressListener logs
 * throttled progress while the body is written, and DownloadCallback logs success or reports
 * failures.
 */
package walk.walksaturn.core.utils.request;

import android.content.Context;
import android.text.TextUtils;

import com.app.walk.base.common.StringDecoder;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.ByteStringDecoder;
import com.weldeza.ads.Downloader;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.FileIoUtil;
import com.weldeza.ads.FileNameHasher;
import com.weldeza.ads.FileUtil;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.HttpResponse;
import com.weldeza.ads.NativeAdUtils;
import com.weldeza.ads.ObfuscatedStrings;
import com.weldeza.ads.SettingsStore;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class FileDownloader {

    /**
     * Builds the request config from the cached JSON file found with the decoded third argument.
     * It returns an empty store when that file is absent or reads as null JSON.
     */
    public static SettingsStore readConfig(Context context, String fileName) throws Exception {
        SettingsStore prefsUtils = new SettingsStore();
        StringDecoder obfBist = ByteStringDecoder.decoder;
        File cachedFile = FileUtil.findCachedFile(context, fileName, obfBist.xorDecode(new byte[]{}, new byte[]{}));
        if (cachedFile != null && cachedFile.exists()) {
            JSONObject cachedFileJson = FileUtil.readJsonFile(cachedFile);
            if (cachedFileJson == null) {
                return prefsUtils;
            }
            String httpEtag = cachedFileJson.optString(obfBist.xorDecode(new byte[]{}, new byte[]{}));
            // Only non-empty values are stored, so a missing or blank field adds nothing to the
            // config.
            if (!TextUtils.isEmpty(httpEtag)) {
                prefsUtils.replace(obfBist.xorDecode(new byte[]{}, new byte[]{}), httpEtag);
            }
            String httpLastModified = cachedFileJson.optString(obfBist.xorDecode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(httpLastModified)) {
                prefsUtils.replace(obfBist.xorDecode(new byte[]{}, new byte[]{}), httpLastModified);
            }
        }
        return prefsUtils;
    }

    /**
     * Deletes up to two cached files for the URL. The first is found with a null third argument,
     * the same lookup downloadFile returns. The second is found with the decoded argument that
     * readConfig also uses.
     */
    public static void clearCachedFile(String url) {
        File cached2 = FileUtil.findCachedFile(ActivityHolder.getApplication(), url, null);
        if (cached2 != null && cached2.exists()) {
            // XOR-decode the log tag and message in place
            byte[] tagBytes = {};
            byte[] tagKey = {4, 42};
            // Repeating-key XOR: k wraps back to 0 when it passes the key length, so key bytes
            // cycle across the message.
            for (int i = 0, k = 0; i < tagBytes.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tagBytes[i] ^= tagKey[k];
            }
            String tag = new String(tagBytes, StandardCharsets.UTF_8);
            byte[] messageBytes = {};
            byte[] messageKey = {-74, 119};
            for (int i = 0, k = 0; i < messageBytes.length; i++, k++) {
                if (k >= messageKey.length) {
                    k = 0;
                }
                messageBytes[i] ^= messageKey[k];
            }
            // The delete call runs while the message string is built, so the file is removed
            // whether or not the log is emitted. Its boolean result ends up in the message.
            LogImp.logDebug(tag, new String(messageBytes, StandardCharsets.UTF_8) + cached2.delete(), false);
        }
        StringDecoder obfBist = ByteStringDecoder.decoder;
        File cached3 = FileUtil.findCachedFile(ActivityHolder.getApplication(), url, obfBist.xorDecode(new byte[]{}, new byte[]{}));
        // A missing second file is not an error; the method just stops.
        if (cached3 == null || !cached3.exists()) {
            return;
        }
        LogImp.logDebug(obfBist.xorDecode(new byte[]{}, new byte[]{}), obfBist.xorDecode(new byte[]{}, new byte[]{}) + cached3.delete(), false);
    }

    public static File downloadFile(String url) throws Exception {
        HttpResponse httpResponse = null;
        // Empty or null URLs are rejected before any request is built.
        if (TextUtils.isEmpty(url)) {
            throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Downloader.Builder builder = ObfuscatedStrings.secondaryRequestConfig();
            builder.setToken(url);
            builder.setTimeoutMs(30000);
            builder.setRetryCount(600000);
            // The cached values go out with the request, which lets the server answer 304 when the
            // stored copy still applies.
            builder.setConfig(readConfig(ActivityHolder.getApplication(), url));
            builder.setCallback(new DownloadCallback());
            httpResponse = builder.execute();
            if (httpResponse == null) {
                throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (httpResponse.getStatusCode() == 200) {
                // The cached file is fetched only after ensureDownloaded reports success. A failed
                // write clears both cached files so a partial result is not reused.
                if (FileUtil.ensureDownloaded(ActivityHolder.getApplication(), url, httpResponse, new ProgressListener(url))) {
                    File file = FileUtil.findCachedFile(ActivityHolder.getApplication(), url, null);
                    if (file == null) {
                        throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return file;
                }
                clearCachedFile(url);
                throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // On 304 nothing is downloaded. The metadata is touched and the existing body file is
            // returned, and that file must still exist or the call throws.
            if (httpResponse.getStatusCode() == 304) {
                GpUtil.logVerbose("Downloader", String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{FileNameHasher.hash(url), url}));
                FileUtil.touchMeta(ActivityHolder.getApplication(), url);
                File file2 = FileUtil.findCachedFile(ActivityHolder.getApplication(), url, null);
                if (file2 == null) {
                    throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return file2;
            }
            if (httpResponse.getStatusCode() == 301 || httpResponse.getStatusCode() == 302 || httpResponse.getStatusCode() == 303 || httpResponse.getStatusCode() == 307) {
                // Metadata is written for the redirecting URL before following the target.
                FileUtil.writeMetaFile(ActivityHolder.getApplication(), url, httpResponse);
                String location = httpResponse.getHeaders().getUrl();
                URL targetUrl = new URL(new URL(url), location);
                GpUtil.logVerbose("Downloader", ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl.toString());
                // The recursive call handles the target with the same status rules. This response
                // is closed in the finally block only after the recursive call returns or throws.
                return downloadFile(targetUrl.toString());
            }
            // Any other status, such as 404 or 500, clears the cache and throws with the status
            // code appended.
            clearCachedFile(url);
            throw new Exception(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + httpResponse.getStatusCode());
        } finally {
            // Runs on every path, including exceptions; httpResponse is still null if the builder
            // failed before execute returned.
            FileIoUtil.closeQuietly(httpResponse);
        }
    }

    /**
     * Logs write progress for one download. It keeps a running byte total and throttles log output
     * to about once a second.
     */
    public static class ProgressListener implements FileUtil.ProgressListener {
        public String fileName;
        /**
         * Sum of every bytesRead passed to onProgress. It is an int, like totalBytes, so they can
         * be compared directly.
         */
        public int downloadedBytes;
        public long lastReportTime = 0;

        public ProgressListener(String fileName) {
            super();
            this.fileName = fileName;
            this.downloadedBytes = 0;
        }

        @Override
        public void onProgress(int totalBytes, int bytesRead) {
            long currentTime = System.currentTimeMillis();
            this.downloadedBytes += bytesRead;

            // A log is written when more than 1000 ms have passed or the total has been reached.
            // Because lastReportTime starts at 0, the first call always logs. With totalBytes
            // 2000, a call that brings downloadedBytes to exactly 2000 logs at once even inside
            // the interval.
            if (lastReportTime + 1000 < currentTime || totalBytes == downloadedBytes) {
                lastReportTime = currentTime;

                if (totalBytes > 0) { // totalBytes有无效的情况。
                    byte[] formatBytes = {};
                    byte[] formatKey = {16, 40};
                    for (int i = 0, k = 0; i < formatBytes.length; i++, k++) {
                        if (k >= formatKey.length) {
                            k = 0;
                        }
                        formatBytes[i] ^= formatKey[k];
                    }
                    // The percentage uses float math: 500 of 2000 bytes gives 100f * 500 / 2000 =
                    // 25.0.
                    LogImp.logDebug("Downloader", String.format(new String(formatBytes, StandardCharsets.UTF_8), fileName, totalBytes, downloadedBytes, 100f * downloadedBytes / totalBytes), false);
                } else {
                    byte[] formatBytes = {};
                    byte[] formatKey = {-27, -119};
                    for (int i = 0, k = 0; i < formatBytes.length; i++, k++) {
                        if (k >= formatKey.length) {
                            k = 0;
                        }
                        formatBytes[i] ^= formatKey[k];
                    }
                    // When totalBytes is 0 or negative, only the time throttle triggers logging,
                    // and no percentage is computed.
                    LogImp.logDebug("Downloader", String.format(new String(formatBytes, StandardCharsets.UTF_8), fileName, totalBytes, downloadedBytes), false);
                }
            }
        }
    }

    /**
     * Attached to each request in downloadFile. Success is only logged, and failures go to
     * ErrorReporter.
     */
    public static class DownloadCallback implements Downloader.ResponseCallback {

        public DownloadCallback() {
            super();
        }

        @Override
        public void onSuccess(HttpResponse response) {
            byte[] tagBytes = {};
            byte[] tagKey = {121, 102};
            for (int i = 0, k = 0; i < tagBytes.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tagBytes[i] ^= tagKey[k];
            }
            String tag = new String(tagBytes, StandardCharsets.UTF_8);
            byte[] messageBytes = {};
            byte[] messageKey = {69, 78};
            for (int i = 0, k = 0; i < messageBytes.length; i++, k++) {
                if (k >= messageKey.length) {
                    k = 0;
                }
                messageBytes[i] ^= messageKey[k];
            }
            LogImp.logDebug(tag, new String(messageBytes, StandardCharsets.UTF_8), false);
        }

        @Override
        public void onRequestFailed(String error) {
            // Passes the error text with the caller's file and method names; the first argument is
            // always null here.
            ErrorReporter.report(null, error, NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
        }
    }
}
