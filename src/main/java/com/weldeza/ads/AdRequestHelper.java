/*
 * Sends an ad id to a tracking URL built from stored configuration, and records the id once the
 * request succeeds. requestAd checks the id, reads an EndcardConfig from the shared JsonService
 * store, and fills a Downloader.Builder with the URL, headers, body, timeouts and a
 * RequestCallback before starting it. The result arrives later through RequestCallback: success
 * writes the ad id into the same store and closes the response, while failure only logs. Every
 * branch logs under the PtHelper tag, and any exception is logged and passed to ErrorReporter.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.app.walk.base.common.StringDecoder;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.walksaturn.core.utils.request.HeaderUtils;
import walk.walksaturn.core.utils.request.RequestBuilder;

public class AdRequestHelper {

    public static void requestAd(String adId) {
        try {
            if (TextUtils.isEmpty(adId)) {
                // XOR-decode the log message in place
                byte[] data = {};
                byte[] key = {-15, 55};
                int i = 0;
                int k = 0;
                // The key index k wraps to 0 once it reaches 2, so the bytes alternate between the
                // two key values: positions 0, 1, 2, 3 use key[0], key[1], key[0], key[1].
                while (i < 28) {
                    if (k >= 2) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                LogImp.logDebug("PtHelper", new String(data, charset), false);
                return;
            }
            byte[] data = {};
            byte[] key = {44, 26};
            // The shared decoder turns each data and key pair into text, and its output is logged
            // with the ad id appended.
            StringDecoder decoder = ByteStringDecoder.decoder;
            LogImp.logDebug("PtHelper", decoder.xorDecode(data, key) + adId, false);
            String storeName = JsonService.STORE_NAME;
            // The config is parsed from JSON held in the store; a null result, a missing pair or
            // an empty pair value all skip the request and reach the last log line.
            EndcardConfig endcardConfig = JsonService.Holder.instance.fromJson(decoder.xorDecode(new byte[]{},
                    new byte[]{}), EndcardConfig.class);
            if (endcardConfig != null && endcardConfig.pair != null && !TextUtils.isEmpty(endcardConfig.pair.value)) {
                // The pair value and a String read from the store are combined to form the request
                // target.
                String url = RequestBuilder.buildTrackingUrl(endcardConfig.pair.value,
                        JsonService.Holder.instance.get(decoder.xorDecode(new byte[]{},
                        new byte[]{}), String.class));
                SettingsStore headers = HeaderUtils.createHeaders();
                Downloader.Builder builder = ObfuscatedStrings.secondaryRequestConfig();
                builder.token = url;
                builder.config = headers;
                // The ad id itself becomes the request body.
                byte[] requestBody = RequestBuilder.buildStringBytes(adId);
                builder.payload = new RequestBody(requestBody);
                builder.timeoutMs = 30000;
                builder.retryCount = 60000;
                builder.useCache = true;
                // The callback keeps the ad id so that the success path can store it.
                builder.callback = new RequestCallback(adId);
                // Starting uses the context from ActivityHolder, and the method returns at once,
                // so the outcome is seen only through RequestCallback.
                builder.start(ActivityHolder.getContext());
                return;
            }
            LogImp.logDebug("PtHelper", decoder.xorDecode(new byte[]{}, new byte[]{}), false);
        } catch (Exception e) {
            // An exception from any step above is logged after a decoded prefix with its localized
            // message appended, then reported with the caller's file and method names.
            StringBuilder messageBuilder = new StringBuilder();
            byte[] data = {};
            byte[] key = {75, -117};
            int i = 0;
            int k = 0;
            while (i < 15) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logDebug("PtHelper",
                    messageBuilder.append(new String(data, charset)).append(e.getLocalizedMessage()).toString(), false);
            ErrorReporter.report(null, e.toString(), SystemInfo.getCallerFileName(), SystemInfo.getCallerMethodName());
        }
    }

    /**
     * Receives the outcome of the request started in requestAd and holds the ad id it was created
     * with.
     */
    public static class RequestCallback implements Downloader.ResponseCallback {
        public String adId;

        public RequestCallback(String adId) {
            this.adId = adId;
        }

        /**
         * On success, logs a fixed message, stores the ad id under a decoded key, then closes the
         * response if one was given.
         */
        @Override
        public void onSuccess(HttpResponse response) {
            byte[] data = {};
            byte[] key = {122, -45};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logDebug("PtHelper", new String(data, charset), false);
            String storeName = JsonService.STORE_NAME;
            JsonService store = JsonService.Holder.instance;
            // XOR-decode the storage key in place
            byte[] keyData = {};
            byte[] keyMask = {62, -83};
            int keyDataLength = keyData.length;
            int keyMaskLength = keyMask.length;
            int j = 0;
            int m = 0;
            // This loop runs to the array's own length and wraps on the mask length, so a key of
            // any size is cycled through.
            while (j < keyDataLength) {
                if (m >= keyMaskLength) {
                    m = 0;
                }
                keyData[j] ^= keyMask[m];
                j++;
                m++;
            }
            Charset keyCharset = StandardCharsets.UTF_8;
            // This store write is the only state the success path leaves behind.
            store.store(new String(keyData, keyCharset), this.adId);
            if (response != null) {
                FileIoUtil.closeQuietly(response);
            }
        }

        /**
         * Failure logs the given message at info level after a decoded prefix; nothing is stored
         * or retried.
         */
        @Override
        public void onRequestFailed(String errorMessage) {
            StringBuilder messageBuilder = new StringBuilder();
            byte[] data = {};
            byte[] key = {-36, 67};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logInfo("PtHelper", messageBuilder.append(new String(data, charset)).append(errorMessage).toString(), false);
        }
    }
}
