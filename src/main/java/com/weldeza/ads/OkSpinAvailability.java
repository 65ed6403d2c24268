/*
 * Reports whether the OkSpin SDK can be used. isSdkClassPresent XOR-decodes a class name and loads
 * it by reflection. If the class is missing, it writes a debug message under TAG and returns
 * false. isOkSpinReady calls OkSpin.isInit only after that check passes.
 */
package com.weldeza.ads;

import com.spin.ok.gp.OkSpin;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class OkSpinAvailability {
    public static final String TAG;

    static {
        // TAG is decoded once, during class initialisation, with a two-byte key.
        byte[] encoded = {-77, -21, -81, -16, -107, -18, -76, -27, -112, -16, -103, -14};
        TAG = SharedDecoder.decoder.xorDecode(encoded, new byte[]{-4, -128});
    }

    public static boolean isSdkClassPresent() {
        try {
            byte[] bs = {51, -70, 61, -5, 35, -91, 57, -69, 126, -70, 59, -5, 55, -91, 126, -102, 59, -122, 32, -68, 62};
            byte[] key = {80, -43};
            int length = bs.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            // XOR-decode the class name with the repeating key
            while (i < length) {
                // The key index wraps to 0 after the last key byte. With a two-byte key, data
                // bytes 0, 2, 4 use key[0] and bytes 1, 3, 5 use key[1].
                if (j >= keyLength) {
                    j = 0;
                }
                bs[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // ClassNotFoundException is the only exception caught. The decoded bytes overwrite a
            // local array that is rebuilt on each call.
            Class.forName(new String(bs, charset));
            return true;
        } catch (ClassNotFoundException e) {
            String tag = TAG;
            byte[] bs = {77, -93, 81, -72, 107, -90, 34, -69, 102, -93, 34, -95, 108, -66, 99, -92, 107, -84};
            byte[] key = {2, -56};
            int length = bs.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            // XOR-decode the log message with the repeating key
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bs[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logDebug(tag, new String(bs, charset), false);
            return false;
        }
    }

    public static boolean isOkSpinReady() {
        // Without the SDK class, the result is false and OkSpin is never called.
        if (!isSdkClassPresent()) {
            return false;
        }
        
        return OkSpin.isInit();
    }
}
