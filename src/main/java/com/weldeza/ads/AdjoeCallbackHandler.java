/*
 * Routes several callback interfaces through one class whose behavior depends on an integer kind
 * and an untyped target object, both fixed by the chosen constructor. Network results arrive in
 * onLoaded or onError, which switch on kind to forward success or failure to a ResultCallback
 * (kind 1, code 11), an ExpressAdBuilderOne (kind 2, code 6) or a ResultListener (any other kind,
 * code 3). The track URL methods cast target to a Context, the usage-permission callbacks cast it
 * to an AdjoeActivity, and the logging methods cast it to a String tag, so each method should only
 * be called on an instance built with the matching target.
 */
package com.weldeza.ads;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.adjoe.sdk.AdjoeActivity;
import io.adjoe.sdk.AdjoeException;
import io.adjoe.sdk.AdjoeUsageManagerCallback;
import io.adjoe.sdk.KLM7ew;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.logging.Level;

public class AdjoeCallbackHandler implements LoadCallback2, AdjoeUsageManagerCallback, LevelLogger {
    public static AdjoeCallbackHandler instance;
    /**
     * Selects the branch taken in onLoaded and onError.
     */
    public final int kind;
    /**
     * Every method casts this to the type it expects, and a cast to the wrong type throws
     * ClassCastException.
     */
    public Object target;

    /**
     * Any value other than 6 gets a new CacheLoader as target, while 6 gets an empty HashMap;
     * getInstance calls this with 0.
     */
    public AdjoeCallbackHandler(int i) {
        this.kind = i;
        if (i != 6) {
            this.target = new CacheLoader();
        } else {
            this.target = new HashMap();
        }
    }

    /**
     * Deletes the trackurl row whose id matches; the track URL methods all synchronize on this
     * handler, so writes made through one handler run one at a time.
     */
    public synchronized void deleteTrackUrl(TrackUrl trackUrl) {
        PackageFragments.delete((Context) target, "trackurl", "id=?", new String[]{trackUrl.id});
    }

    /**
     * Writes url, retry and a replaceholder of 1 into the existing row selected by trackUrl.id.
     */
    public synchronized void saveTrackUrl(TrackUrl trackUrl) {
        ContentValues cv = new ContentValues();
        cv.put("id", trackUrl.id);
        cv.put("url", trackUrl.url);
        cv.put("replaceholder", 1);
        cv.put("retry", trackUrl.retry);
        PackageFragments.update((Context) target, "trackurl", cv, "id=?", new String[]{trackUrl.id});
    }

    /**
     * Writes the same columns as saveTrackUrl, but inserts a new row instead of updating one.
     */
    public synchronized void insertTrackUrl(TrackUrl trackUrl) {
        ContentValues cv = new ContentValues();
        cv.put("id", trackUrl.id);
        cv.put("url", trackUrl.url);
        cv.put("replaceholder", 1);
        cv.put("retry", trackUrl.retry);
        PackageFragments.insert((Context) target, "trackurl", cv);
    }

    // XORs the data with the repeating key and decodes the result
    private static String xorDecode(byte[] data, byte[] key, Charset charset) {
        // The index k wraps to 0 at the key length, so a 5-byte input with a 2-byte key uses key
        // bytes 0, 1, 0, 1, 0; the input array itself is overwritten.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, charset);
    }

    @Override // com.weldeza.ads.LoadCallback2
    public void onLoaded(PostResponse response) {
        switch (this.kind) {
            case 1:
                // A nonzero code counts as a failure, and the server message is passed on
                // unchanged.
                if (response.code != 0) {
                    ((ResultCallback) this.target).notifyError(11, response.message);
                    break;
                } else {
                    // Malformed JSON is caught and reported as an error with a fixed message
                    // instead of propagating.
                    try {
                        ResponseData appData = ((ResultCallback) this.target).parse(response.originData, ResponseData.class);
                        // A null parse result is reported as an error rather than as a success.
                        if (appData == null) {
                            ((ResultCallback) this.target).notifyError(11, xorDecode(new byte[]{15, 66, 31, 66, 75, 83, 10, 81, 24, 70, 75, 69, 10, 74, 7, 70, 15}, new byte[]{107, 35}, StandardCharsets.UTF_8));
                        } else {
                            ((ResultCallback) this.target).notifySuccess(11, appData);
                        }
                    } catch (JsonSyntaxException e) {
                        ((ResultCallback) this.target).notifyError(11, xorDecode(new byte[]{76, 45, 73, 48, 6, 46, 71, 44, 85, 59, 6, 59, 94, 61, 67, 46, 82, 55, 73, 48}, new byte[]{38, 94}, StandardCharsets.UTF_8));
                    }
                    break;
                }
            // A success here carries no parsed body, only a new BaseModel.
            case 2:
                if (response.code != 0) {
                    ((ExpressAdBuilderOne) this.target).sendError(6, response.message);
                    break;
                } else {
                    ((ExpressAdBuilderOne) this.target).sendResult(6, new BaseModel());
                    break;
                }
            default:
                if (response.code != 0) {
                    ((ResultListener) this.target).notifyError(3, response.message);
                    break;
                } else {
                    try {
                        // Parses with a new Gson instead of through the target; Gson returns null
                        // for empty input, which the next check reports as an error.
                        ResponseData2 appData = new Gson().fromJson(response.originData, ResponseData2.class);
                        if (appData == null) {
                            ((ResultListener) this.target).notifyError(3, xorDecode(new byte[]{49, 111, 33, 111, 117, 126, 52, 124, 38, 107, 117, 104, 52, 103, 57, 107, 49}, new byte[]{85, 14}, StandardCharsets.UTF_8));
                        } else {
                            ((ResultListener) this.target).notifySuccess(3, appData);
                        }
                    } catch (JsonSyntaxException e) {
                        ((ResultListener) this.target).notifyError(3, xorDecode(new byte[]{-72, 50, -88, 50, -4, 35, -67, 33, -81, 54, -4, 54, -92, 48, -71, 35, -88, 58, -77, 61}, new byte[]{-36, 83}, StandardCharsets.UTF_8));
                    }
                }
        }
    }

