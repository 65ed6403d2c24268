/*
 * Drives the end-card lifecycle as an event callback. Each numeric event is logged and reported,
 * and several of them set bits in a lock-guarded progress flag set. The downloaded event parses a
 * JSON message and unzips each listed local archive into the save path. It then renames the cached
 * download to its finished name, binds the result to a stored config entry and dispatches the
 * matched page; any failure goes through reportError to event 19. The init event must clear the
 * flags before a new cycle, because no other path ever removes a bit.
 */
package com.weldeza.ads;

import android.app.Application;
import android.text.TextUtils;

import app.bridge.EndcardVersionMap;

import com.app.walk.common.util.StringUtil3;
import com.app.walk.core.common.Analytics2;
import com.app.walk.core.common.ListUtils;
import com.app.walk.core.util.EventCenter;
import com.app.walk.sdk.common.AppConstants;
import com.app.walk.sdk.core.EventHub;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class EndcardStateHandler implements EventCallback {

    /**
     * Guards reads and writes of state. addState and the init and reload cases take it, while
     * hasAllStates only tests a value that was already read.
     */
    public ReentrantLock lock = new ReentrantLock();
    // 状态位: 1 等待, 2 已下载, 4 已就绪, 16 已存在, 32 已加入重载
    public int state = 0;
    /**
     * Holds the latest non-empty download message, so a downloaded event without its own msg
     * reuses the one kept from an earlier event; init clears it.
     */
    public AtomicReference<String> endcardMessage = new AtomicReference<>("");

    /**
     * Parsed form of the download message. ecid selects the config entry and page, filePath is
     * copied into that entry, savePath is where each archive is unzipped, and files lists the
     * archives to process.
     */
    public static class EndcardInfo {
        public int ecid;
        public String filePath;
        public String savePath;
        public List<EndcardFile> files;

        /**
         * One archive: fileName is a local path that is checked and unzipped, and url names its
         * cache file through FileNameHasher.
         */
        public static class EndcardFile {
            public String url;
            public String fileName;
        }
    }

    public EndcardStateHandler(EventHub eventHub) {
        new WeakReference<>(eventHub);
    }

    @Override
    public void onEvent(int event, Map<String, Object> args) {
        // Event numbers not listed below fall through with no effect.
        switch (event) {
            case 11:
                LogImp.logDebug("",
                        "STATE_ENDCARD_WAIT, " + args,
                        false);
                Analytics2.reportEvent("sdkProcEndcardWait", "");
                // Sets the waiting bit and tests the result. With state 4 (ready), addState(1)
                // returns 5, which holds both 1 and 4, so event 13 goes out. From state 0 the
                // result 1 lacks 4, so event 18 goes out instead.
                if (hasAllStates(addState(1), Arrays.asList(1, 4))) {
                    EventCenter.MainDispatcher.getInstance().dispatch(13, args);
                } else {
                    EventCenter.MainDispatcher.getInstance().dispatch(18, args);
                }
                break;

            case 10:
                LogImp.logDebug("",
                        "STATE_ENDCARD_INIT, " + args,
                        false);
                Analytics2.reportEvent("sdkProcEndcardInit", "");
                lock.lock();
                // Clearing under the lock starts a fresh cycle; without it, a bit such as 32 from
                // an earlier reload would keep blocking later reloads.
                state = 0;
                endcardMessage.set("");
                lock.unlock();
                break;

            case 16:
                LogImp.logDebug("",
                        "STATE_ENDCARD_DOWNLOADED, " + args,
                        false);
                Analytics2.reportEvent("sdkProcEndcardDownloaded", "");

                String msg = ObjectUtil.cast(args.get("msg"), String.class, null);
                // An empty or absent msg keeps the stored message, so the parse below uses
                // whatever was last saved.
                if (!TextUtils.isEmpty(msg)) {
                    this.endcardMessage.set(msg);
                }
                // The downloaded bit is set before parsing, so it stays set even when a later step
                // reports an error.
                addState(2);
                msg = endcardMessage.get();
                if (msg == null) {
                    reportError(args, "msg invalid");
                    break;
                }

                EndcardInfo endcardInfo = null;

                try {
                    EndcardInfo info = new EndcardInfo();
                    // getInt, getString and getJSONArray throw JSONException when a key is missing
                    // or mistyped. That leaves endcardInfo null and leads to the decode error
                    // below; mimeType must be present even though its value is dropped.
                    JSONObject jsonObject = new JSONObject(msg);
                    info.ecid = jsonObject.getInt("ecid");
                    info.filePath = jsonObject.getString("filePath");
                    jsonObject.getString("mimeType");
                    info.savePath = jsonObject.getString("savePath");
                    JSONArray jsonArray = jsonObject.getJSONArray("");
                    // Entries that are not objects, or that lack a url or fileName, are skipped.
                    // files stays null when the array is empty and can end up an empty list.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        info.files = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            if (object == null) continue;
                            EndcardInfo.EndcardFile file = new EndcardInfo.EndcardFile();
                            file.url = object.optString("url");
                            file.fileName = object.optString("fileName");
                            if (TextUtils.isEmpty(file.url) || TextUtils.isEmpty(file.fileName)) continue;
                            info.files.add(file);
                        }
                    }
                    endcardInfo = info;
                } catch (JSONException e) {
                    // 解析失败时 endcardInfo 保持为 null
                }

                if (endcardInfo == null) {
                    reportError(args, "decode endcard msg error");
                    break;
                }
                boolean result = true;
                // A null file list is treated as empty, so nothing is unzipped and result stays
                // true.
                for (EndcardInfo.EndcardFile endcardFile : endcardInfo.files != null
                        ? endcardInfo.files : Collections.<EndcardInfo.EndcardFile>emptyList()) {
                    if (endcardFile != null && !TextUtils.isEmpty(endcardFile.fileName)) {
                        File file = new File(endcardFile.fileName);
                        // A fileName that does not name an existing regular file is passed over
                        // without error and without touching the cache.
                        if (file.exists() && file.isFile()) {
                            try {
                                // On unzip failure the cached download for this url is removed so
                                // it is not reused, and the loop stops; later files are left
                                // unprocessed.
                                ZipUtils.unzip(file, endcardInfo.savePath);
                            } catch (Exception ex) {
                                LogImp.logDebug("", LogText.newBuilder("")
                                        .append(endcardFile.fileName)
                                        .append(" exception, ")
                                        .append(ex.getMessage()).toString(), false);
                                if (!TextUtils.isEmpty(endcardFile.url)) {
                                    Application application = ActivityHolder.getApplication();
                                    String url = endcardFile.url;
                                    String otherTag = null;
                                    File cacheDir = FileUtil.getCacheDirectory(application);
                                    String targetName = FileNameHasher.hash(url);
                                    // otherTag is null, so this suffix branch is skipped and the
                                    // cache name is just the hash of the url, the same name the
                                    // success path uses.
                                    if (!TextUtils.isEmpty(otherTag)) {
                                        targetName = targetName.concat(decode(new byte[]{}, new byte[]{113, 49}, 7));
                                    }
                                    File cacheFile = new File(cacheDir, targetName);
                                    // Whether the delete succeeds, fails, or the file is absent,
                                    // the outcome is only logged; in every case the event ends
                                    // with the unzip error.
                                    if (cacheFile.exists()) {
                                        if (cacheFile.delete()) {
                                            LogImp.logDebug(decode(new byte[]{}, new byte[]{-51, -124}, 5),
                                                    String.format(decode(new byte[]{}, new byte[]{26, -113}, 43), url, otherTag), false);
                                        } else {
                                            LogImp.logDebug(decode(new byte[]{}, new byte[]{-95, 1}, 5),
                                                    String.format(decode(new byte[]{}, new byte[]{34, 38}, 42), url, otherTag), false);
                                        }
                                    } else {
                                        LogImp.logDebug(decode(new byte[]{}, new byte[]{86, 104}, 5),
                                                String.format(decode(new byte[]{}, new byte[]{87, -79}, 62), url, otherTag), false);
                                    }
                                }
                                result = false;
                                break;
                            }
                            // 将缓存的下载文件标记为已完成

                            Application application = ActivityHolder.getApplication();
                            String url = endcardFile.url;
                            String otherTag = null;

                            File cacheDir = FileUtil.getCacheDirectory(application);

                            String targetName = FileNameHasher.hash(url);

                            if (!TextUtils.isEmpty(otherTag)) {
                                targetName = targetName.concat(decode(new byte[]{}, new byte[]{-36, -101}, 7));
                            }

                            String finalTarget;

                            // The suffix is a non-empty literal, so finalTarget is always the hash
                            // plus "-finished" and differs from targetName, which makes the rename
                            // block below always run.
                            if (!TextUtils.isEmpty("-finished")) {
                                finalTarget = targetName.concat("-finished");
                            } else {
                                finalTarget = targetName;
                            }

                            if (!targetName.equals(finalTarget)) {
                                File finalFile = new File(cacheDir, finalTarget);
                                // An existing finished file is removed first so renameTo has a
                                // free target. A failed rename or a missing source is only logged
                                // and does not fail the event.
                                if (finalFile.exists()) {
                                    finalFile.delete();
                                }

                                File srcFile = new File(cacheDir, targetName);
                                if (srcFile.exists()) {
                                    if (srcFile.renameTo(finalFile)) {
                                        LogImp.logDebug(decode(new byte[]{}, new byte[]{113, -14}, 5),
                                                String.format(decode(new byte[]{}, new byte[]{-69, 37}, 43), url, otherTag),
                                                false);
                                    } else {
                                        LogImp.logDebug(decode(new byte[]{}, new byte[]{104, -11}, 5),
                                                String.format(decode(new byte[]{}, new byte[]{103, 86}, 42), url, otherTag),
                                                false);
                                    }
                                } else {
                                    LogImp.logDebug(decode(new byte[]{}, new byte[]{-35, 58}, 5),
                                            String.format(decode(new byte[]{}, new byte[]{99, 120}, 62), url, otherTag),
                                            false);
                                }
                            }
                        }
                    }
                }
                // Reached after the loop stops at the first unzip failure.
                if (!result) {
                    reportError(args, "unzip endcard error");
                    break;
                }

                // The stored config must exist and list entries; an empty list is reported the
                // same way as a missing config.
                ConfigResponse config2 = AppConstants.Storage.INSTANCE.load("Config", ConfigResponse.class);
                if (config2 == null || ListUtils.isEmpty(config2.entries)) {
                    reportError(args, "config or ecs cache invalid");
                    break;
                }

                boolean found = false;
                EndcardEntry entry1 = null;
                // The first entry whose id equals the parsed ecid gets the message's filePath and
                // is saved to the registry. With no match nothing is saved, but the flow
                // continues.
                for (EndcardEntry item : config2.entries) {
                    if (item.id == endcardInfo.ecid) {
                        found = true;
                        entry1 = item;
                        entry1.filePath = endcardInfo.filePath;
                        break;
                    }
                }
                if (found) {
                    EndcardRegistry.InstanceHolder.INSTANCE.savePage(entry1);
                }

                Map<Integer, EndcardEntry> pages = EndcardRegistry.InstanceHolder.INSTANCE.pages;

                // An empty page registry is an error even when a config entry was just saved.
                if (ListUtils.isEmpty(pages)) {
                    reportError(args, "endcard map invalid");
                    break;
                }

                int ecid = endcardInfo.ecid;
                EndcardEntry template = null;

                // Null pages are skipped and the first page with the same id becomes the template;
                // if none matches, a match-failed error is reported.
                for (EndcardEntry entry2 : pages.values()) {
                    if (entry2 == null || entry2.id != ecid) continue;
                    template = entry2;
                    break;
                }
                if (template != null) {
                    // The template, wrapped together with this handler, is dispatched as event 20,
                    // and the event ends without an error.
                    EventCenter.MainDispatcher.getInstance().dispatch(20, new EndcardVersionMap(this, template));
                    break;
                }

                reportError(args, StringUtil3.concat("ecid match failed, ", ecid));
                break;

            case 17:
                LogImp.logDebug("",
                        "STATE_ENDCARD_DOWNLOAD_ERROR, " + args,
                        false);
                Analytics2.reportEvent("sdkProcEndcardDownloadError", "");
                break;

            case 19:
                LogImp.logDebug("",
                        "STATE_ENDCARD_UNZIP_ERROR, " + args,
                        false);
                Analytics2.reportEvent("sdkProcEndcardUnzipError", "");
                break;

            // Passes the same args on as event 12, so the ready handling runs next.
            case 20:
                LogImp.logDebug("",
                        "STATE_ENDCARD_UNZIP_SUCCESS, " + args,
                        false);
                Analytics2.reportEvent("sdkProcEndcardUnzipSuccess", "");
                // endcard解压成功
                EventCenter.MainDispatcher.getInstance().dispatch(12, args);
                break;

            // Sets bit 16 and dispatches event 18 only when the waiting bit is also set. From
            // state 1, addState(16) gives 17, which holds both bits.
            case 21:
                LogImp.logDebug("",
                        "STATE_ENDCARD_EXISTED, " + args,
                        false);
                Analytics2.reportEvent("sdkProcEndcardExisted", "");
                // endcard已经存在
                if (hasAllStates(addState(16), Arrays.asList(1, 16))) {
                    EventCenter.MainDispatcher.getInstance().dispatch(18, args);
                }
                break;

            case 12:
                LogImp.logDebug("",
                        "STATE_ENDCARD_READY, " + args,
                        false);
                Analytics2.reportEvent("sdkProcEndcardReady", "");
                // The ready bit is set before any args check, so null args still mark the end card
                // ready.
                addState(4);
                if (null == args) break;
                // The version defaults to 0 when the cast yields none; values of 0 or below are
                // not saved, so only a positive version overwrites the stored one.
                int version = ObjectUtil.cast(args.get(""), Integer.class, 0);
                if (version <= 0) break;
                AppConstants.Storage.INSTANCE.save("EndCardVersion", version);
                break;

            case 22:
                LogImp.logDebug("",
                        "STATE_ENDCARD_RELOAD, " + args,
                        false);
                lock.lock();
                // State is copied under the lock, and every check below uses that copy.
                int nowState = state;
                lock.unlock();
                // 已加入重载则不再处理
                if (hasAllStates(nowState, Arrays.asList(32))) {
                    break;
                }
                // endcard已经准备好
                if (hasAllStates(nowState, Arrays.asList(4))) {
                    Analytics2.reportEvent("sdkProcEndcardReload", "");
                    // Reload needs both the waiting and ready bits. With state 5, bit 32 is added
                    // to make 37 and event 13 is sent with no args, so a second reload stops at
                    // the 32 check. With state 4 alone the reload is reported but nothing is
                    // dispatched.
                    if (hasAllStates(nowState, Arrays.asList(1, 4))) {
                        addState(32);
                        EventCenter.MainDispatcher.getInstance().dispatch(13, null);
                    }
                }

                break;
        }
    }

    /**
     * ORs the given bits into state under the lock and returns the combined value, so callers can
     * test the result without a second read. Adding a bit that is already set changes nothing.
     */
    public final int addState(int newState) {
        lock.lock();
        int result = state = state | newState;
        lock.unlock();
        return result;
    }

    /**
     * Returns true only when every mask in the list is fully set in the given value, not in the
     * field; an empty list gives true. For value 5, the list [1, 4] gives true and [1, 16] gives
     * false.
     */
    public final boolean hasAllStates(int state, List<Integer> states) {
        for (int value : states) {
            if ((state & value) != value) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the error text into the caller's args, so args must be a non-null mutable map, then
     * dispatches that map as event 19.
     */
    public final void reportError(Map<String, Object> args, String error) {
        args.put("error", error);
        EventCenter.MainDispatcher.getInstance().dispatch(19, args);
    }

    // 用循环的两字节密钥逐字节异或，再按 UTF-8 转为字符串
    private static String decode(byte[] data, byte[] key, int length) {
        for (int i = 0, k = 0; i < length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

}
