/*
 * Loads one downloadable resource for a dispatcher and hands the result to its listeners. The
 * first addListener call that finds no load scheduled sets state to 1 and submits a DispatchTask
 * built from this task to the worker executor. runLoad calls loadResource, which first tries
 * resolveResource for an already cached copy. Otherwise it downloads the first item and reads a
 * type value from a companion cached file, and that value decides between reading the file as text
 * and unzipping it. A success is reported and dispatched, and state becomes 2; a failure retries
 * while retries are enabled, otherwise it reports an error event and notifies listeners.
 */
package app.cache.loader;

import android.app.Application;

import com.app.walk.base.common.StringDecoder;
import com.app.walk.runtime.task.DispatchTask;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.CharsetSource;
import com.weldeza.ads.CodecHolder;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.ExecutorHolder2;
import com.weldeza.ads.FileIoUtil;
import com.weldeza.ads.FileUtil;
import com.weldeza.ads.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import walk.walksaturn.core.utils.request.FileDownloader;

public class ResourceLoadTask extends DownloadDispatcher {

    /**
     * Index of this source, copied into the parameters of both the success event (reportContent)
     * and the failure event (RequestParams).
     */
    public int sourceIndex;

    /**
     * Load lifecycle: 0 means never started, 1 means a load pass is scheduled or running, and 2
     * means the last pass ended in success or final failure.
     */
    public AtomicInteger state = new AtomicInteger(0);

    /**
     * items are the candidate URLs; ids is also read by runLoad as the retry bound.
     */
    public ResourceLoadTask(String baseName, List<String> items, List<Integer> ids, int index) {
        super(baseName, items, ids);
        this.sourceIndex = index;
    }

    /**
     * Returns a TaskEvent built from files already cached for url, or null if any step fails, so a
     * null result means the caller should download instead. The companion file found with a
     * decoded suffix holds a field whose value, cut at a decoded separator and trimmed, becomes
     * event.id. That id selects text content or an extracted-directory path; any other id yields
     * null.
     */
    public static TaskEvent resolveResource(String url, String baseName) {
        StringDecoder codec;
        String encoding;
        File file;
        try {
            Application application = ActivityHolder.getApplication();
            byte[] suffix = {};
            byte[] suffixKey = {-66, -27};
            codec = CodecHolder.codec;
            File cache = FileUtil.findCachedFile(application, url, codec.decode(suffix, suffixKey));
            encoding = FileUtil.readStringField(cache, codec.decode(new byte[]{}, new byte[]{}))
                    .split(codec.decode(new byte[]{}, new byte[]{}))[0].trim();
            file = FileUtil.findCachedFile(ActivityHolder.getApplication(), url, null);
        } catch (Exception ignored) {
            return null;
        }
        TaskEvent event = new TaskEvent();
        event.id = encoding;
        // The match is case-insensitive; each branch compares against its own decoded string, and
        // the first match wins.
        if (codec.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(encoding)) {
            try {
                FileInputStream stream = FileIoUtil.openInputStream(file);
                byte[] data = FileIoUtil.readAllBytes(stream);
                event.message = new String(data, CharsetSource.charset);
            } catch (Exception ignored) {
                return null;
            }
        } else if (codec.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(encoding)) {
            // Unlike loadResource, this branch does not unzip; it only returns the directory path
            // built from baseName.
            event.message = DownloadDispatcher.buildPath(baseName);
        } else {
            return null;
        }
        return event;
    }

    /**
     * Sends a success event whose map carries sourceIndex and the loaded content under decoded key
     * names; when EventFactory.create returns null, nothing is reported.
     */
    public final void reportContent(String content) {
        // XOR-decode obfuscated text
        byte[] eventName = {};
        byte[] eventKey = {12, -4};
        int index = 0;
        int keyIndex = 0;
        while (index < eventName.length) {
            if (keyIndex >= eventKey.length) {
                keyIndex = 0;
            }
            eventName[index] ^= eventKey[keyIndex];
            index++;
            keyIndex++;
        }
        // The double-brace initializer is an anonymous HashMap subclass, so it reads this task's
        // sourceIndex at the moment the map is built.
        JSONObject obj = EventFactory.create(null, new String(eventName, StandardCharsets.UTF_8), new HashMap<String, Object>() {
            {
                byte[] indexName = {};
                byte[] indexKey = {-59, -125};
                int nameIndex = 0;
                int nameKeyIndex = 0;
                while (nameIndex < 7) {
                    if (nameKeyIndex >= 2) {
                        nameKeyIndex = 0;
                    }
                    indexName[nameIndex] ^= indexKey[nameKeyIndex];
                    nameIndex++;
                    nameKeyIndex++;
                }
                put(new String(indexName, StandardCharsets.UTF_8), sourceIndex);
                byte[] contentName = {};
                byte[] contentKey = {-10, 24};
                int contentIndex = 0;
                int contentKeyIndex = 0;
                while (contentIndex < 3) {
                    if (contentKeyIndex >= 2) {
                        contentKeyIndex = 0;
                    }
                    contentName[contentIndex] ^= contentKey[contentKeyIndex];
                    contentIndex++;
                    contentKeyIndex++;
                }
                put(new String(contentName, StandardCharsets.UTF_8), content);
            }
        });
        if (obj == null) return;
        ErrorReporter.report(null, obj);
    }

