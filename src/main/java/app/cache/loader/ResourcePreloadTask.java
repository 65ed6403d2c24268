package app.cache.loader;

import android.net.Uri;
import android.text.TextUtils;

import com.weldeza.ads.ExecutorHolder2;
import com.weldeza.ads.HttpClientHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads one page (sourceIndex is its id) into its folder: the first source that answers
 * wins. A zip package is unpacked there and handed on as the folder's address; any other page is
 * kept as a file there and handed on as its text. The load starts when the first listener is
 * added and again for a listener added after it ended.
 * <p>
 * The first commit's TaskManager and com.weldeza.ads.DispatchTask name this class. The first-commit
 * ResourceLoadTask is not used in its place: its load runs XOR loops of fixed length over emptied (hidden) strings,
 * which throw, so no page would ever be handed on, and its text/zip choice compares against hidden names.
 */
public class ResourcePreloadTask extends DownloadDispatcher {

    public final int sourceIndex;

    // 0 before the first load, 1 while loading, 2 after a load ended
    public final AtomicInteger state = new AtomicInteger(0);

    public ResourcePreloadTask(String baseName, List<String> items, List<Integer> ids, int index) {
        super(baseName, items, ids);
        this.sourceIndex = index;
    }

    @Override
    public void addListener(DispatchListener listener) {
        super.addListener(listener);
        if (state.getAndSet(1) != 1) {
            final boolean retry = retryEnabled.get();
            ExecutorHolder2.workerExecutor.execute(() -> runTask(retry));
        }
    }

    /**
     * Loads the page: only the first source, or with retry each source in turn until one works.
     * Sources that failed before the one that worked are reported as the event's records.
     */
    public final void runTask(boolean retry) {
        attemptCount.set(0);
        TaskEvent event = new TaskEvent();
        List<TaskEvent.EventRecord> failed = new ArrayList<>();
        String error = "no source for page " + sourceIndex;
        boolean loaded = false;
        if (items != null) {
            for (String url : items) {
                attemptCount.incrementAndGet();
                try {
                    load(url, event);
                    loaded = true;
                    break;
                } catch (Exception e) {
                    error = url + ": " + e.getMessage();
                    failed.add(new TaskEvent.EventRecord(url, e.getMessage()));
                    if (!retry) {
                        break;
                    }
                }
            }
        }
        state.set(2);
        if (loaded) {
            event.children = failed;
            dispatchEvent(event);
        } else {
            notifyError(error);
        }
    }

    private void load(String url, TaskEvent event) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpClientHolder.backendUrl(url)).openConnection();
        byte[] data;
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            data = readAll(in);
            in.close();
            event.label = connection.getContentType();
        } finally {
            connection.disconnect();
        }
        File dir = new File(baseName);
        dir.mkdirs();
        event.id = url;
        if (isZip(data)) {
            unzip(data, dir);
            event.message = DownloadDispatcher.buildPath(baseName);
        } else {
            String name = Uri.parse(url).getLastPathSegment();
            write(new ByteArrayInputStream(data), new File(dir, TextUtils.isEmpty(name) ? String.valueOf(sourceIndex) : name));
            event.message = new String(data, StandardCharsets.UTF_8);
        }
    }

    // Unpacks the package into the folder; entries that would land outside it are skipped.
    private static void unzip(byte[] data, File dir) throws IOException {
        String root = dir.getCanonicalPath() + File.separator;
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
        try {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    write(zip, target);
                }
            }
        } finally {
            zip.close();
        }
    }

    private static void write(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // A zip file starts with the local file header signature "PK\3\4".
    private static boolean isZip(byte[] data) {
        return data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4;
    }
}
