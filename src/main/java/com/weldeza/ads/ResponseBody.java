/*
 * Wraps a buffered response stream and returns its bytes either raw or decoded and decrypted with
 * a key derived from ActivityHolder's appKey. Mode 0 passes the stream through. Modes 1 to 3
 * Base64-decode first, with mode 1 using DesCrypto and modes 2 and 3 using AesCrypto with
 * different third arguments. Mode 4 parses hex and then uses AesCrypto. Each decoding failure is
 * logged under the "StreamBody" tag and yields null. readBytes drains the stream through
 * FileIoUtil.readAllBytes.
 */
package com.weldeza.ads;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.crypto.bcor.AesCrypto;
import app.crypto.bcor.DesCrypto;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class ResponseBody implements ResponseSource {
    public BufferedInputStream stream;
    public int mode;// 0 raw, 1-3 Base64 then decrypt, 4 hex then decrypt
    public ResponseBody(String baseurl,BufferedInputStream stream,int mode){
        this.stream=stream;
        this.mode=mode;
    }

    /**
     * Mode 0 returns the raw bytes. Modes 1 to 4 return the decrypted bytes or null, and any other
     * mode gets the raw bytes back from readBytes.
     */
    public byte[] byteArray() throws IOException{
        if(mode==0){
            return FileIoUtil.readAllBytes(stream);
        }else{
            return readBytes();
        }
    }

    /**
     * For non-zero modes the decoded bytes are served from memory. When decoding yields null, the
     * original stream object is returned, and readBytes has already read from it.
     */
    public BufferedInputStream openStream() throws IOException {
        if(mode==0){
            return this.stream;
        }else{
            byte[] bytes = readBytes();
            if (bytes != null) {
                return new BufferedInputStream(
                        new ByteArrayInputStream(bytes) // 直接用内存流
                );
            }
            return this.stream;
        }
    }

    // XOR-decodes a byte literal with a repeating key
    private static String xorText(byte[] data, byte[] key) {
        // k wraps to 0 when it reaches the key length, so byte i is XORed with key[i %
        // key.length]. With a 2-byte key, bytes 0, 2 and 4 use key[0] and bytes 1, 3 and 5 use
        // key[1]. data is changed in place, so each caller passes a fresh array literal.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public final byte[] readBytes(){
        byte[] t;
        try{
            // An IOException is logged together with its message, and the method returns null
            // rather than throwing.
            t = FileIoUtil.readAllBytes(stream);
        }catch (IOException e){
            LogImp.logInfo("StreamBody", xorText(new byte[]{-32, -65, -25, -88, -3, -86, -16, -6, -26, -75, -32, -93,
                    -92, -68, -27, -77, -24, -65, -32, -10, -92, -88, -31, -69, -32, -6, -9, -82, -10, -65, -27, -73, -92,
                    -65, -10, -88, -21, -88, -92}, new byte[]{-124, -38})+e.getLocalizedMessage(),false);
            return null;
        }
        // Mode 1 uses DesCrypto without an extra argument. Modes 2–4 pass a decoded string to
        // AesCrypto.
        if (mode == 1) {
            try {
                byte[] bs = Base64.decode(t, Base64.DEFAULT);
                if(bs!=null&&bs.length>0){
                    // The key comes from DigestUtil.hexToBytes, called with appKey and a
                    // one-character string produced by xorText.
                    byte[] rt=DesCrypto.decrypt(DigestUtil.hexToBytes(
                        ActivityHolder.getInstance().appKey, xorText(new byte[]{43}, new byte[]{17, -77})
                    ), bs);
                    if(rt!=null&&rt.length>0){
                        return rt;
                    }else{
                        LogImp.logInfo("StreamBody", xorText(new byte[]{-56, -56, -49, -33, -43, -35, -40, -115, -50,
                                -62, -56, -44, -116, -53, -51, -60, -64, -56, -56, -127, -116, -23, -23, -2, -116, -55,
                                -55, -50, -34, -44, -36, -39, -116, -56, -34, -33, -61, -33}, new byte[]{-84, -83}),false);
                    }
                }else{
                    LogImp.logInfo("StreamBody", xorText(new byte[]{66, 42, 69, 61, 95, 63, 82, 111, 68, 32, 66, 54, 6,
                            41, 71, 38, 74, 42, 66, 99, 6, 45, 71, 60, 67, 121, 18, 111, 66, 42, 69, 32, 66, 42, 6, 42,
                            84, 61, 73, 61}, new byte[]{38, 79}),false);
                }

            } catch (Exception e) {
                LogImp.logInfo("StreamBody", xorText(new byte[]{-98, -113, -103, -104, -125, -102, -114, -54, -104,
                        -123, -98, -109, -38, -116, -101, -125, -106, -113, -98, -58, -38}, new byte[]{-6, -22})
                        +e.getLocalizedMessage(),false);
            }
            // Every mode 1 outcome except a non-empty decryption ends here, so mode 1 never
            // returns the undecoded bytes.
            return null;
        } else if (mode == 2) {
            return decodeAndDecrypt(t, xorText(new byte[]{-49, -33, -35, -75, -53, -39, -52, -75, -34, -47, -51, -55,
                    -69, -54, -17, -2, -22, -13, -32, -3}, new byte[]{-114, -102}));
        } else if (mode == 3) {
            return decodeAndDecrypt(t, xorText(new byte[]{-60, -111, -42, -5, -62, -105, -56, -5, -53, -69, -43, -75,
                    -31, -80, -20, -70, -30}, new byte[]{-123, -44}));
        }else if (mode == 4) {
            return decodeHexAndDecrypt(t, xorText(new byte[]{-93, 38, -79, 76, -91, 32, -81, 76, -84, 12, -78, 2, -122,
                    7, -117, 13, -123}, new byte[]{-30, 99}));
        }
        // A mode outside 1 to 4, including 0 when readBytes is called directly, returns the bytes
        // exactly as read.
        return t;
    }
    /**
     * Base64-decodes t and AES-decrypts the result with the appKey-derived key and r. An empty
     * decode, an empty or null decryption result, and an exception each log a different message
     * and return null.
     */
    public final byte[] decodeAndDecrypt(byte[] t, String r) {
        try {
            byte[] bs = Base64.decode(t, Base64.DEFAULT);
            if (bs != null && bs.length > 0) {
                byte[] rt = AesCrypto.decrypt(DigestUtil.hexToBytes(
                        ActivityHolder.getInstance().appKey, xorText(new byte[]{-19}, new byte[]{-41, -18})
                ), bs, r);
                if (rt != null && rt.length > 0) {
                    return rt;
                } else {
                    LogImp.logInfo("StreamBody", xorText(new byte[]{11, -65, 12, -88, 22, -86, 27, -6, 13, -75, 11,
                            -93, 79, -68, 14, -77, 3, -65, 11, -10, 79, -101, 42, -119, 79, -66, 10, -71, 29, -93, 31,
                            -82, 79, -65, 29, -88, 0, -88}, new byte[]{111, -38}),false);
                }
            } else {
                LogImp.logInfo("StreamBody", xorText(new byte[]{-66, 66, -71, 85, -93, 87, -82, 7, -72, 72, -66, 94, -6,
                        65, -69, 78, -74, 66, -66, 11, -6, 69, -69, 84, -65, 17, -18, 7, -66, 66, -71, 72, -66, 66, -6,
                        66, -88, 85, -75, 85}, new byte[]{-38, 39}),false);
            }
        } catch (Exception e) {
            LogImp.logInfo("StreamBody", xorText(new byte[]{-98, -28, -103, -13, -125, -15, -114, -95, -104, -18, -98,
                    -8, -38, -25, -101, -24, -106, -28, -98, -83, -38}, new byte[]{-6, -127})
                    +e.getLocalizedMessage(),false);
        }

        return null;
    }
    /**
     * Turns hex text into bytes, then decrypts them the same way decodeAndDecrypt does. A null or
     * empty input gives a null byte array, which is logged and returns null.
     */
    public final byte[] decodeHexAndDecrypt(byte[] t, String r) {
        try {
            byte[] bs;
            if (t != null && t.length != 0) {
                // two hex characters per output byte; indices above 15 are upper-case digits
                bs = new byte[t.length / 2];
                int out = 0;
                // Each step consumes two input bytes. For an odd length, t[i + 1] goes out of
                // range on the last step, and the resulting exception is caught below, so the
                // method returns null.
                for (int i = 0; i < t.length; i += 2) {
                    int high = DigestUtil.HEX_DIGITS.indexOf(t[i]);
                    // Index 16 becomes 10, so an upper-case digit gets the same value as the
                    // lower-case one at index 10.
                    if (high > 15) {
                        high -= 6;
                    }
                    int low = DigestUtil.HEX_DIGITS.indexOf(t[i + 1]);
                    if (low > 15) {
                        low -= 6;
                    }
                    // High 10 and low 15 give (10 << 4) | 15 = 175, which is stored as byte -81.
                    bs[out++] = (byte) (((byte) high << 4) | (byte) low);
                }
            } else {
                bs = null;
            }

            if (bs != null && bs.length > 0) {
                byte[] rt = AesCrypto.decrypt(DigestUtil.hexToBytes(
                        ActivityHolder.getInstance().appKey, xorText(new byte[]{-8}, new byte[]{-62, 76})
                ), bs, r);
                if (rt != null && rt.length > 0) {
                    return rt;
                } else {
                    LogImp.logInfo("StreamBody", xorText(new byte[]{48, -68, 55, -85, 45, -87, 32, -7, 54, -74, 48, -96,
                            116, -65, 53, -80, 56, -68, 48, -11, 116, -104, 17, -118, 116, -67, 49, -70, 38, -96, 36,
                            -83, 116, -68, 38, -85, 59, -85}, new byte[]{84, -39}),false);
                }
            } else {
                LogImp.logInfo("StreamBody", xorText(new byte[]{71, -40, 64, -49, 90, -51, 87, -99, 65, -46, 71, -60, 3,
                        -37, 66, -44, 79, -40, 71, -111, 3, -33, 66, -50, 70, -117, 23, -99, 71, -40, 64, -46, 71, -40,
                        3, -40, 81, -49, 76, -49}, new byte[]{35, -67}),false);
            }
        } catch (Exception e) {
            LogImp.logInfo("StreamBody", xorText(new byte[]{70, 59, 65, 44, 91, 46, 86, 126, 64, 49, 70, 39, 2, 56, 67,
                    55, 78, 59, 70, 114, 2}, new byte[]{34, 94})+e.getLocalizedMessage(),false);
        }
        return null;
    }
    @Override
    public void close() throws IOException {
        // Closes the wrapped stream even when openStream returned an in-memory copy.
        stream.close();
    }
}
