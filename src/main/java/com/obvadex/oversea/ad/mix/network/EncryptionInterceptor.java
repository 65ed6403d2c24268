/*
 * Encrypts each request body with AES and decrypts the response with the same two values, which
 * are generated randomly once per instance; the pair is also RSA-encrypted and sent as the
 * X-AuthToken header. HttpClient builds a new instance per post, so every request carries its own
 * pair.
 */
package com.obvadex.oversea.ad.mix.network;

import com.obvadex.ads.mediation.v2.network.NetworkResponse;
import com.obvadex.ads.mediation.v2.network.interceptor.InfinitiesInterceptor;
import com.obvadex.ads.mediation.v2.network.toolbox.Request;
import com.obvadex.oversea.ad.mix.crypto.CryptoHelper;

/**
 * Interceptor of data request and response
 */
public class EncryptionInterceptor implements InfinitiesInterceptor {

    public final String secretKey;
    public final String initVector;

    public EncryptionInterceptor() {
        secretKey = CryptoHelper.generateRandomIv();
        initVector = CryptoHelper.generateRandomKey();
    }

    @Override
    public Request request(Request request) {
        String requestJson = request.getBodyContent();
        String encyContent = CryptoHelper.aesEncrypt(requestJson, initVector, secretKey);
        String authKey = CryptoHelper.rsaEncrypt(initVector, secretKey);

        request.setBodyContent(encyContent);
        request.addHeader("X-AuthToken", authKey);

        return request;
    }

    @Override
    public NetworkResponse response(NetworkResponse response) {
        byte[] responseData = response.data;

        String deCryResponseJson = CryptoHelper.aesDecrypt(responseData, initVector, secretKey);
        // When decryption returns null the raw response bytes pass through unchanged.
        if (deCryResponseJson != null) {
            responseData = deCryResponseJson.getBytes();
        }
        response.data = responseData;
        return response;
    }

}
