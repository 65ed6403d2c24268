/*
 * Listens to a download dispatcher on behalf of one item and passes its outcomes to the session
 * listener held by the device store. Each callback that builds a report first finds the store item
 * whose id matches the entry, so events for an entry no longer in the store produce nothing. Task
 * events become a JSON report, page results are saved to the page cache before the listener hears
 * of them, and plain errors are passed on as notices.
 */
package app.cache.loader;

import android.text.TextUtils;

import com.weldeza.ads.CodecHolder;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.ItemRef;
import com.weldeza.ads.PageCache2;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportCallback implements DownloadDispatcher.DispatchListener {
    /**
     * The item this callback reports on; its id is matched against the store's items, and its id
     * and slot go into the event report.
     */
    public final ItemRef entry;
    /**
     * Supplies the list of known items and the session listener, which each callback reads through
     * get() at the moment it runs.
     */
    public final DeviceStore store;
    public ReportCallback(DeviceStore store, ItemRef ref) {
        this.store = store;
        this.entry = ref;
    }
    @Override
    public void onEvent(String eventName, DownloadDispatcher.TaskEvent event) {
        // Events with no child records produce no report at all, not even the fallback notice.
        if (CollectionUtil.isEmpty(event.children)) return;
        // The loop only confirms that the entry is still registered; the report is built from the
        // entry itself, not from the matching item.
        for (ItemRef ref : store.devices) {
            if (ref.id == entry.id) {
                ItemRef entryRef = entry;
                int id = entryRef.id;
                int adSize = entryRef.slot;
                JSONObject json = new JSONObject();
                String text = null;
                try {
                    // Top-level fields in order: entry id, slot, then the event's message, id and
                    // label, each under a decoded key.
                    json.put(CodecHolder.decoder.decode(new byte[]{}, new byte[]{-44, 105}), id);
                    json.put(CodecHolder.decoder.decode(new byte[]{}, new byte[]{}), adSize);
                    json.put(CodecHolder.decoder.decode(new byte[]{}, new byte[]{}), event.message);
                    json.put(CodecHolder.decoder.decode(new byte[]{}, new byte[]{}), event.id);
                    json.put(CodecHolder.decoder.decode(new byte[]{}, new byte[]{}), event.label);

                    // Each child record becomes an object holding its value and key, and the
                    // records keep their original order in the array.
                    JSONArray array = new JSONArray();
                    for (DownloadDispatcher.TaskEvent.EventRecord record : event.children) {
                        JSONObject childJson = new JSONObject();
                        byte[] firstData = {};
                        byte[] firstKey = {77, -64};
                        // XOR the bytes with the repeating key
                        for (int i = 0, k = 0; i < 3; i++, k++) {
                            if (k >= 2) {
                                k = 0;
                            }
                            firstData[i] ^= firstKey[k];
                        }
                        childJson.put(new String(firstData, StandardCharsets.UTF_8), record.value);

                        byte[] secondData = {};
                        byte[] secondKey = {-38, -22};
                        for (int i = 0, k = 0; i < 8; i++, k++) {
                            if (k >= 2) {
                                k = 0;
                            }
                            secondData[i] ^= secondKey[k];
                        }
                        childJson.put(new String(secondData, StandardCharsets.UTF_8), record.key);

                        array.put(childJson);
                    }

                    byte[] arrayData = {};
                    byte[] arrayKey = {-88, 119};
                    for (int i = 0, k = 0; i < 3; i++, k++) {
                        if (k >= 2) {
                            k = 0;
                        }
                        arrayData[i] ^= arrayKey[k];
                    }
                    // The array of child objects is attached after all the top-level fields.
                    json.put(new String(arrayData, StandardCharsets.UTF_8), array);

                    // Serialising inside the try means that any JSONException from a put leaves
                    // text null.
                    text = json.toString();
                } catch (JSONException ex) {
                    // text stays null and the failure is reported below
                }

                // A non-empty JSON string goes out as a warning. Otherwise a notice made of a
                // fixed prefix followed by the entry id is sent instead.
                if (!TextUtils.isEmpty(text)) {
                    store.listener.get().onWarning(entry.id, text);
                } else {
                    byte[] data = {};
                    byte[] key = {-46, -40};
                    for (int i = 0, k = 0; i < 30; i++, k++) {
                        if (k >= 2) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(new String(data, StandardCharsets.UTF_8));
                    sb.append(entry.id);
                    String msg = sb.toString();
                    store.listener.get().onNotice(entry.id, msg);
                }

                // Stops at the first match, so duplicate ids in the store still yield only one
                // report.
                break;
            }
        }
    }
    @Override
    public void onResult(String url, String html) {
        for (ItemRef ref : store.devices) {
            if (ref.id == entry.id) {
                // The HTML is set on the store's own item rather than on the entry, so the object
                // saved to the page cache is the one the store keeps.
                ref.html = html;
                String tag = PageCache2.TAG;
                PageCache2.Holder.INSTANCE.savePage(ref);
                Session.SessionListener listener = store.listener.get();
                int id = entry.id;
                byte[] key1 = {67, -17};
                byte[] data1 = {};
                for (int i = 0, k = 0; i < data1.length; i++, k++) {
                    if (k >= key1.length) {
                        k = 0;
                    }
                    data1[i] ^= key1[k];
                }
                byte[] key2 = {71, -71};
                byte[] data2 = {104};
                for (int i = 0, k = 0; i < data2.length; i++, k++) {
                    if (k >= key2.length) {
                        k = 0;
                    }
                    data2[i] ^= key2[k];
                }
                StringBuilder sb = new StringBuilder();
                sb.append(new String(data1, StandardCharsets.UTF_8));
                sb.append(ref.id);
                sb.append(new String(data2, StandardCharsets.UTF_8));
                String s = sb.toString();
                // Runs only after the page has been saved. The message joins a decoded prefix, the
                // item id and a decoded suffix.
                listener.onFailed(id, s);
                break;
            }
        }
    }
    @Override
    public void onError(String msg) {
        // Errors are passed on unchanged as notices for the entry, with no lookup in the store.
        store.listener.get().onNotice(entry.id, msg);
    }
}