    @Override // com.weldeza.ads.LoadCallback2
    public void onError(String msg) {
        // Transport failures reach the same target with the same code that onLoaded uses for this
        // kind.
        switch (this.kind) {
            case 1:
                ((ResultCallback) this.target).notifyError(11, msg);
                return;
            case 2:
                ((ExpressAdBuilderOne) this.target).sendError(6, msg);
                return;
            default:
                ((ResultListener) this.target).notifyError(3, msg);
                return;
        }
    }

    /**
     * Lazily creates a shared kind-0 instance; the second null check inside the class lock stops
     * two racing threads from each building one.
     */
    public static AdjoeCallbackHandler getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AdjoeCallbackHandler.class) {
            if (instance == null) {
                instance = new AdjoeCallbackHandler(0);
            }
        }
        return instance;
    }

    public AdjoeCallbackHandler(ExpressAdBuilderOne builderOne) {
        this.kind = 2;
        this.target = builderOne;
    }

    public AdjoeCallbackHandler(ResultListener listener) {
        this.kind = 3;
        this.target = listener;
    }

    /**
     * The string becomes the Android log tag used by log and logWithThrowable.
     */
    public AdjoeCallbackHandler(String gson) {
        this.kind = 8;
        this.target = gson;
    }

    public AdjoeCallbackHandler(ResultHolder holder) {
        this.kind = 5;
        this.target = holder;
    }

    /**
     * Supplies the Context that the track URL database methods need.
     */
    public AdjoeCallbackHandler(Context context) {
        this.kind = 4;
        this.target = context;
    }

    /**
     * Stores the activity that the usage-permission callbacks pass to KLM7ew.hEIhrqqe.
     */
    public AdjoeCallbackHandler(AdjoeActivity activity) {
        this.kind = 7;
        this.target = activity;
    }

    @Override // io.adjoe.sdk.AdjoeUsageManagerCallback
    public void onUsagePermissionAccepted() {
        KLM7ew.hEIhrqqe((AdjoeActivity) this.target, true);
    }

    @Override // io.adjoe.sdk.AdjoeUsageManagerCallback
    public void onUsagePermissionError(AdjoeException exception) {
        AdLogger.logMessageWithException("AdjoeJSI", LogText.newBuilder("An error occurred while requesting the usage permission: ").append(exception.getMessage()).toString(), exception);
        // Logs the failure first, then passes false where the acceptance path passes true.
        KLM7ew.hEIhrqqe((AdjoeActivity) this.target, false);
    }

    @Override // com.app.walk.sdk.ads.LevelLogger
    public void logWithThrowable(Level level, String msg, Throwable thrown) {
        // Level.OFF suppresses output entirely.
        if (level != Level.OFF) {
            // The message and the stack trace go out as one log entry, separated by a newline.
            Log.println(toAndroidLogPriority(level), (String) this.target, StringConcat3.concat(msg, "\n").append(Log.getStackTraceString(thrown)).toString());
        }
    }

    /**
     * Maps java.util.logging values onto android.util.Log priorities: below 500 gives VERBOSE 2,
     * 500 to 799 gives DEBUG 3, 800 to 899 gives INFO 4, 900 to 999 gives WARN 5, and 1000 or more
     * gives ERROR 6; for example, CONFIG (700) is below 800 but not below 500, so it returns 3.
     */
    public int toAndroidLogPriority(Level level) {
        int value = level.intValue();
        if (value < 800) {
            if (value < 500) {
                return 2;
            }
            return 3;
        } else if (value < 900) {
            return 4;
        } else {
            if (value < 1000) {
                return 5;
            }
            return 6;
        }
    }

    @Override // com.app.walk.sdk.ads.LevelLogger
    public void log(Level level, String msg) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), (String) this.target, msg);
        }
    }
}
