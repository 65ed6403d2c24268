/*
 * Stores multi-valued headers as a sorted map from key to value list, with replace and append
 * calls that quietly ignore an empty key or value. Four lookup keys are filled once, in the static
 * initializer, from ByteStringDecoder.decode results; getIntValue and getMainValue read the first
 * value stored under two of them. joinAllValues flattens each list into one string, joined by a
 * separator rebuilt from a masked byte pair.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class Headers2 {

    public final static String headerKey;

    public final static String metaKey;

    public final static String mainKey;

    public final static String intKey;

    /**
     * A TreeMap keeps keys in natural sorted order, and joinAllValues carries that order into its
     * LinkedHashMap result; passing a null key to get, put or containsKey throws
     * NullPointerException.
     */
    public Map<String, List<String>> values = new TreeMap<String, List<String>>();

    static {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // Of all the decode calls in this block, only four results are stored in fields, each
        // exactly once because the fields are final.
        headerKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        metaKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        mainKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        intKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        TimeZone.getTimeZone(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Map<String, String> joinAllValues(Headers2 headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.values.entrySet()) {
            // separator is XOR-masked
            byte[] separator = {-32, 99};
            // The separator array is declared inside the loop, so each entry starts again from the
            // masked bytes; reusing one array would XOR it back to the masked form on every second
            // pass.
            byte[] mask = {-37, 67};
            int i = 0;
            int j = 0;
            // Each byte is XORed with mask[j], and j wraps to 0 once it passes the mask's end, so
            // a shorter mask repeats; here both arrays have two bytes, so each position gets its
            // own mask byte.
            while (i < separator.length) {
                if (j >= mask.length) {
                    j = 0;
                }
                separator[i] ^= mask[j];
                i++;
                j++;
            }
            // TextUtils.join puts the separator only between list elements, so a one-value list
            // yields that value alone.
            map.put(entry.getKey(), TextUtils.join(new String(separator, StandardCharsets.UTF_8), entry.getValue()));
        }
        return map;
    }

    public int getIntValue() {
        String intValue = getFirst(intKey);
        // A missing or empty value falls through to the default, while a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(intValue)) {
            return Integer.parseInt(intValue);
        }
        // default value is XOR-masked
        byte[] fallback = {63};
        byte[] mask = {15, 43};
        int i = 0;
        int j = 0;
        // The fallback has one byte, so this loop runs once and uses only mask[0].
        while (i < fallback.length) {
            if (j >= mask.length) {
                j = 0;
            }
            fallback[i] ^= mask[j];
            i++;
            j++;
        }
        intValue = new String(fallback, StandardCharsets.UTF_8);
        return Integer.parseInt(intValue);
    }

    public List<String> getList(String key) {
        // Returns the stored list itself, so changes made through it alter this object; an absent
        // key gives null.
        return values.get(key);
    }

    public String getMainValue() {
        return getFirst(mainKey);
    }

    public String getFirst(String key) {
        List<String> values = this.values.get(key);
        // A missing key and a key whose list is empty both return null.
        if (values != null && values.size() > 0) {
            return values.get(0);
        }
        return null;
    }

    public void replace(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        // Removing first leaves only the new value under the key; an empty key or value returns
        // earlier, which leaves the old list in place.
        values.remove(key);
        add2(key, value);
    }

    public void add2(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        // A key's list is created on first use, and later values, duplicates included, are
        // appended in call order.
        if (!values.containsKey(key)) {
            values.put(key, new ArrayList<String>(1));
        }
        values.get(key).add(value);
    }
}
