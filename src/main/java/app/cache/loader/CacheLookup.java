/*
 * Looks up a cached entry file and returns its file URI together with its text decoded as UTF-8.
 * lookupFallback tries the folder itself, then each direct sub-folder one level deep, and returns
 * the first readable match.
 */
package app.cache.loader;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Finds a page that an earlier download left in its folder, so it need not be fetched again.
 */
public class CacheLookup {

    /**
     * The entry file directly in the page's folder: its address and its text, or null when it is
     * not there (or cannot be read).
     */
    public static DownloadDispatcher.CachedResult lookupCached(String path, String name) {
        return read(new File(path, name));
    }

    /**
     * As lookupCached, and when the entry is not directly in the folder, the entry in one of its
     * sub-folders (a package that unpacked into a folder of its own).
     */
    public static DownloadDispatcher.CachedResult lookupFallback(String path, String name) {
        DownloadDispatcher.CachedResult result = lookupCached(path, name);
        if (result != null) {
            return result;
        }
        File[] children = new File(path).listFiles();
        // listFiles gives null when the path is not a folder or cannot be listed, so there is
        // nothing to search.
        if (children == null) {
            return null;
        }
        // Listing order depends on the file system, so with several matching sub-folders the one
        // chosen is not fixed.
        for (File child : children) {
            if (child.isDirectory()) {
                result = read(new File(child, name));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    private static DownloadDispatcher.CachedResult read(File entry) {
        // A missing file, a directory or a zero-length file all count as no cache, so an empty
        // entry is treated like a missing one.
        if (!entry.isFile() || entry.length() == 0) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(entry.toPath()), StandardCharsets.UTF_8);
            return new DownloadDispatcher.CachedResult(Uri.fromFile(entry).toString(), text);
        } catch (IOException e) {
            return null;
        }
    }
}
