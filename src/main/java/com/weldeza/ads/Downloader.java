/*
 * Builds and dispatches an HTTP request described by a Builder. start checks the context and
 * token, then queues a RequestTask on the shared TaskExecutor and reports problems through the
 * ResponseCallback. execute runs the request on the calling thread through RequestRunner and
 * returns its HttpResponse. A Downloader is a snapshot of the builder's settings plus a context
 * and a forceAsync flag that those two paths set. encryptPayload turns JSON bytes into an
 * AES-encrypted, Base64-encoded RequestBody.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.crypto.bcor.AesCrypto;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class Downloader {

    public final SettingsStore config;
    public final String token;
    public final ResponseCallback callback;
    public final int timeoutMs;
    public final int retryCount;
    public final RequestBody payload;
    public final String url;
    public final boolean useCache;
    public Context context;
    public boolean forceAsync;

    /**
     * Copies the builder's fields, so later builder changes do not affect this instance; the
     * FailureCallback argument is not stored, and context and forceAsync keep their defaults until
     * start or execute assign them.
     */
    public Downloader(Builder builder, FailureCallback it) {
        url = builder.url;
        config = builder.config;
        timeoutMs = builder.timeoutMs;
        retryCount = builder.retryCount;
        token = builder.token;
        payload = builder.payload;
        useCache = builder.useCache;
        callback = builder.callback;
    }

    /**
     * Encrypts jsonBytes with AesCrypto, using aesKey and the ActivityHolder app key converted by
     * DigestUtil.hexToBytes together with an unmasked string. The ciphertext is Base64-encoded and
     * its bytes, in a charset named by a second unmasked string, are wrapped in a RequestBody.
     * Returns null when encryption yields null or no bytes, when the Base64 text is empty, or when
     * anything throws, so callers must handle a null body.
     */
    public final RequestBody encryptPayload(byte[] jsonBytes, String aesKey) {
        try {
            ActivityHolder config = ActivityHolder.getInstance();
            String keyHex = config.appKey;// 读取加密密钥
            byte[] crypto_key = {6};
            byte[] KEY_MASK = {(byte) 0x3c, (byte) 0x9a};
            // XORs each table byte with the mask, resetting j to 0 whenever it reaches the mask
            // length.
            for (int i = 0, j = 0; i < 1; i++, j++) {
                if (j >= KEY_MASK.length) j = 0;
                crypto_key[i] ^= KEY_MASK[j];
            }
            Charset charset = StandardCharsets.UTF_8;

            byte[] encrypt = AesCrypto.encrypt(DigestUtil.hexToBytes(keyHex, new String(crypto_key, charset)), jsonBytes, aesKey);
            if (encrypt == null || encrypt.length == 0) {
                return null;
            }
            // Base64.DEFAULT wraps long output with line breaks, and those breaks become part of
            // the body.
            String encryptBase64 = Base64.encodeToString(encrypt, Base64.DEFAULT);
            if (TextUtils.isEmpty(encryptBase64)) {
                return null;
            }
            byte[] temp = {};
            byte[] KEY_MASK1 = {(byte) 0x9f, (byte) 0x2f};
            for (int i = 0, j = 0; i < 5; i++, j++) {
                if (j >= KEY_MASK1.length) j = 0;
                temp[i] ^= KEY_MASK1[j];
            }
            Charset charset1 = StandardCharsets.UTF_8;
            byte[] bytes = encryptBase64.getBytes(new String(temp, charset1));
            return new RequestBody(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Chained setters that mutate this builder; url, payload and useCache have no setters, so they
     * stay null or false unless the public fields are assigned directly.
     */
    public static class Builder {
        public int timeoutMs;
        public int retryCount;
        public SettingsStore config;
        public String url;
        public String token;
        public RequestBody payload;
        public boolean useCache;
        public ResponseCallback callback;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setTimeoutMs(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setCallback(ResponseCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setConfig(SettingsStore config) {
            this.config = config;
            return this;
        }

        /**
         * Asynchronous path. A null context or an empty token fails before any work: the message
         * goes to callback.onRequestFailed, or is thrown as IllegalArgumentException when no
         * callback is set. Otherwise the task is queued and the method returns at once; an
         * exception while creating or queuing it reaches onRequestFailed only if a callback
         * exists.
         */
        public void start(Context context) {
            Downloader provider = new Downloader(this, null);
            if (context == null) {
                byte[] message = {};
                byte[] KEY_MASK = {(byte) 0xff, (byte) 0xd6};
                for (int i = 0, j = 0; i < 13; i++, j++) {
                    if (j >= KEY_MASK.length) j = 0;
                    message[i] ^= KEY_MASK[j];
                }
                String b = new String(message, StandardCharsets.UTF_8);
                if (provider.callback == null) {
                    throw new IllegalArgumentException(b);
                }
                provider.callback.onRequestFailed(b);
                return;
            }
            if (TextUtils.isEmpty(provider.token)) {
                byte[] message = {};
                byte[] KEY_MASK = {(byte) 0xca, (byte) 0xd2};
                for (int i = 0, j = 0; i < 42; i++, j++) {
                    if (j >= KEY_MASK.length) j = 0;
                    message[i] ^= KEY_MASK[j];
                }
                String b2 = new String(message, StandardCharsets.UTF_8);
                if (provider.callback == null) {
                    throw new IllegalArgumentException(b2);
                }
                provider.callback.onRequestFailed(b2);
                return;
            }
            // Set only after both checks pass, so the queued task receives a non-null context.
            provider.context = context;
            try {
                RequestTask task = new RequestTask(provider);
                task.listener = new FailureCallback(provider);
                TaskExecutor.executor.execute(task);

            } catch (Exception e) {
                if (provider.callback != null) {
                    provider.callback.onRequestFailed(e.getMessage());
                }
            }
        }

        /**
         * Synchronous path on the caller's thread. It returns the HttpResponse, or null when
         * RequestRunner yields no HttpCall or when anything throws; a throw is logged under the
         * tag Request and passed to onRequestFailed if a callback exists. Unlike start, it checks
         * neither context nor token.
         */
        public HttpResponse execute() {
            Downloader provider = new Downloader(this, null);
            // Only this path sets forceAsync; start leaves it false.
            provider.forceAsync = true;

            try {
                HttpCall result = new RequestRunner(provider).result;
                if (result != null) {
                    return result.execute(provider);
                }
                return null;
            } catch (Exception e) {
                byte[] message = {};
                byte[] KEY_MASK = {(byte) 0x37, (byte) 0xd9};
                for (int i = 0, j = 0; i < 20; i++, j++) {
                    if (j >= KEY_MASK.length) j = 0;
                    message[i] ^= KEY_MASK[j];
                }
                LogImp.logInfoThrowable("Request", new String(message, StandardCharsets.UTF_8), e, true);
                if (provider.callback != null) {
                    provider.callback.onRequestFailed(e.getMessage());
                }
            }
            return null;
        }
    }

    public interface ResponseCallback {
        void onSuccess(HttpResponse response);

        void onRequestFailed(String message);
    }
}
