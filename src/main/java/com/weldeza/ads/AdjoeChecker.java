package com.weldeza.ads;

import io.adjoe.sdk.Adjoe;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdjoeChecker {
    public static final String tag;
    public static AtomicBoolean initialized;

    public static boolean isClassPresent() {
        try {
            byte[] xorData2 = "".getBytes();
            byte[] xorKey2 = new byte[]{-113, -5};
            int xorData2Len = xorData2.length;
            int xorKey2Len = xorKey2.length;
            for (int i3 = 0; i3 < xorData2Len; ++i3) {
                xorData2[i3] = (byte) (xorData2[i3] ^ xorKey2[i3 % xorKey2Len]);
            }
            Class.forName(new String(xorData2, StandardCharsets.UTF_8));
            return true;
        } catch (ClassNotFoundException e) {
            byte[] xorData2 = "".getBytes();
            byte[] xorKey2 = new byte[]{33, -8};
            int xorData2Len = xorData2.length;
            int xorKey2Len = xorKey2.length;
            for (int i3 = 0; i3 < xorData2Len; ++i3) {
                xorData2[i3] = (byte) (xorData2[i3] ^ xorKey2[i3 % xorKey2Len]);
            }
            Logger2.logDebug(tag, new String(xorData2, StandardCharsets.UTF_8));
            return false;
        }
    }

    public static boolean isReady() {
        if (!isClassPresent())
            return false;
        return Adjoe.isInitialized();
    }

    static {
        byte[] xorData2_1 = "".getBytes();
        tag = Decoders.byteCodec.xorDecode(xorData2_1, new byte[]{-120, -14});
        initialized = new AtomicBoolean(false);
    }
}
