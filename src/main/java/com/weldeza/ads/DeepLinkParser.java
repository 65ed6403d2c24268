/*
 * Reads a field from a JSON payload and a query parameter from deep links, using names and a host
 * decoded at runtime from masked bytes.
 */
package com.weldeza.ads;

import android.net.Uri;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class DeepLinkParser {

    public static final String host = ByteStringDecoder.decoder.decode(
            new byte[]{-60, -69, -43, -82, -102, -80, -37, -72, -45, -69, -47, -7, -41, -72, -39},
            new byte[]{-76, -41}
    );

    public static String readPayloadField(JSONObject payload) {
        // A null payload yields an empty string instead of throwing.
        return payload != null
                ? payload.optString(ByteStringDecoder.decoder.decode(
                new byte[]{-83, -72, -76},
                new byte[]{-40, -54}
        ))
                : "";
    }

    public static String parseQueryParam(String deeplink) {
        Uri uri = Uri.parse(deeplink);
        // Only links with the decoded host are read; any other host, or a null parse, returns
        // null.
        if (uri != null && host.equals(uri.getHost())) {
            byte[] paramName = {20, 12};
            byte[] paramMask = {125, 104};
            // XORs each byte with the mask byte at i modulo the mask length.
            for (int i = 0; i < paramName.length; i++) {
                paramName[i] ^= paramMask[i % paramMask.length];
            }
            return uri.getQueryParameter(new String(paramName, StandardCharsets.UTF_8));
        }
        return null;
    }


}
