/*
 * Maps an address or a file name to a file in the resource folder and opens it; the caller owns
 * the stream and must close it.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a cached image of an ad's page from the SDK's resource folder: the file of the given name, or of the md5 of
 * its address; null when it isn't cached.
 */
public final class ImageStreamLoader {
    private ImageStreamLoader() {
    }

    public static InputStream load(String url, String fileName) throws IOException {
        File dir = StorageUtils.getResourceDir();
        if (dir == null) {
            return null;
        }
        // A null or empty fileName falls back to Md5Util.md5(url), so the same address always maps
        // to the same file name.
        File file = new File(dir, TextUtils.isEmpty(fileName) ? Md5Util.md5(url) : fileName);
        // isFile is false both for a missing file and for a directory, and either case gives null
        // instead of an exception.
        return file.isFile() ? new FileInputStream(file) : null;
    }
}
