/*
 * Keeps a process-wide registry of endcard page entries, keyed by entry id, and stores them
 * between runs. savePage adds an entry to pages, then writes the whole map as a Base64-encoded
 * JSON array of id/position objects into JsonService. When JsonService notifies this observer,
 * update reads that stored value back and rebuilds loadedPages. It keeps only entries whose page
 * file exists under the cache folder. Missing entries are reported as events. update then
 * unregisters itself. Paths are built from the app's files directory, so they depend on
 * ActivityHolder having a current activity.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.walk.core.util.Config;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class EndcardRegistry implements Observer {
    /**
     * Decoded once at class load; it names the folder under getBaseDir that holds every page
     * folder, shared by getPagePath and rootPath.
     */
    public static final String cacheDirName = Config.decoder.xorDecode(new byte[]{68, 32}, new byte[]{});
    public static final String versionTag = Config.decoder.xorDecode(new byte[]{}, new byte[]{});
    // The tag MockHttpServer logs under
    public static final String TAG = "EndcardRegistry";

    /**
     * Null until update sees non-empty stored data, then replaced by a fresh map holding only
     * entries whose page file was found on disk.
     */
    public Map<Integer, EndcardEntry> loadedPages;


    /**
     * Entries recorded through savePage in this run; saving an entry whose id is already present
     * replaces the earlier one.
     */
    public Map<Integer, EndcardEntry> pages = new ConcurrentHashMap<>();

    /**
     * Private, so the only instance is InstanceHolder.INSTANCE.
     */
    private EndcardRegistry() {
    }

    /**
     * Returns null when the slot at index is absent or not a JSON object; optInt yields 0 for a
     * missing id or position field.
     */
    public final EndcardEntry parsePage(JSONArray array, int index) {
        JSONObject object = array.optJSONObject(index);
        if (object != null) {
            EndcardEntry nc = new EndcardEntry();
            nc.id = object.optInt(decodeString(new byte[]{40, -123}, new byte[]{65, -31}));
            nc.position = object.optInt(decodeString(new byte[]{}, new byte[]{-58, 109}));
            return nc;
        }
        return null;
    }

    /**
     * Holder idiom: INSTANCE is built on first access to this nested class, and JVM class
     * initialisation makes that creation happen once even across threads.
     */
    public static final class InstanceHolder {
        public static final EndcardRegistry INSTANCE = new EndcardRegistry();
    }

    /**
     * Example: with base dir B and position 3 the result is B + cacheDirName + separator + "3";
     * getPageFile passes an entry id here, so those folders are named by id.
     */
    public String getPagePath(int position) {
        String path = getBaseDir() + cacheDirName + File.separator + position;
        LogImp.logDebugMessage(decodeString(new byte[]{}, new byte[]{-43, 36}) + path, false);
        return path;
    }

    public String getBaseDir() {
        // Without a current activity the files-dir part is empty, so the base path starts with
        // just the separator.
        Context context = ActivityHolder.getActivity();
        StringBuilder builder = new StringBuilder()
                .append(context != null ? context.getFilesDir().getAbsolutePath() : "")
                .append(File.separator);
        return MessageFormatter.format(builder, decodeString(new byte[]{}, new byte[]{-16, 124}), File.separator);
    }


    /**
     * The directory the local web server serves pages from: the one getPagePath puts each page's folder in.
     */
    public String rootPath() {
        return getBaseDir() + cacheDirName + File.separator;
    }

    public EndcardEntry getPage(int index){
        return pages.get(index);
    }

    /**
     * Non-null entries are written in the map's iteration order; the result is Base64 text that
     * update decodes and parses back.
     */
    public final String serializePages() throws Exception {
        JSONArray array = new JSONArray();
        for (Map.Entry<Integer, EndcardEntry> entry : this.pages.entrySet()) {
            EndcardEntry n = entry.getValue();
            if (n == null) continue;
            JSONObject o = new JSONObject();
            o.put(decodeString(new byte[]{-120, -63}, new byte[]{-31, -91}), n.id);
            o.put(decodeString(new byte[]{}, new byte[]{-50, -117}), n.position);
            array.put(o);
        }
        String str = array.toString();
        LogImp.logDebugMessage(decodeString(new byte[]{}, new byte[]{-71, -62}) + str, false);
        byte[] encoded = Base64.encode(str.getBytes(), Base64.DEFAULT);

        return new String(encoded);
    }

    /**
     * Synchronized so concurrent saves persist their snapshots one at a time; each save stores the
     * whole pages map, not just this entry. A failure after the put is logged and reported rather
     * than thrown, and the entry stays in pages.
     */
    public synchronized void savePage(EndcardEntry page) {
        try {
            this.pages.put(page.id, page);
            JsonService.Holder.instance.put(decodeString(new byte[]{}, new byte[]{-71, -53}, 7), serializePages());
        } catch (Throwable e) {
            LogImp.logInfoMessage(decodeString(new byte[]{}, new byte[]{-1, 70}, 21) + e.getLocalizedMessage(), false);
            ErrorReporter.reportError(null, String.format(decodeString(new byte[]{}, new byte[]{-49, -79}, 17), page.filePath, e.getMessage()), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
        }
    }

    /**
     * Result is a decoded prefix, the page folder for slotId, a separator and a decoded file name;
     * update strips a prefix of that length before checking the file on disk.
     */
    public String getPageFile(int slotId) {
        return decodeString(new byte[]{}, new byte[]{40, 122}) + getPagePath(slotId) + File.separator + decodeString(new byte[]{}, new byte[]{63, -120});
    }

    /**
     * Event payload sent from update when an entry's page file is missing: versionTag, a second
     * decoded value and the entry id, each under a decoded key.
     */
    public final JSONObject buildPageJson(EndcardEntry entry) throws Exception {
        JSONObject object = new JSONObject();
        object.put(Config.decoder.xorDecode(new byte[]{}, new byte[]{}), versionTag);
        object.put(Config.decoder.xorDecode(new byte[]{}, new byte[]{}), Config.decoder.xorDecode(new byte[]{}, new byte[]{}));
        object.put(Config.decoder.xorDecode(new byte[]{}, new byte[]{}), entry.id);
        return object;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Observer callback: reads the value savePage stored, logs it and, if present, rebuilds
        // loadedPages from it.
        String data = JsonService.Holder.instance.get(Config.decoder.xorDecode(new byte[]{}, new byte[]{}), String.class);
        LogImp.logDebugMessage( MessageFormatter2.appendDecoded(Config.decoder, new byte[]{}, new byte[]{}, new StringBuilder(), data), false);
        // Null or empty data leaves loadedPages unchanged (null on a first run) and goes straight
        // to unregistering.
        if (!TextUtils.isEmpty(data)) {
            loadedPages = new ConcurrentHashMap<>();
            try {
                data = new String(Base64.decode(data, Base64.DEFAULT));
                LogImp.logDebugMessage(
                       Config.decoder.xorDecode(new byte[]{}, new byte[]{}) + data, false);
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    EndcardEntry entry = parsePage(array, i);
                    if (entry != null) {
                        String filePath = getPageFile(entry.id);
                        // The substring drops the leading prefix getPageFile adds, so FileChecker
                        // receives a plain filesystem path.
                        if (FileChecker.exists(filePath.substring(decodeString(new byte[]{}, new byte[]{66, -120}, 7).length()))) {
                            entry.filePath = getPageFile(entry.id);
                            loadedPages.put(entry.id, entry);
                        } else {
                            ErrorReporter.reportEvent(null, buildPageJson(entry));
                        }
                    }
                }
            } catch (Throwable e) {
                LogImp.logInfoMessage(decodeString(new byte[]{}, new byte[]{55, -93}, 25) + e.getLocalizedMessage(), false);
                ErrorReporter.reportError(null, String.format(decodeString(new byte[]{}, new byte[]{78, 56}, 18), e.getMessage()), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
            }
        }
        // Runs whatever the outcome, so this observer reacts to at most one notification per
        // registration.
        JsonService.Holder.instance.deleteObserver(this);
    }

    /**
     * Decodes the whole array by passing its own length.
     */
    private static String decodeString(byte[] data, byte[] key) {
        return decodeString(data, key, data.length);
    }

    // XORs the first length bytes of data in place with the repeating key and reads them as UTF-8.
    private static String decodeString(byte[] data, byte[] key, int length) {
        for (int i = 0, k = 0; i < length; i++, k++) {
            // The key index wraps, so a two-byte key alternates: data byte 0 uses key[0], byte 1
            // uses key[1], byte 2 uses key[0] again.
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

}