    @Override
    public void addListener(DispatchListener listener) {
        // Every call registers its listener, including calls that do not schedule a new load.
        lock.lock();
        listeners.add(listener);
        lock.unlock();
        // getAndSet returns the previous state. Only 1 (a pass already scheduled) skips
        // scheduling; from 0, and also from 2 after a finished pass, a new DispatchTask is
        // started. Example: the first call sees 0 and schedules, and a second call during that
        // pass sees 1 and only registers.
        boolean loading = state.getAndSet(1) == 1;
        if (!loading) {
            DispatchTask loadTask = new DispatchTask(this);
            ExecutorHolder2.workerExecutor.execute(loadTask);
        }
    }

    /**
     * The order matters: reportContent reads the message that loadResource filled in, and state
     * becomes 2 only after dispatchEvent has handed the event to listeners.
     */
    public final void runLoad(){
        try {
            TaskEvent event = new TaskEvent();
            loadResource(event);
            reportContent(event.message);
            dispatchEvent(event);
            state.set(2);
        } catch (Exception e) {
            // Retries by recursion while retryEnabled is set. The check compares the count before
            // it is incremented with ids.size(). With 3 ids, failures at counts 0, 1 and 2 retry
            // and the failure at count 3 stops, giving one attempt plus ids.size() retries. Each
            // retry starts again from the first item.
            if (retryEnabled.get() && attemptCount.getAndIncrement() != ids.size()) {
                runLoad();
            } else {
                String msg = e.getMessage();
                // XOR-decode obfuscated text
                byte[] eventName = {};
                byte[] eventKey = {-8, -22};
                int index = 0;
                int keyIndex = 0;
                while (index < eventName.length) {
                    if (keyIndex >= eventKey.length) {
                        keyIndex = 0;
                    }
                    eventName[index] ^= eventKey[keyIndex];
                    index++;
                    keyIndex++;
                }
                // The failure event carries sourceIndex and the exception message through
                // RequestParams.
                JSONObject obj = EventFactory.create(null, new String(eventName, StandardCharsets.UTF_8), new RequestParams(this, msg));
                if(obj!=null){
                    ErrorReporter.report(null, obj);
                }
                // Listeners get the error even when EventFactory returned null and no event was
                // reported.
                notifyError(e.getMessage());
                state.set(2); // 更新任务状态为完成
            }
        }
    }


    /**
     * Fills event from the first item only. The cache is tried first, then a download, and then
     * the companion file's type value picks between a text read and an unzip. A null or empty
     * items list fails at once. Every failure is thrown as a plain Exception, which runLoad's
     * retry logic catches.
     */
    public final void loadResource(TaskEvent event) throws Exception {
        if (items == null || items.isEmpty()) {
            // XOR-decode obfuscated text
            byte[] text = {};
            byte[] key = {-1, 77};
            int index = 0;
            int keyIndex = 0;
            while (index < 13) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                text[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            throw new Exception(new String(text, StandardCharsets.UTF_8));
        }
        // only the first source is loaded
        Iterator<String> iterator = items.iterator();
        if (iterator.hasNext()) {
            String url = iterator.next();

            // A non-null cache result fills the event and skips the download entirely.
            TaskEvent cacheEvent = resolveResource(url, this.baseName);
            if (cacheEvent != null) {
                event.id = cacheEvent.id;
                event.message = cacheEvent.message;
                return;
            }

            File file;
            try {
                file = FileDownloader.downloadFile(url);
            } catch (Exception e) {
                // XOR-decode obfuscated text
                byte[] format = {};
                byte[] formatKey = {93, -10};
                int index = 0;
                int keyIndex = 0;
                while (index < 25) {
                    if (keyIndex >= 2) {
                        keyIndex = 0;
                    }
                    format[index] ^= formatKey[keyIndex];
                    index++;
                    keyIndex++;
                }
                // The new message is formatted from the url and the downloader's message; the
                // original exception type is not kept.
                throw new Exception(String.format(new String(format, StandardCharsets.UTF_8), url, e.getMessage()));
            }

            StringDecoder codec;
            try {
                Application application = ActivityHolder.getApplication();
                byte[] suffix = {};
                byte[] suffixKey = {42, 93};
                codec = CodecHolder.codec;
                // Same companion-file lookup as resolveResource, with different key bytes; here an
                // error is thrown rather than turned into a null result.
                File cache = FileUtil.findCachedFile(application, url, codec.decode(suffix, suffixKey));
                String encoding = FileUtil.readStringField(cache, codec.decode(new byte[]{}, new byte[]{}))
                        .split(codec.decode(new byte[]{}, new byte[]{}))[0].trim();
                event.id = encoding;
            } catch (Exception e) {
                // Rewrapping keeps only the message, so the cause and its stack trace are not
                // carried along.
                throw new Exception(e.getMessage());
            }

            if (codec.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(event.id)) {
                try {
                    FileInputStream stream = FileIoUtil.openInputStream(file);
                    byte[] data = FileIoUtil.readAllBytes(stream);
                    event.message = new String(data, CharsetSource.charset);
                } catch (Exception e) {
                    throw new Exception(e.getMessage());
                }
            } else if (codec.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(event.id)) {
                try {
                    // Extracts the downloaded archive with baseName as the target before returning
                    // the path built from baseName, which resolveResource later returns without
                    // unzipping.
                    ZipUtils.unzip(file, this.baseName);
                    event.message = DownloadDispatcher.buildPath(baseName);
                } catch (Exception e) {
                    throw new Exception(e.getMessage());
                }
            } else {
                // An unrecognised id fails the pass with the id appended to a decoded message, so
                // it counts toward retries like any other failure.
                throw new Exception(codec.decode(new byte[]{}, new byte[]{}) + event.id);
            }
        }
    }

}
