package walk.analytics.walksaturn.core.utils.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.weldeza.ads.OaidCache;
import com.weldeza.ads.AppUuidHolder;
import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.FileChecker;
import com.weldeza.ads.JsonService;
import com.weldeza.ads.ByteStringDecoder;
import com.weldeza.ads.ActivityHolder;
import com.appsflyer.oaid.OaidClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Static helpers that gather device, app and environment facts, with no instance state of their
 * own. Most string constants, such as keys, actions, package names and messages, are rebuilt at
 * run time. That happens either through ByteStringDecoder or through an inline loop that XORs each
 * byte with a short repeating key. Device identity is cached through the shared JsonService holder
 * instance.
 */
public class DeviceInfo2 {
    /**
     * Assigned in the static initializer rather than inline, so it is not a compile-time constant
     * and callers read it at run time instead of having it copied into their code.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        byte[] encoded = {};
        // The decoded value is discarded.
        ByteStringDecoder.instance.decode(encoded, new byte[]{-123, 47});
    }

    /**
     * Runs a shell command made of a decoded prefix followed by the given path, reads only the
     * first output line, and tests the character at index 3. 's' or 'x' gives true. For example, a
     * first line "---x" returns true, while a line shorter than four characters returns false.
     */
    public static boolean checkSuBinary(String path) {
        // Declared outside the try so the finally block can destroy the process whether the read
        // returned, found nothing or threw.
        Process process = null;

        try {
            byte[] prefix = {};
            byte[] prefixKey = {52, -70};
            // Rebuilds the command prefix in place: byte i is XORed with key byte j, and j goes
            // back to 0 once it reaches 2, so the two key bytes alternate.
            for (int i = 0, j = 0; i < 6; ++i, ++j) {
                if (j >= 2) {
                    j = 0;
                }

                prefix[i] ^= prefixKey[j];
            }
            // Runtime.exec with a single string splits it on whitespace into program and
            // arguments, so the path is appended directly after the prefix with no quoting.
            process = Runtime.getRuntime().exec(new String(prefix, StandardCharsets.UTF_8) + path);

            InputStream inputStream = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            // Only the first line is read; the rest of the output is never consumed before the
            // process is destroyed.
            String line = reader.readLine();
            // No output at all, or a line shorter than four characters, counts as false instead of
            // reaching charAt and throwing.
            if (line != null && line.length() >= 4) {
                char c = line.charAt(3);
                return c == 's' || c == 'x';
            }
            return false;
        } catch (Exception e) {
            byte[] message = {};
            byte[] messageKey = {-55, -102};
            for (int i = 0, j = 0; i < 44; ++i, ++j) {
                if (j >= 2) {
                    j = 0;
                }

                message[i] ^= messageKey[j];
            }

            LogImp.logInfoMessage(String.format(new String(message, StandardCharsets.UTF_8), path), false);
            return false;
        } finally {
            // process is still null only when exec itself threw, so there is nothing to destroy.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Returns a device identifier by trying sources in a fixed order: a cached id from
     * JsonService, the stored id from getStoredDeviceId, the OAID from OaidCache, and finally an
     * app-wide UUID held by AppUuidHolder. The first non-empty one is put into the cache together
     * with a numeric source type, 2, 3 or 4, and returned.
     */
    public static String getDeviceId(Context context) {
        JsonService service = JsonService.Holder.instance;
        StringDecoder decoder = ByteStringDecoder.instance;
        String key = decoder.decode(new byte[]{}, new byte[]{});
        // Fast path: when the cache already holds the key, the cached type and id are read back
        // and returned without consulting any other source.
        if (service.cache.containsKey(key)) {
            int type = JsonService.Holder.instance.get(decoder.decode(new byte[]{}, new byte[]{}), int.class).intValue();
            String cachedId = JsonService.Holder.instance.get(decoder.decode(new byte[]{}, new byte[]{}), String.class);
            // Type 4 marks an id that came from the UUID step. Such an id is also written with
            // store under another decoded key when that key is absent, unlike the put calls used
            // for the other sources.
            if (type == 4 && !JsonService.Holder.instance.cache.containsKey(decoder.decode(new byte[]{}, new byte[]{}))) {
                JsonService.Holder.instance.store(decoder.decode(new byte[]{}, new byte[]{}), cachedId);
            }

            return cachedId;
        }

        String storedId = getStoredDeviceId(context);
        // excluded is true when the stored id starts with one of two decoded prefixes. An excluded
        // stored id also blocks the OAID step below, so such devices go straight to the UUID.
        boolean excluded = storedId != null && (storedId.startsWith(decoder.decode(new byte[]{}, new byte[]{}))
                || storedId.startsWith(decoder.decode(new byte[]{}, new byte[]{})));
        // Source type 2: a stored id that is non-empty and not excluded.
        if (!TextUtils.isEmpty(storedId) && !excluded) {
            JsonService.Holder.instance.put(decoder.decode(new byte[]{}, new byte[]{}), storedId);
            JsonService.Holder.instance.put(decoder.decode(new byte[]{}, new byte[]{}), 2);
            return storedId;
        }

        OaidCache oaidCache = OaidCache.getInstance();
        String oaid;
        // Locks the shared OaidCache so only one thread fetches at a time. An oaid that is already
        // known is reused without calling the client again.
        synchronized (oaidCache) {
            if (TextUtils.isEmpty(oaidCache.oaid)) {
                OaidClient client = oaidCache.client;
                if (client != null) {
                    OaidClient.Info info = client.fetch();
                    if (info != null) {
                        // An empty fetched id leaves oaidCache.oaid as it was, which is empty at
                        // this point, so oaid also ends up empty.
                        if (!TextUtils.isEmpty(info.getId())) {
                            oaidCache.oaid = info.getId();
                        }

                        oaid = oaidCache.oaid;
                    } else {
                        // A client that returns no info is treated the same as having no client:
                        // oaid is empty.
                        oaid = "";
                    }
                } else {
                    oaid = "";
                }
            } else {
                oaid = oaidCache.oaid;
            }
        }

        // Source type 3: the OAID, used only when the stored id was not excluded.
        if (!TextUtils.isEmpty(oaid) && !excluded) {
            JsonService.Holder.instance.put(decoder.decode(new byte[]{}, new byte[]{}), oaid);
            JsonService.Holder.instance.put(decoder.decode(new byte[]{}, new byte[]{}), 3);
            return oaid;
        }

        // Double-checked creation of the AppUuidHolder instance, whose monitor guards the UUID
        // below. The second null check inside the class lock stops two threads from each creating
        // one.
        if (AppUuidHolder.instance == null) {
            synchronized (AppUuidHolder.class) {
                if (AppUuidHolder.instance == null) {
                    AppUuidHolder.instance = new AppUuidHolder(0);
                }
            }
        }

        String uuid;
        synchronized (AppUuidHolder.instance) {
            // A UUID already held in memory is reused. It is written back under a decoded key only
            // when the cache lacks that key.
            if (!TextUtils.isEmpty(AppUuidHolder.uuid)) {
                JsonService uuidService = JsonService.Holder.instance;
                byte[] uuidKey = {};
                byte[] uuidKeyMask = {-39, 121};
                // Each 15-byte key is rebuilt by XORing its bytes with a two-byte mask that
                // repeats every two bytes.
                for (int i = 0, j = 0; i < 15; ++i, ++j) {
                    if (j >= 2) {
                        j = 0;
                    }

                    uuidKey[i] ^= uuidKeyMask[j];
                }

                if (!uuidService.cache.containsKey(new String(uuidKey, StandardCharsets.UTF_8))) {
                    JsonService storeService = JsonService.Holder.instance;
                    byte[] storeKey = {};
                    byte[] storeKeyMask = {-119, 53};
                    for (int i = 0, j = 0; i < 15; ++i, ++j) {
                        if (j >= 2) {
                            j = 0;
                        }

                        storeKey[i] ^= storeKeyMask[j];
                    }

                    storeService.store(new String(storeKey, StandardCharsets.UTF_8), AppUuidHolder.uuid);
                }

                uuid = AppUuidHolder.uuid;
            } else {
                JsonService uuidService = JsonService.Holder.instance;
                byte[] uuidKey = {};
                byte[] uuidKeyMask = {-39, -63};
                for (int i = 0, j = 0; i < 15; ++i, ++j) {
                    if (j >= 2) {
                        j = 0;
                    }

                    uuidKey[i] ^= uuidKeyMask[j];
                }

                uuid = uuidService.load(new String(uuidKey, StandardCharsets.UTF_8), String.class);
                if (!TextUtils.isEmpty(uuid)) {
                    AppUuidHolder.uuid = uuid;
                } else {
                    AppUuidHolder.uuid = UUID.randomUUID().toString();
                    JsonService storeService = JsonService.Holder.instance;
                    byte[] storeKey = {};
                    byte[] storeKeyMask = {97, 122};
                    for (int i = 0, j = 0; i < 15; ++i, ++j) {
                        if (j >= 2) {
                            j = 0;
                        }

                        storeKey[i] ^= storeKeyMask[j];
                    }

                    storeService.store(new String(storeKey, StandardCharsets.UTF_8), AppUuidHolder.uuid);
                    uuid = AppUuidHolder.uuid;
                }
            }
        }

        // Source type 4: the app-wide UUID.
        if (!TextUtils.isEmpty(uuid)) {
            JsonService.Holder.instance.put(decoder.decode(new byte[]{}, new byte[]{}), uuid);
            JsonService.Holder.instance.put(decoder.decode(new byte[]{}, new byte[]{}), 4);
            return uuid;
        }

        return "";
    }

    /**
     * Synchronized on the class so that concurrent callers do not both query DeviceIdUtil and
     * write the cache. Returns the cached value when its key is present. Otherwise it returns the
     * id from DeviceIdUtil.fetchIdInfo, caching it only when non-empty, and returns "" when that
     * query gives null or an empty id.
     */
    public static synchronized String getStoredDeviceId(Context context) {
        JsonService service = JsonService.Holder.instance;
        StringDecoder decoder = ByteStringDecoder.instance;
        String key = decoder.decode(new byte[]{}, new byte[]{107, -4});
        if (service.cache.containsKey(key)) {
            return JsonService.Holder.instance.get(decoder.decode(new byte[]{}, new byte[]{}), String.class);
        }

        DeviceIdUtil.IdQueryResult result = DeviceIdUtil.fetchIdInfo(context);
        if (result != null && !TextUtils.isEmpty(result.id)) {
            JsonService.Holder.instance.put(decoder.decode(new byte[]{}, new byte[]{}), result.id);
            return result.id;
        }

        return "";
    }

    /**
     * Returns the versionName of the calling app's own package. Returns "" for a null context, and
     * also when the package lookup throws NameNotFoundException, after logging the exception.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        } else {
            String versionName = "";

            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                byte[] message = {};
                byte[] messageKey = {57, -29};
                for (int i = 0, j = 0; i < 34; ++i, ++j) {
                    if (j >= 2) {
                        j = 0;
                    }

                    message[i] ^= messageKey[j];
                }

                LogImp.logInfoMessage(new String(message, StandardCharsets.UTF_8) + e, false);
            }

            return versionName;
        }
    }

    /**
     * Reads the sticky battery broadcast by passing a null receiver for a decoded action. This
     * returns the last such broadcast Intent without registering a live receiver. The result holds
     * up to three entries: a percentage, a charging flag and a low-battery flag.
     */
    public static Map<String, Integer> getBatteryInfo(Context context) {
        HashMap<String, Integer> info = new HashMap<>();

        try {
            StringDecoder decoder = ByteStringDecoder.instance;
            String action = decoder.decode(new byte[]{}, new byte[]{-46, 1});
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(action));
            // A missing intent makes level, scale and status 0, while a missing extra makes that
            // value -1.
            int level;
            if (batteryIntent != null) {
                level = batteryIntent.getIntExtra(decoder.decode(new byte[]{}, new byte[]{}), -1);
            } else {
                level = 0;
            }

            int scale;
            if (batteryIntent != null) {
                scale = batteryIntent.getIntExtra(decoder.decode(new byte[]{}, new byte[]{}), -1);
            } else {
                scale = 0;
            }

            // Float division, then truncation toward zero. For example, level 45 and scale 50 give
            // 0.9 * 100 = 90. When both are 0, the division yields NaN, which casts to 0.
            int percent = (int) ((float) level / scale * 100.0F);
            // The percentage entry is added only when neither extra was -1. The zero values from a
            // missing intent still pass this check and add a 0 entry.
            if (level != -1 && scale != -1) {
                info.put(decoder.decode(new byte[]{}, new byte[]{}), percent);
            }

            int status;
            if (batteryIntent != null) {
                status = batteryIntent.getIntExtra(decoder.decode(new byte[]{}, new byte[]{}), -1);
            } else {
                status = 0;
            }

            // Status 2 or 5 maps to 1 and anything else to 0; BatteryManager defines 2 as charging
            // and 5 as full.
            info.put(decoder.decode(new byte[]{}, new byte[]{}), status == 2 || status == 5 ? 1 : 0);
            // The percentage is compared with a fifth of scale. With scale 100, a percentage of 20
            // or below gives 1 and 21 or above gives 0. With level 45 and scale 50, 90 > 10 gives
            // 0.
            info.put(decoder.decode(new byte[]{}, new byte[]{}), percent > scale * 0.2 ? 0 : 1);
            return info;
        } catch (Exception e) {
            byte[] message = {};
            byte[] messageKey = {30, -31};
            for (int i = 0, j = 0; i < 26; ++i, ++j) {
                if (j >= 2) {
                    j = 0;
                }

                message[i] ^= messageKey[j];
            }

            LogImp.logInfoMessage(new String(message, StandardCharsets.UTF_8) + e.getMessage(), false);
            return info;
        }
    }

    /**
     * Returns total RAM in bytes from ActivityManager.MemoryInfo.totalMem, or 0 for a null
     * context. The service name is rebuilt with a loop bounded by the actual array and key
     * lengths.
     */
    public static long getTotalMemory(Context context) {
        if (context == null) {
            return 0;
        }
        byte[] serviceName = {};
        byte[] serviceKey = {88, -25};
        int length = serviceName.length;
        int keyLength = serviceKey.length;
        for (int i = 0, j = 0; i < length; ++i, ++j) {
            if (j >= keyLength) {
                j = 0;
            }

            serviceName[i] ^= serviceKey[j];
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(new String(serviceName, StandardCharsets.UTF_8));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Returns one string column from the first row of a content provider query. The result is ""
     * when the package check fails, the cursor is null or has no rows, the value is null, or
     * anything throws.
     */
    public static String queryProviderValue(Context context) {
        StringDecoder decoder = ByteStringDecoder.instance;
        String[] projection = new String[]{decoder.decode(new byte[]{}, new byte[]{})};
        Cursor cursor = null;

        try {
            // The query runs only when isPackageAvailable returns true; otherwise no resolver call
            // is made.
            if (!isPackageAvailable(context)) {
                return "";
            }

            cursor = context.getContentResolver().query(Uri.parse(decoder.decode(new byte[]{}, new byte[]{})), projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(cursor.getColumnIndex(decoder.decode(new byte[]{}, new byte[]{})));
                return value != null ? value : "";
            }

            return "";
        } catch (Exception e) {
            byte[] message = {};
            byte[] messageKey = {81, -83};
            for (int i = 0, j = 0; i < 35; ++i, ++j) {
                if (j >= 2) {
                    j = 0;
                }

                message[i] ^= messageKey[j];
            }

            LogImp.logInfoMessage(String.format(new String(message, StandardCharsets.UTF_8), e.getMessage()), false);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Reached only after the catch block has logged the exception.
        return "";
    }

    /**
     * Builds an Intent for the given URL and chooses a handler package for it. The choice goes
     * first by device brand, then by the default resolver for a decoded query intent, then by
     * scanning all matching activities. The component is cleared and FLAG_ACTIVITY_NEW_TASK set so
     * the intent can be started from a non-activity context.
     */
    public static Intent buildAppIntent(String url) {
        StringDecoder decoder = ByteStringDecoder.instance;
        String action = decoder.decode(new byte[]{}, new byte[]{});
        Intent intent = new Intent(action, Uri.parse(url));
        ArrayList<String> userPackages = new ArrayList<>();
        String targetPackage;
        // Without a held activity there is no context for package checks, so a package name
        // rebuilt from bytes is used directly.
        if (ActivityHolder.getActivity() == null) {
            byte[] fallback = {};
            byte[] fallbackKey = {-32, 4};
            for (int i = 0, j = 0; i < 18; ++i, ++j) {
                if (j >= 2) {
                    j = 0;
                }

                fallback[i] ^= fallbackKey[j];
            }

            targetPackage = new String(fallback, StandardCharsets.UTF_8);
        } else {
            Context appContext = ActivityHolder.getActivity().getApplicationContext();
            // BRAND is lowercased with the default locale before any comparison.
            String brand = Build.BRAND.toLowerCase();
            if (!TextUtils.isEmpty(brand)) {
                // Each brand branch picks a package only when getLaunchIntentForPackage finds a
                // launchable entry for it. Otherwise targetPackage stays null and the resolver
                // search below runs.
                if (!decoder.decode(new byte[]{}, new byte[]{}).equals(brand)) {
                    if ("".equals(brand)) {
                        if (appContext.getPackageManager().getLaunchIntentForPackage("") == null) {
                            targetPackage = null;
                        } else {
                            targetPackage = "";
                        }
                    } else {
                        boolean matches = "".equals(brand);
                        PackageManager packageManager = appContext.getPackageManager();
                        if (!matches) {
                            if (packageManager.getLaunchIntentForPackage(decoder.decode(new byte[]{}, new byte[]{})) != null) {
                                targetPackage = decoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                targetPackage = null;
                            }
                        } else if (packageManager.getLaunchIntentForPackage("") == null) {
                            targetPackage = null;
                        } else {
                            targetPackage = "";
                        }
                    }
                } else if (appContext.getPackageManager()
                        .getLaunchIntentForPackage(decoder.decode(new byte[]{}, new byte[]{})) != null) {
                    targetPackage = decoder.decode(new byte[]{}, new byte[]{});
                } else {
                    targetPackage = null;
                }
            } else {
                targetPackage = null;
            }

            // Falls back to the system's default handler for a decoded query intent.
            // MATCH_DEFAULT_ONLY limits this to activities that accept the default category.
            if (targetPackage == null) {
                String queryAction = decoder.decode(new byte[]{}, new byte[]{});
                Uri queryUri = Uri.parse(decoder.decode(new byte[]{}, new byte[]{}));
                Intent queryIntent = new Intent(queryAction, queryUri);
                ResolveInfo resolveInfo = appContext.getPackageManager().resolveActivity(queryIntent, PackageManager.MATCH_DEFAULT_ONLY);
                ActivityInfo activityInfo;
                if (resolveInfo != null && (activityInfo = resolveInfo.activityInfo) != null) {
                    targetPackage = activityInfo.packageName;
                } else {
                    targetPackage = null;
                }

                // When there is no default handler, or the default is one particular decoded
                // package, every matching activity is scanned and sorted into system and
                // non-system packages.
                if (targetPackage == null || targetPackage.equals(decoder.decode(new byte[]{}, new byte[]{}))) {
                    String systemPackage = null;
                    String userPackage = null;
                    for (ResolveInfo candidate : appContext.getPackageManager().queryIntentActivities(queryIntent, 0)) {
                        ActivityInfo candidateInfo = candidate.activityInfo;
                        // Flag 1 marks a system application.
                        if ((candidateInfo.flags & 1) != 0) {
                            // Only the last system package seen is kept; each one overwrites the
                            // previous.
                            systemPackage = candidateInfo.packageName;
                            continue;
                        }

                        userPackage = candidateInfo.packageName;
                        userPackages.add(userPackage);
                    }

                    byte[] preferred = {};
                    byte[] preferredKey = {90, 8};
                    for (int i = 0, j = 0; i < 18; ++i, ++j) {
                        if (j >= 2) {
                            j = 0;
                        }

                        preferred[i] ^= preferredKey[j];
                    }

                    // A preferred package among the non-system ones wins. Otherwise the last
                    // non-system package is used, or failing that the last system package, because
                    // the user assignment runs second and overrides it. When neither was found,
                    // targetPackage keeps its earlier value.
                    if (userPackages.contains(new String(preferred, StandardCharsets.UTF_8))) {
                        byte[] chosen = {};
                        byte[] chosenKey = {35, -20};
                        for (int i = 0, j = 0; i < 18; ++i, ++j) {
                            if (j >= 2) {
                                j = 0;
                            }

                            chosen[i] ^= chosenKey[j];
                        }

                        targetPackage = new String(chosen, StandardCharsets.UTF_8);
                    } else {
                        if (systemPackage != null) {
                            targetPackage = systemPackage;
                        }
                        if (userPackage != null) {
                            targetPackage = userPackage;
                        }
                    }
                }
            }
        }

        // A null package leaves the intent unrestricted, so any matching app can handle it.
        intent.setPackage(targetPackage);
        intent.addCategory(decoder.decode(new byte[]{}, new byte[]{}));
        // Clearing the component means the intent is resolved by package, action, data and
        // category rather than by one fixed activity.
        intent.setComponent(null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * True when the package whose name is decoded here is installed. Any exception, including
     * NameNotFoundException for a missing package, gives false.
     */
    public static boolean isPackageAvailable(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            byte[] encoded = {};
            byte[] key = {-33, -20};
            PackageInfo packageInfo = packageManager.getPackageInfo(ByteStringDecoder.instance.decode(encoded, key), 256);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Three entries are taken from the default locale at call time: the display name of its
     * language, its country code and its language code. Because they are read on each call, they
     * follow locale changes.
     */
    public static Map<String, Object> getLocaleInfo() {
        Locale locale = Locale.getDefault();
        HashMap<String, Object> info = new HashMap<>();
        StringDecoder decoder = ByteStringDecoder.instance;
        info.put(decoder.decode(new byte[]{}, new byte[]{}), locale.getDisplayLanguage());
        info.put(decoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        info.put(decoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        return info;
    }

    /**
     * Looks up the app's label resource id through its package info and reads that string from
     * resources. Returns null without a held activity or on any exception, for example when
     * labelRes is 0 because the label is not a resource.
     */
    public static String getAppName() {
        try {
            Context context = ActivityHolder.getActivity();
            if (context == null) {
                return null;
            }

            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Space available on the data partition: block size times available blocks gives bytes, which
     * are divided twice by 1024 and truncated. For example, 4096-byte blocks with 2621440
     * available give 10737418240 bytes, which is 10240 MB. The product is computed in long.
     */
    public static long getAvailableStorageMb() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        return blockSize * availableBlocks / 1024L / 1024L;
    }

    /**
     * Returns null when no activity is held.
     */
    public static String getPackageName() {
        Context context = ActivityHolder.getActivity();
        return context == null ? null : context.getPackageName();
    }

    /**
     * True only when an activity is held and getPackageInfo returns non-null for packageName. The
     * exception thrown for a missing package becomes false.
     */
    public static boolean isAppInstalled(String packageName) {
        Application application = ActivityHolder.getActivity();
        boolean installed = false;
        if (application == null) {
            return false;
        }

        try {
            if (ActivityHolder.getActivity().getPackageManager().getPackageInfo(packageName, 256) != null) {
                installed = true;
            }
        } catch (Exception e) {
            // Not installed.
        }

        return installed;
    }

    /**
     * Returns this app's first install time in seconds, from firstInstallTime in milliseconds
     * divided by 1000. Returns 0 without a held activity, package manager or package info, and
     * also on any exception after logging it.
     */
    public static long getFirstInstallTime() {
        try {
            Context context = ActivityHolder.getActivity();
            if (context == null) {
                return 0L;
            } else {
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return 0L;
                } else {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 256);
                    return packageInfo != null ? packageInfo.firstInstallTime / 1000L : 0L;
                }
            }
        } catch (Exception e) {
            byte[] message = {};
            byte[] messageKey = {-127, -83};
            int length = message.length;
            int keyLength = messageKey.length;
            for (int i = 0, j = 0; i < length; ++i, ++j) {
                if (j >= keyLength) {
                    j = 0;
                }

                message[i] ^= messageKey[j];
            }

            LogImp.logInfoMessage(String.format(new String(message, StandardCharsets.UTF_8), e.getMessage()), false);
            return 0L;
        }
    }

    /**
     * Returns the first-launch time in seconds. If the cache holds the key, the saved millisecond
     * value is loaded and divided by 1000, so 123456789 ms gives 123456. Otherwise the current
     * time is stored, making this first call the recorded launch.
     */
    public static long getFirstLaunchTime() {
        JsonService service = JsonService.Holder.instance;
        StringDecoder decoder = ByteStringDecoder.instance;
        String key = decoder.decode(new byte[]{}, new byte[]{});
        if (service.cache.containsKey(key)) {
            return JsonService.Holder.instance.load(decoder.decode(new byte[]{}, new byte[]{}), long.class).longValue() / 1000L;
        } else {
            long now = System.currentTimeMillis();
            JsonService.Holder.instance.store(decoder.decode(new byte[]{}, new byte[]{}), now);
            return now / 1000L;
        }
    }

    /**
     * Rebuilds two file paths from bytes and reports root when either path exists and
     * checkSuBinary accepts it. rooted never changes, so false is the answer when both checks
     * fail.
     */
    public static boolean isDeviceRooted() {
        byte[] firstPath = {};
        byte[] firstKey = {72, 8};
        int firstLength = firstPath.length;
        int firstKeyLength = firstKey.length;
        boolean rooted = false;
        for (int i = 0, j = 0; i < firstLength; ++i, ++j) {
            if (j >= firstKeyLength) {
                j = 0;
            }

            firstPath[i] ^= firstKey[j];
        }
        String first = new String(firstPath, StandardCharsets.UTF_8);
        byte[] secondPath = {};
        byte[] secondKey = {-70, 68};
        int secondLength = secondPath.length;
        int secondKeyLength = secondKey.length;
        for (int i = 0, j = 0; i < secondLength; ++i, ++j) {
            if (j >= secondKeyLength) {
                j = 0;
            }

            secondPath[i] ^= secondKey[j];
        }
        String second = new String(secondPath, StandardCharsets.UTF_8);
        // The && short-circuits, so the command runs only for a path that exists. The second path
        // is tried only when the first check fails.
        if (FileChecker.exists(first) && checkSuBinary(first)) {
            return true;
        } else {
            return FileChecker.exists(second) && checkSuBinary(second) ? true : rooted;
        }
    }

    /**
     * The device's build properties, by name.
     */
    public static Map<String, Object> getBuildInfo() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("board", Build.BOARD);
        info.put("device", Build.DEVICE);
        info.put("hardware", Build.HARDWARE);
        info.put("product", Build.PRODUCT);
        info.put("fingerprint", Build.FINGERPRINT);
        // sdk_int is stored as an Integer; every other value is a String.
        info.put("sdk_int", Build.VERSION.SDK_INT);
        return info;
    }

    /**
     * The app's label as the context's package manager reads it; empty without a context.
     */
    public static String getAppLabel(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // Any exception from the package manager also yields "", so callers always receive a
            // non-null string.
            CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
