/*
 * Maps each key to a file in the directory named by the hex MD5 of the key. get reads the whole
 * file into memory, and put writes to a temporary file that is then renamed into place. Both fail
 * quietly: a missing directory, a null key, an unreadable file or a write error gives null or
 * false, not an exception. DEFAULT has no directory, so on it get always returns null and put
 * always returns false.
 */
package com.weldeza.ads;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The on-disk cache of loaded image data: one file a URL in a directory. {@link #DEFAULT} names the dispatcher's own
 * cache (it has no directory; {@link RequestDispatcher#getDiskCache} resolves it).
 */
public class DiskCache {

    public static final DiskCache DEFAULT = new DiskCache(null);

    public final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    /**
     * A cache kept in the given directory.
     */
    public static DiskCache fromFile(File directory) {
        return new DiskCache(directory);
    }

    /**
     * The cached data for the key, or null when there is none (or no directory).
     */
    public byte[] get(String key) {
        File file = fileFor(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        // Reads in 8 KB chunks into a growing buffer, so the whole entry must fit in memory.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the data under the key; false if it could not be written.
     */
    public boolean put(String key, byte[] data) {
        File file = fileFor(key);
        if (file == null || data == null) {
            return false;
        }
        // The directory is only created when a write needs it; if it cannot be created, nothing is
        // written.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return false;
        }
        // Written to a temporary file first, so a reader never sees half an entry.
        File tmp = new File(directory, file.getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        // The rename's result is the answer. On Android's file systems the rename replaces an
        // older entry of the same name, and if the rename fails the .tmp file stays.
        return tmp.renameTo(file);
    }

    private File fileFor(String key) {
        if (directory == null || key == null) {
            return null;
        }
        return new File(directory, hash(key));
    }

    private static String hash(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff keeps the byte unsigned, so every byte becomes exactly two hex digits
                // (0x0f gives "0f"), and a name is 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without MD5 the name is the key's hash code in hex; a hashCode of 255, for example,
            // gives "ff". Different keys can then share a file.
            return Integer.toHexString(key.hashCode());
        }
    }
}
