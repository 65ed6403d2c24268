/*
 * Downloads a video over HttpURLConnection, blocking the calling thread. The bytes go to a .part
 * file, which is renamed onto file only after the whole body has arrived. requestCounter holds the
 * latest request number, and a run whose requestId no longer matches stops without renaming or
 * reporting success.
 */
package com.app.walk.runtime.task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads a video into its file. Each start takes a new request number; a download whose number is no longer the
 * latest stops and leaves the file alone.
 */
public class VideoDownloader {
    public final String url;
    public final File file;
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    public final Listener listener;

    public interface Listener {
        void onDownloaded(File file);

        void onFailed(String message);
    }

    public VideoDownloader(String url, File file, Listener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    /**
     * Downloads from the given address (null: the downloader's own); retry tries once more after a failure.
     */
    public void startDownload(String address, int requestId, boolean retry) {
        String source = address != null ? address : url;
        // For file v.mp4 the bytes go to v.mp4.part, so file is only ever replaced by a complete
        // download.
        File temp = new File(file.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked before every chunk, so a run that has been superseded stops after at
                    // most one more read and writes nothing more.
                    if (requestCounter.get() != requestId) {
                        return;
                    }
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            // Checked again after the stream has closed, so a run superseded during its last read
            // neither renames nor reports.
            if (requestCounter.get() != requestId) {
                return;
            }
            if (!temp.renameTo(file)) {
                throw new java.io.IOException("cannot move " + temp + " to " + file);
            }
            if (listener != null) {
                listener.onDownloaded(file);
            }
        } catch (Exception e) {
            temp.delete();
            // There are at most two attempts, because the retry passes false. A retry happens only
            // while requestId is still the latest; otherwise the listener gets the exception text.
            if (retry && requestCounter.get() == requestId) {
                startDownload(address, requestId, false);
            } else if (listener != null) {
                listener.onFailed(e.toString());
            }
        }
    }
}
