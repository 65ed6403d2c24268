/*
 * Receives a string value through Android's ValueCallback and logs it under CoreUtils.TAG,
 * formatted together with the id and label fixed at construction. The format string is rebuilt
 * from a byte array on every call, so each call XORs a fresh copy.
 */
package com.weldeza.ads;

import android.webkit.ValueCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.analytics.walksaturn.core.utils.CoreUtils;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class JsResultLogger implements ValueCallback<String> {

    public final int id;

    public final String label;

    public JsResultLogger(int id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public void onReceiveValue(String value) {
        String logTag = CoreUtils.TAG;
        byte[] format = {81, -28, 76, -27, 103, -9, 71, -17, 86, -38, 7, -27, 127, -95, 71, -9, 67, -19, 87, -32, 86, -28,
                104, -32, 84, -32, 81, -30, 80, -24, 82, -11, 24, -95, 7, -14, 2, -13, 71, -14, 87, -19, 86, -69, 2,
                -92, 64};
        byte[] key = {34, -127};
        // Decodes the format string in place.
        int i = 0;
        int k = 0;
        // Each of the 47 bytes is XORed with the key bytes in turn, with k wrapping from 2 back to
        // 0. So bytes 0, 2, 4… use key[0] and bytes 1, 3, 5… use key[1].
        while (i < 47) {
            if (k >= 2) {
                k = 0;
            }
            format[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The arguments are passed to the format in the order id, label, value, and the final
        // false flag goes unchanged to LogImp.log.
        LogImp.log(
                logTag,
                String.format(new String(format, charset),
                        Integer.valueOf(id),
                        label,
                        value),
                false
        );
    }
}
