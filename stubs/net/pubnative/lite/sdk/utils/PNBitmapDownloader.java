// Stand-in for PubNative HyBid's bitmap downloader, a library that can't be had here. Only the members the app calls.
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public class PNBitmapDownloader {

    /** The picture of the last download that finished, or null. */
    public Bitmap bitmap;
    /** The error of the last download that failed, or null. */
    public Exception error;

    /** Reports a failed download (posted to the main thread by the app). */
    public static void MoCLuCHt(PNBitmapDownloader downloader, Exception error) {
        downloader.bitmap = null;
        downloader.error = error;
    }

    /** Reports a finished download (posted to the main thread by the app). */
    public static void hEIhrqqe(PNBitmapDownloader downloader, Bitmap bitmap) {
        downloader.error = null;
        downloader.bitmap = bitmap;
    }
}
