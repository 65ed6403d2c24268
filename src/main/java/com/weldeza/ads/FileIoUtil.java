/*
 * Small file and stream helpers. readAllBytes drains a stream into memory, openInputStream opens a
 * file only when it exists, and writeBytes writes a whole array to a file. Close errors from
 * writeBytes and from direct callers go through closeQuietly, which logs and reports them instead
 * of throwing.
 */
package com.weldeza.ads;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件操作
 */
public class FileIoUtil {
    /**
     * 从流里读取全部字节
     *
     * @param inputStream 输入流
     * @return 字节数组
     * @throws IOException 读取字节失败
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Reads in 4096-byte chunks until read returns -1 and grows the in-memory buffer as
        // needed, so the whole stream must fit in memory.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;

        while ((length = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, length);
            byteArrayOutputStream.flush();
        }
        byteArrayOutputStream.close();
        // The caller's stream is closed here once end of stream is reached, so it cannot be reused
        // afterwards.
        inputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 打开指定文件
     *
     * @param file 文件
     * @return 文件输入流，文件不存在时为 null
     * @throws FileNotFoundException 文件无法打开
     */
    public static FileInputStream openInputStream(File file) throws FileNotFoundException {
        // A null or missing file gives null rather than an exception, so callers must check the
        // result before reading.
        if (file != null && file.exists()) {
            return new FileInputStream(file);
        }
        return null;
    }

    /**
     * 将数据写入文件
     *
     * @param data 数据
     * @param file 文件
     * @throws IOException 写入文件失败
     */
    public static void writeBytes(byte[] data, File file) throws IOException {
        FileOutputStream out = null;
        try {
            // FileOutputStream in this form truncates an existing file, so the file ends up
            // holding exactly data; a write failure propagates, but a close failure is only logged
            // and reported.
            out = new FileOutputStream(file);
            out.write(data);
        } finally {
            if (out != null) {
                closeQuietly(out);
            }
        }
    }

    /**
     * 关闭指定流
     *
     * @param closeable 流
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // Logs under the tag "IOUtil" and reports the exception text together with the
                // caller's file and method names from NativeAdUtils; the exception is not
                // rethrown.
                GpUtil.logError("IOUtil", e);
                ErrorReporter.reportError(null, e.toString(), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
            }
        }
    }
}
