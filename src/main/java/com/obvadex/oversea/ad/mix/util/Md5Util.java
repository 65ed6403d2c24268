/*
 * Computes MD5 digests and renders them as 32-character hex. md5Hex hashes a string's bytes into
 * uppercase digits, while md5BytesToHex hashes a byte array into lowercase digits. Both return
 * null if hashing fails.
 */
package com.obvadex.oversea.ad.mix.util;

import java.security.MessageDigest;

public class Md5Util {

    /*
     * 返回字符串 MD5 摘要的大写十六进制表示
     */
    public static final String md5Hex(String str) {

        byte[] source;
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};// 用来将字节转换成16进制表示的字符
        try {
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            source = str.getBytes();

            MessageDigest md = MessageDigest.getInstance("MD5");

            md.update(source);

            byte tmp[] = md.digest();// MD5 的计算结果是一个 128 位的长整数

            char str1[] = new char[16 * 2]; // 每个字节用 16 进制表示的话，使用两个字符，
            // 所以表示成 16 进制需要 32 个字符

            int k = 0; // 表示转换结果中对应的字符位置

            for (int i = 0; i < 16; i++) { // 从第一个字节开始，对 MD5 的每一个字节
                // 转换成 16 进制字符的转换
                byte byte0 = tmp[i]; // 取第 i 个字节

                // The byte widens to a sign-extended int, but the mask keeps only the high nibble.
                // 0xAB, stored as -85, gives A then B.
                str1[k++] = hexDigits[byte0 >>> 4 & 0xf]; // 取字节中高 4 位的数字转换, >>>
                // 为逻辑右移，将符号位一起右移

                str1[k++] = hexDigits[byte0 & 0xf]; // 取字节中低 4 位的数字转换
            }

            return new String(str1); // 换后的结果转换为字符串

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * md5加密,返回小写十六进制字符串
     */
    public static String md5BytesToHex(byte[] str) {
        // A null array returns null at once instead of hashing nothing.
        if (str == null) return null;
        StringBuffer st = new StringBuffer("");
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str, 0, str.length);
            byte[] data = messageDigest.digest();
            String md5code = "";
            for (int i = 0; i < data.length; i++) {
                int v = data[i];
                // Adding 256 maps the signed byte -1 to 255, giving "ff". A value under 16, such
                // as 10, is padded to "0a" so every byte takes two characters.
                if (v < 0) v = v + 256;
                if (v < 16) {
                    st.append("0");
                }
                md5code = Integer.toHexString(v);
                st.append(md5code);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return st.toString();
    }


}
