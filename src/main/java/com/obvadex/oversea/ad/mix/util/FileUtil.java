/*
 * Builds paths under the app cache directory, creates them, and reads and writes small text files
 * for reports that failed to send. initPaths should run before the directories are relied on.
 * writeFile instead resolves its target from DnGlobalVariableParams.dnFailFilePath, so that field
 * must be set first. loadDeviceMemory fills two global memory fields on a background executor and
 * returns at once.
 */
package com.obvadex.oversea.ad.mix.util;

import android.content.Context;

import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.ad.listener.DnReadFileListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil {

    public static String getDownloadDir(Context context) {
        return context.getCacheDir().getPath() + File.separator + "Download";
    }

    /**
     * The BI directory is nested inside the Download directory, so mkdirs on it also creates
     * Download.
     */
    public static String getBiDir(Context context) {
        return context.getCacheDir().getPath() + File.separator + "Download" +
                File.separator + "DnSdkBI";
    }

    /**
     * Creates the resource and failed-report directories if they are missing.
     */
    public static void initPaths(Context context) {
        new File(getBaseResourcePath(context)).mkdirs();
        new File(getFailFilePath(context)).mkdirs();
    }

    /**
     * Where the SDK keeps downloaded resources: the Download directory above.
     */
    public static String getBaseResourcePath(Context context) {
        return getDownloadDir(context);
    }

    /**
     * Where reports that failed to send are kept until the next init: the BI directory above.
     */
    public static String getFailFilePath(Context context) {
        return getBiDir(context);
    }

    public static void loadDeviceMemory(final Context context) {
        // The values land asynchronously, so code reading availMemory or totalMemory right after
        // this call may still see their previous contents.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The "" + prefix stores the numbers as strings. Any failure is swallowed and
                    // leaves the fields unchanged.
                    DnGlobalVariableParams.getInstance().availMemory = "" + DeviceInfo2.getAvailableMemory(context);
                    DnGlobalVariableParams.getInstance().totalMemory = "" + DeviceInfo2.getTotalMemory(context);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void readFile(File file, DnReadFileListener fileListener) {
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line terminators, so a file holding "a\nb" is reported as "ab". An
            // empty file gives "" to success.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String value = sb.toString();
            if (fileListener != null) {
                fileListener.success(value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (fileListener != null) {
                // The message may be null for exceptions built without one. Exactly one of success
                // or fail is called, and neither is called when the listener is null.
                fileListener.fail(e.getMessage());
            }
        } finally {

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

        }
    }

    public static void writeFile(String fileName, String value) {
        // This path must be non-null, because new File(null) throws here, outside any try.
        String fileDir = DnGlobalVariableParams.getInstance().dnFailFilePath;
        File file1 = new File(fileDir);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        File dest = new File(fileDir, fileName);
        // An existing file with the same name is left untouched and the new value is dropped, so
        // names must be unique per report.
        if (!dest.exists()) {
            FileOutputStream stream = null;
            try {
                dest.createNewFile();

                stream = new FileOutputStream(dest);
                // getBytes uses the platform default charset, and any write error is only printed.
                stream.write(value.getBytes());

            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                        stream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
