/*
 * Builds a two-entry string map from a DialogOptions at construction. Each key comes from XORing a
 * fixed byte array with a repeating two-byte key and reading the bytes as UTF-8, and the values
 * are source.getFirst() and source.getSecond(). The source reference stays in a final field, while
 * the map itself stays mutable like any HashMap.
 */
package activity.render;

import com.weldeza.ads.DialogOptions;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

class ValueMapA extends HashMap<String, String> {

    public final DialogOptions source;

    public ValueMapA(DialogOptions source) {
        super();
        this.source = source;
        // XOR-decodes the map keys
        byte[] data = new byte[]{-118, 12, -107, 8, -118, 2, -117};
        byte[] key = new byte[]{-8, 105};
        int dataLength = data.length;
        int keyLength = key.length;

        byte keyByte;
        // Index modulo 2 picks the key byte, so the 7 data bytes alternate between key[0] and
        // key[1].
        for (int index = 0; index < dataLength; ++index) {
            int keyIndex = index % keyLength;
            keyByte = key[keyIndex];
            int value = data[index];
            value ^= keyByte;
            keyByte = (byte) value;
            data[index] = keyByte;
        }

        Charset charset = StandardCharsets.UTF_8;
        String firstKey = new String(data, charset);
        // A null from getFirst() is stored as is, since HashMap accepts null values.
        put(firstKey, source.getFirst());
        byte[] secondData = new byte[]{-52, -90, -43};
        byte[] secondKey = new byte[]{-71, -44};
        dataLength = secondData.length;
        keyLength = secondKey.length;

        for (int index = 0; index < dataLength; ++index) {
            int current = index % keyLength;
            keyByte = secondKey[current];
            current = secondData[index];
            current ^= keyByte;
            keyByte = (byte) current;
            secondData[index] = keyByte;
        }

        Charset secondCharset = StandardCharsets.UTF_8;
        String secondMapKey = new String(secondData, secondCharset);
        put(secondMapKey, source.getSecond());
    }
}
