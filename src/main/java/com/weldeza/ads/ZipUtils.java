/*
 * Extracts a zip file's entries into a directory. unzip first appends a decoded separator to the
 * target path when it lacks the decoded suffix, then creates the directory and walks the entries.
 * Entries whose canonical path falls outside the directory are skipped, directory entries are
 * created, and file entries are copied through a 1 KB buffer into files made by createEntryFile,
 * which first creates their parent folders. Logging goes through LogImp with decoded texts, and an
 * error while closing the archive is reported instead of thrown.
 */
package com.weldeza.ads;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.app.walk.base.common.StringDecoder;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class ZipUtils {

    /**
     * Splits entryName at the last occurrence of the decoded separator and creates the part before
     * it under dirPath, so nested entries get their folders. dirPath and the prefix are joined by
     * plain concatenation, so dirPath must already carry its trailing separator.
     */
    public static File createEntryFile(String dirPath, String entryName) {
        byte[] separator = {-23};
        StringDecoder decoder = ByteStringDecoder.decoder;
        int index = entryName.lastIndexOf(decoder.xorDecode(separator, new byte[]{}));
        // With no separator in the name, the entry sits directly in dirPath and no folder is made.
        if (index != -1) {
            File parent = new File(StringBuilderUtil.newBuilder(dirPath).append(entryName.substring(0, index)).toString());
            LogImp.logDebug(decoder.xorDecode(new byte[]{}, new byte[]{}),
                    decoder.xorDecode(new byte[]{}, new byte[]{}) + parent, false);
            if (!parent.exists()) {
                parent.mkdirs();
            }
        }

        // The File(dirPath, entryName) constructor inserts the platform separator itself, so this
        // path does not depend on dirPath's trailing separator.
        return new File(dirPath, entryName);
    }

    /**
     * I/O errors from opening the archive, checking paths, reading entries or writing files reach
     * the caller after the archive has been closed.
     */
    public static void unzip(File sourceFile, String unZipPath) throws Exception {
        String dirPath = unZipPath;
        ZipFile zipFile = null;
        try {
            byte[] suffix = {51};
            byte[] suffixKey = {28, 121};
            // Each byte is XORed with the key byte at the same position modulo the key length; k
            // wraps to 0 at the key's end. The same loop shape recurs for each encoded text below.
            for (int i = 0, k = 0; i < suffix.length; i++, k++) {
                if (k >= suffixKey.length) {
                    k = 0;
                }
                suffix[i] ^= suffixKey[k];
            }
            // After this step dirPath ends in a separator, so later concatenation with entry names
            // forms nested paths.
            if (!unZipPath.endsWith(new String(suffix, StandardCharsets.UTF_8))) {
                StringBuilder builder = new StringBuilder().append(unZipPath);
                byte[] separator = {-32};
                byte[] separatorKey = {-49, 14};
                for (int i = 0, k = 0; i < separator.length; i++, k++) {
                    if (k >= separatorKey.length) {
                        k = 0;
                    }
                    separator[i] ^= separatorKey[k];
                }
                dirPath = builder.append(new String(separator, StandardCharsets.UTF_8)).toString();
            }
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // zipFile is assigned before iteration so the outer finally can close it even if an
            // entry fails.
            zipFile = new ZipFile(sourceFile);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // One buffer is shared by all entries, and only the bytes filled by each read are
            // written.
            byte[] buffer = new byte[1024];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // skip entries that would be written outside the target directory
                if (!isInsideDir(dirPath, entry.getName())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    // Directory entries are created with mkdirs and no bytes are copied. Plain
                    // concatenation works here because dirPath already ends in its separator.
                    String path = dirPath + entry.getName();
                    byte[] tag = {};
                    byte[] tagKey = {-45, 69};
                    for (int i = 0, k = 0; i < tag.length; i++, k++) {
                        if (k >= tagKey.length) {
                            k = 0;
                        }
                        tag[i] ^= tagKey[k];
                    }
                    String tagText = new String(tag, StandardCharsets.UTF_8);
                    StringBuilder builder = new StringBuilder();
                    byte[] message = {};
                    byte[] messageKey = {-109, -60};
                    for (int i = 0, k = 0; i < message.length; i++, k++) {
                        if (k >= messageKey.length) {
                            k = 0;
                        }
                        message[i] ^= messageKey[k];
                    }
                    LogImp.logDebug(tagText, builder.append(new String(message, StandardCharsets.UTF_8)).append(path).toString(), false);
                    new File(path).mkdirs();
                    continue;
                }
                byte[] tag = {};
                byte[] tagKey = {0, 104};
                for (int i = 0, k = 0; i < tag.length; i++, k++) {
                    if (k >= tagKey.length) {
                        k = 0;
                    }
                    tag[i] ^= tagKey[k];
                }
                String tagText = new String(tag, StandardCharsets.UTF_8);
                StringBuilder builder = new StringBuilder();
                byte[] message = {};
                byte[] messageKey = {44, -25};
                for (int i = 0, k = 0; i < message.length; i++, k++) {
                    if (k >= messageKey.length) {
                        k = 0;
                    }
                    message[i] ^= messageKey[k];
                }
                LogImp.logDebug(tagText, builder.append(new String(message, StandardCharsets.UTF_8)).append(entry.getName()).toString(),
                        false);
                OutputStream outputStream = null;
                InputStream inputStream = null;
                try {
                    // Parent folders are created before the stream opens, because a zip need not
                    // list directory entries ahead of their files.
                    File entryFile = createEntryFile(dirPath, entry.getName());
                    outputStream = new BufferedOutputStream(new FileOutputStream(entryFile));
                    inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
                    while (true) {
                        // read returns -1 at the end of the entry; a short read of fewer than 1024
                        // bytes is written exactly as read.
                        int read = inputStream.read(buffer, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                } finally {
                    // Both streams are closed for each entry even when copying throws, the input
                    // first.
                    FileIoUtil.closeQuietly(inputStream);
                    FileIoUtil.closeQuietly(outputStream);
                }
            }
        } finally {
            // zipFile stays null if the ZipFile constructor threw, and then nothing is closed. A
            // close IOException goes to ErrorReporter with the caller's file and method names
            // instead of being thrown.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    ErrorReporter.reportError(null, e.toString(), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
                }
            }
        }

    }

    /**
     * Canonical paths resolve ".." segments and symbolic links, so a name such as ../x that points
     * out of dirPath fails the prefix test. The trailing separator on base stops a sibling such as
     * dir2 from passing as inside dir. The equals case accepts an entry that resolves to dirPath
     * itself. getCanonicalPath can throw IOException, which ends the whole unzip.
     */
    private static boolean isInsideDir(String dirPath, String entryName) throws IOException {
        String base = new File(dirPath).getCanonicalPath() + File.separator;
        String target = new File(dirPath, entryName).getCanonicalPath();
        return target.startsWith(base) || target.equals(new File(dirPath).getCanonicalPath());
    }
}
