/*
 * Byte-array checks for images: a GIF signature test, and a header-only decode that reports
 * whether BitmapFactory recognizes the data.
 */
package com.weldeza.ads;

import android.graphics.BitmapFactory;

public class ImageUtils {
    // checks for the "GIF" signature
    public static boolean isGif(byte[] data) {
        // The length check comes first, so the index reads never go out of bounds on short arrays.
        return data != null && data.length >= 3 && data[0] == 71 && data[1] == 73 && data[2] == 70;
    }

    public static boolean canDecode(byte[] data) {
        if (data == null) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is parsed, so no pixel memory is allocated; a recognized image sets
        // outWidth above zero, while unreadable data leaves it at zero or below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return options.outWidth > 0;
    }
}
