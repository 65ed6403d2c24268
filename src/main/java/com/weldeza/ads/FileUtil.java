/*
 * Keeps a download cache under the app's cache directory. Each file is named by a hash of its URL,
 * and a companion metadata JSON file sits next to it with a suffix. ensureDownloaded is the entry
 * point: it resolves the directory, either reuses a complete temp file or streams the body through
 * downloadFile and writeStream, then calls writeMetaFile on success. findCachedFile, readJsonFile,
 * readStringField and touchMeta read entries back. Reads refresh modification times through
 * touchFile, and JSON is parsed from the first start tag to the last end tag.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.app.walk.base.common.StringDecoder;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The static block sets these once, when the class loads, and every cache path below is built from
 * them.
 */
public final class FileUtil {
    public static final String cacheDirName;
    public static final String fileSuffix;
    /**
     * Holds the header names that writeMetaFile copies into the metadata file. It is public and
     * not final, so other code can replace the list.
     */
    public static String[] metaKeys;

    static {
        byte[] cacheDirBytes = {};
        StringDecoder decoder = Decoders.DEFAULT;
        cacheDirName = decoder.decode(cacheDirBytes, new byte[]{});
        fileSuffix = decoder.decode(new byte[]{}, new byte[]{});
        metaKeys = new String[]{};
    }

    /**
     * writeStream calls this once per chunk. It passes the expected total unchanged and the size
     * of that chunk only, not a running sum. For example, a 10000-byte body read in full 4096-byte
     * chunks gives calls with 4096, 4096 and then 1808.
     */
    public interface ProgressListener {
        void onProgress(int totalBytes, int bytesRead);
    }

    /**
     * Streams the response body into tempFile, renames it to finalFile, and judges success only
     * from finalFile's length, not from the rename result.
     */
    public static boolean downloadFile(File tempFile, File finalFile, HttpResponse response, int contentLength,  final ProgressListener listener) {
        InputStream input = null;
        BufferedInputStream reader = null;
        try {
            // Both the buffered stream and the opened stream come from the same body, and the
            // finally block closes both whether or not the copy succeeds.
            StreamResponseBody body = response.source;
            reader = body.bufferedStream;
            input = body.openStream();
            writeStream(input, tempFile, contentLength, listener);
            tempFile.renameTo(finalFile);
            // A non-positive contentLength means the length is unknown, so any non-empty file
            // passes. Otherwise the size must match exactly: with 5000 expected, a 4999-byte file
            // returns false.
            boolean success = contentLength <= 0 ? finalFile.length() > 0 : finalFile.length() == ((long) contentLength);
            StringBuilder sb = new StringBuilder();

            byte[] temp = new byte[]{};

            byte[] b2 = new byte[]{(byte) 84, (byte) -123};

            byte[] xorkey = b2;

            for (int i = 0; i < 8; i++) {
                temp[i] = (byte) (temp[i] ^ xorkey[i % xorkey.length]);
            }
            String format = new String(temp, StandardCharsets.UTF_8);

            // The log line pairs the expected length with the actual size on disk, which helps
            // diagnose a mismatch.
            sb.append(format);
            sb.append(contentLength);

            byte[] temp2 = new byte[]{};

            byte[] b22 = new byte[]{(byte) -91, (byte) 0};

            byte[] xorkey2 = b22;

            for (int i2 = 0; i2 < 17; i2++) {
                temp2[i2] = (byte) (temp2[i2] ^ xorkey2[i2 % xorkey2.length]);
            }
            String format2 = new String(temp2, StandardCharsets.UTF_8);

            sb.append(format2);
            sb.append(finalFile.length());
            LogImp.log(sb.toString(), false);
            return success;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            FileIoUtil.closeQuietly(reader);
            FileIoUtil.closeQuietly(input);
        }
    }

