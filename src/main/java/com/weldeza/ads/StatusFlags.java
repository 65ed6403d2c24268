/*
 * Keeps three constructor values, ignoring the reason argument and storing is_paused as verbose.
 * decode XORs each char with its index, so "ab" becomes 'a'^0, 'b'^1, giving "ac".
 */
package com.weldeza.ads;

public class StatusFlags {
    public final boolean active;
    public final int status;
    public final boolean verbose;

    public StatusFlags(boolean was_active, int new_status, String reason, boolean is_paused) {
        active = was_active;
        status = new_status;
        verbose = is_paused;
    }

    public static String decode(String origin) {
        char[] ch_arr = origin.toCharArray();
        for (int i = 0; i < ch_arr.length; i++) {
            ch_arr[i] = (char) (ch_arr[i] ^ i);
        }

        String new_st = new String(ch_arr);
        return new_st;
    }
}