    /**
     * A null context throws an Exception whose message includes the url. Otherwise it returns
     * whether the cached file ends up complete, writing metadata only in that case.
     */
    public static boolean ensureDownloaded(Context context, String url, HttpResponse response,  final ProgressListener listener) throws Exception {
        boolean success;

        if (context != null) {
            File cacheDir = getCacheDirectory(context);
            String name = FileNameHasher.hash(url);
            File finalFile = new File(cacheDir, name);

            // Any earlier copy is deleted first, so a stale file cannot pass the length check
            // below.
            if (finalFile.exists()) {
                finalFile.delete();
                finalFile = new File(cacheDir, name);
            }

            String format;
            byte[] temp = new byte[]{};


            byte[] b2 = new byte[]{(byte) 90, (byte) -40};

            byte[] xorkey = b2;

            for (int i = 0; i < 7; i++) {
                temp[i] = (byte) (temp[i]  ^  xorkey[i % xorkey.length]);
            }
            String format2 = new String(temp, StandardCharsets.UTF_8);

            // The temp file name is derived from the hashed name by String.format, so it stays in
            // the same directory as the final file.
            format = String.format(format2, name);
            File tempFile = new File(cacheDir, format);
            // When the length header is absent or empty, a fallback string is used, so parseLong
            // below always gets a value.
            String length = response.headers.getFirst(HeaderMap.contentLengthKey);
            if (TextUtils.isEmpty(length)) {



                byte[] temp2 = new byte[]{(byte) -36};


                byte[] b22 = new byte[]{(byte) -20, (byte) -55};

                byte[] xorkey2 = b22;

                for (int i2 = 0; i2 < 1; i2++) {
                    temp2[i2] = (byte) (temp2[i2] ^ xorkey2[i2 % xorkey2.length]);
                }
                String format3 = new String(temp2, StandardCharsets.UTF_8);

                length = format3;
            }
            // This runs outside the try, so a non-numeric header propagates to the caller as
            // NumberFormatException. The int cast keeps only the low 32 bits: 3000000000 becomes
            // -1294967296 and takes the unknown-length branch.
            int contentLength = (int) Long.parseLong(length);
            try {
                // There are three cases. With an unknown length, any old temp file is deleted and
                // the body is downloaded again. If the temp file already matches the length (2048
                // bytes for a 2048 header), it is only renamed and nothing is read from the
                // response. Any other size is deleted and downloaded again.
                if (contentLength <= 0) {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    success = downloadFile(tempFile, finalFile, response, contentLength, listener);
                } else if (tempFile.length() == contentLength) {
                    tempFile.renameTo(finalFile);
                    success = finalFile.length() == ((long) contentLength);
                } else {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    success = downloadFile(tempFile, finalFile, response, contentLength, listener);
                }
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            // Metadata is written only for a good download, and exceptions from writeMetaFile
            // reach the caller.
            if (success) {
                writeMetaFile(context, url, response);
            }
        } else {
            StringBuilder sb = new StringBuilder();


            byte[] temp3 = new byte[]{};


            byte[] b23 = new byte[]{(byte) 126, (byte) -101};

            byte[] xorkey3 = b23;

            for (int i3 = 0; i3 < 26; i3++) {
                temp3[i3] = (byte) (temp3[i3]  ^  xorkey3[i3 % xorkey3.length]);
            }
            String format4 = new String(temp3, StandardCharsets.UTF_8);

            sb.append(format4);
            sb.append(url);


            byte[] temp4 = new byte[]{};


            byte[] b24 = new byte[]{(byte) 87, (byte) -5};

            byte[] xorkey4 = b24;

            for (int i4 = 0; i4 < 20; i4++) {
                temp4[i4] = (byte) (temp4[i4]  ^  xorkey4[i4 % xorkey4.length]);
            }
            String format5 = new String(temp4, StandardCharsets.UTF_8);

            sb.append(format5);
            throw new Exception(sb.toString());
        }
        return success;
    }



    /**
     * The mkdirs result is not checked, so the returned path may not exist if creation failed.
     */
    public static File getCacheDirectory(Context context) {
        File dir = new File(context.getCacheDir().getAbsolutePath() + File.separator + cacheDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean isUsable(String filePath) {
        return FileChecker.exists(filePath);
    }

    /**
     * Returns the value for key from the JSON stored in file, or "" when the file cannot be
     * opened, is empty, or lacks the key (optString gives "" then). Reading also refreshes the
     * file's modification time.
     */
    public static String readStringField(File file, String key) throws Exception {
        touchFile(file);
        FileInputStream input = FileIoUtil.openInputStream(file);
        if (input == null) {
            return "";
        }
        byte[] data = FileIoUtil.readAllBytes(input);
        String content = new String(data);
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        byte[] temp = new byte[]{(byte) -56};


        byte[] b2 = new byte[]{(byte) -77, (byte) -56};

        byte[] xorkey = b2;

        for (int i = 0; i < temp.length; i++) {
            temp[i] = (byte) (temp[i]  ^  xorkey[i % xorkey.length]);
        }
        String format = new String(temp, StandardCharsets.UTF_8);

        String startTag = format;


        byte[] temp2 = new byte[]{(byte) 117};


        byte[] b22 = new byte[]{(byte) 8, (byte) -22};

        byte[] xorkey2 = b22;

        for (int i2 = 0; i2 < temp2.length; i2++) {
            temp2[i2] = (byte) (temp2[i2] ^ xorkey2[i2 % xorkey2.length]);
        }
        String format2 = new String(temp2, StandardCharsets.UTF_8);

        String endTag = format2;
        int start = content.indexOf(startTag);
        // The end tag is built from one byte, so adding 1 keeps it inside the substring. If either
        // tag is missing, indexOf or lastIndexOf returns -1 and substring throws.
        int end = content.lastIndexOf(endTag) + 1;
        String jsonBody = content.substring(start, end);
        JSONObject obj = new JSONObject(jsonBody);
        return obj.optString(key);
    }

    /**
     * Works like readStringField but returns the whole object, or null for an unopenable or empty
     * file. A missing tag makes substring throw.
     */
    public static JSONObject readJsonFile(File file) throws Exception {
        touchFile(file);
        FileInputStream input = FileIoUtil.openInputStream(file);
        if (input == null) {
            return null;
        }
        byte[] data = FileIoUtil.readAllBytes(input);
        String content = new String(data);


        byte[] temp = new byte[]{(byte) -85};


        byte[] b2 = new byte[]{(byte) -48, (byte) -83};

        byte[] xorkey = b2;

        for (int i = 0; i < temp.length; i++) {
            temp[i] = (byte) (temp[i] ^ xorkey[i % xorkey.length]);
        }
        String format = new String(temp, StandardCharsets.UTF_8);

        String startTag = format;


        byte[] temp2 = new byte[]{(byte) -125};


        byte[] b22 = new byte[]{(byte) -2, (byte) 104};

        byte[] xorkey2 = b22;

        for (int i2 = 0; i2 < temp2.length; i2++) {
            temp2[i2] = (byte) (temp2[i2] ^ xorkey2[i2 % xorkey2.length]);
        }
        String format2 = new String(temp2, StandardCharsets.UTF_8);

        String endTag = format2;
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String jsonBody = content.substring(content.indexOf(startTag), content.lastIndexOf(endTag) + 1);
        return new JSONObject(jsonBody);
    }

    /**
     * Returns 0 for null metadata or when the stored value lacks the separator. Otherwise it
     * splits the value into parts and, for each part containing the key, converts the number after
     * the inner separator from seconds to milliseconds. A part carrying 3600 gives 3600000. The
     * last matching part wins.
     */
    public static long parseMaxAgeMillis(JSONObject meta) {
        long maxAgeMillis = 0;
        if (meta == null) {
            return 0;
        }
        byte[] keyBytes = {};
        StringDecoder decoder = Decoders.DEFAULT;
        String cacheControl = meta.optString(decoder.decode(keyBytes, new byte[]{}));
        if (!TextUtils.isEmpty(cacheControl)
                && cacheControl.contains(decoder.decode(new byte[]{}, new byte[]{}))) {
            String[] arr$ = cacheControl.split(decoder.decode(new byte[]{}, new byte[]{}));
            for (String part : arr$) {
                byte[] partKeyBytes = {};
                StringDecoder partDecoder = Decoders.DEFAULT;
                if (part.contains(partDecoder.decode(partKeyBytes, new byte[]{}))) {
                    String[] kv = part.split(partDecoder.decode(new byte[]{}, new byte[]{}));
                    // A non-numeric value throws NumberFormatException, and a part with nothing
                    // after the separator throws ArrayIndexOutOfBoundsException.
                    maxAgeMillis = Long.parseLong(kv[1]) * 1000;
                }
            }
        }
        return maxAgeMillis;
    }

    /**
     * Looks up the cached file for url, adding a suffix to the hashed name only when version is
     * non-empty. It returns the file only if it exists and is a regular file, refreshing its
     * modification time first. Otherwise it returns null.
     */
    public static File findCachedFile(Context context, String url, String version) {
        File cacheDir = getCacheDirectory(context);
        String name = FileNameHasher.hash(url);
        if (!TextUtils.isEmpty(version)) {

            byte[] temp = new byte[0];


            byte[] b2 = new byte[]{(byte) -109, (byte) -11};

            byte[] xorkey = b2;

            for (int i = 0; i < temp.length; i++) {
                temp[i] = (byte) (temp[i]  ^  xorkey[i % xorkey.length]);
            }
            String format = new String(temp, StandardCharsets.UTF_8);

            name = name.concat(format);
        }
        File target = new File(cacheDir, name);
        if (target.exists() && target.isFile()) {
            StringBuilder sb = new StringBuilder();

            byte[] temp2 = new byte[0];


            byte[] b22 = new byte[]{(byte) 113, (byte) 15};

            byte[] xorkey2 = b22;

            for (int i2 = 0; i2 < temp2.length; i2++) {
                temp2[i2] = (byte) (temp2[i2] ^ xorkey2[i2 % xorkey2.length]);
            }
            String format2 = new String(temp2, StandardCharsets.UTF_8);

            sb.append(format2);
            sb.append(target.getAbsolutePath());
            LogImp.log(sb.toString(), false);
            touchFile(target);
            return target;
        }
        return null;
    }

    /**
     * Copies input to target in chunks of up to 4096 bytes until read returns -1. FileOutputStream
     * truncates any existing target, so each call starts the file over. An IOException is printed
     * and rethrown, and the output is closed in every case.
     */
    public static void writeStream(InputStream input, File target, int contentLength, final ProgressListener listener) throws IOException {
        byte[] buf = new byte[4096];
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(target);
            while (true) {
                int count = input.read(buf);
                if (count == -1) {
                    break;
                }
                output.write(buf, 0, count);
                if (listener != null) {
                    listener.onProgress(contentLength, count);
                }
            }

            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            FileIoUtil.closeQuietly(output);
        }
    }

    /**
     * Does nothing for null or missing files; otherwise it sets the modification time to now.
     */
    public static void touchFile(File target) {
        if (target != null && target.exists()) {
            target.setLastModified(System.currentTimeMillis());
        }
    }

    /**
     * Records the current time in an existing metadata file. It returns quietly when the file is
     * missing or its JSON cannot be read, and otherwise rewrites the whole file with the timestamp
     * key updated.
     */
    public static void touchMeta(Context context, String url) throws Exception {
        File cacheDir = getCacheDirectory(context);
        String name = FileNameHasher.hash(url);


        byte[] temp = new byte[]{};


        byte[] b2 = new byte[]{(byte) 124, (byte) -56};

        byte[] xorkey = b2;

        for (int i = 0; i < 7; i++) {
            temp[i] = (byte) (temp[i] ^ xorkey[i % xorkey.length]);
        }
        String format = new String(temp, StandardCharsets.UTF_8);

        File metaFile = new File(cacheDir, name.concat(format));
        if (!metaFile.exists() || metaFile.length() < 0) {
            return;
        }
        JSONObject meta = readJsonFile(metaFile);
        if (meta == null) {
            return;
        }
        byte[] temp2 = new byte[]{};


        byte[] b22 = new byte[]{(byte) -30, (byte) -70};

        byte[] xorkey2 = b22;

        for (int i2 = 0; i2 < 12; i2++) {
            temp2[i2] = (byte) (temp2[i2] ^ xorkey2[i2 % xorkey2.length]);
        }
        String format2 = new String(temp2, StandardCharsets.UTF_8);

        meta.put(format2, String.valueOf(System.currentTimeMillis()));
        FileIoUtil.writeBytes(meta.toString().getBytes(CharsetSource.charset), metaFile);
    }

    /**
     * Does nothing when the response has no headers. Otherwise it replaces any non-empty metadata
     * file for url with a new one.
     */
    public static void writeMetaFile(Context context, String url, HttpResponse response) throws Exception {
        if (response.headers != null && !response.headers.values.isEmpty()) {
            File cacheDir = getCacheDirectory(context);
            String name = FileNameHasher.hash(url);


            byte[] temp = new byte[]{};


            byte[] b2 = new byte[]{(byte) -79, (byte) 12};

            byte[] xorkey = b2;

            for (int i = 0; i < 7; i++) {
                temp[i] = (byte) (temp[i] ^ xorkey[i % xorkey.length]);
            }
            String format = new String(temp, StandardCharsets.UTF_8);

            File metaFile = new File(cacheDir, name.concat(format));
            if (metaFile.length() > 0) {
                metaFile.delete();
                metaFile = new File(cacheDir, name.concat(format));
            }
            JSONObject meta = new JSONObject();
            for (String key : metaKeys) {
                if (response.headers.values.containsKey(key)) {
                    // Only the first value of a repeated header is kept, with surrounding
                    // whitespace trimmed.
                    meta.put(key, response.headers.getList(key).get(0).trim());
                }
            }

            byte[] temp2 = new byte[]{};


            byte[] b22 = new byte[]{(byte) 106, (byte) 72};

            byte[] xorkey2 = b22;

            for (int i2 = 0; i2 < 12; i2++) {
                temp2[i2] = (byte) (temp2[i2] ^ xorkey2[i2 % xorkey2.length]);
            }
            String format2 = new String(temp2, StandardCharsets.UTF_8);

            // The write time is stored as decimal epoch milliseconds next to the copied headers,
            // the same form touchMeta uses to update it.
            meta.put(format2, String.valueOf(System.currentTimeMillis()));
            FileIoUtil.writeBytes(meta.toString().getBytes(CharsetSource.charset), metaFile);
        }
    }
}
