/*
 * Serves three callback interfaces from one class. The constructor picks a mode and stores four
 * untyped objects whose meaning depends on that mode, and each callback casts them back. Modes 0–2
 * use onUriReady to build a share intent, attach the available URI, launch it and report launch
 * failures to their handler. Mode 3 uses completed to pass its stored values and the bundle to
 * LoginManager. Mode 4 uses apply to run a query on a database and map the cursor into a
 * QueryResult.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import ax.xb.sare.IntentShare;
import ax.xb.sare.PackageShareHandler;
import ax.xb.sare.ShareHandler;
import ax.xb.sare.ShareIntentHandler;
import walk.xgjb.walksaturn.app.BTShareParams;

/**
 * Callers must invoke only the callback matching the constructor used, because a mismatch ends in
 * a ClassCastException.
 */
public final class ShareLauncher implements ShareHandler.UriCallback, PlatformServiceClient.CompletedListener, SqlQueryHelper.QueryCallback {
    // 0-2 select the share handler variant, 3 the login status callback, 4 the query callback.
    public final int mode;
    /**
     * target holds the share handler, the callback id or the query helper, depending on mode.
     */
    public final Object target;
    public final Object params;
    public final Object intent;
    public final Object activity;

    /**
     * Mode 0 launches with request code 9000, notifies the listener with 1 and reports errors with
     * code 1.
     */
    public ShareLauncher(PackageShareHandler handler, BTShareParams params, Intent intent, Activity activity) {
        this.mode = 0;
        this.target = handler;
        this.params = params;
        this.intent = intent;
        this.activity = activity;
    }

    /**
     * Mode 1 launches through a chooser, notifies the listener with 4 and reports errors with code
     * 4.
     */
    public ShareLauncher(IntentShare handler, BTShareParams params, Intent intent, Activity activity) {
        this.mode = 1;
        this.target = handler;
        this.params = params;
        this.intent = intent;
        this.activity = activity;
    }

    /**
     * Mode 2 sends the URIs as a list, launches with request code 9001 and notifies no listener.
     */
    public ShareLauncher(ShareIntentHandler handler, BTShareParams params, Intent intent, Activity activity) {
        this.mode = 2;
        this.target = handler;
        this.params = params;
        this.intent = intent;
        this.activity = activity;
    }

    /**
     * The values are stored in argument order, which completed reads back in the same order.
     */
    public ShareLauncher(String callbackId, LoginLogger logger, LoginStatusCallback callback, String extra) {
        this.mode = 3;
        this.target = callbackId;
        this.params = logger;
        this.intent = callback;
        this.activity = extra;
    }

    /**
     * Mode 4 holds the query helper, SQL text, map and result holder that apply reads.
     */
    public ShareLauncher(SqlQueryHelper helper, String sql, Map map, QueryResult.Builder holder) {
        this.mode = 4;
        this.target = helper;
        this.params = sql;
        this.intent = map;
        this.activity = holder;
    }

    // Strings are stored XOR-masked with a repeating key.
    private static String xorDecode(byte[] data, byte[] key, Charset charset) {
        // The XOR is done in place, so the data array is changed; every caller passes a fresh
        // array literal. With a two-byte key, bytes 0, 1, 2 and 3 use key[0], key[1], key[0] and
        // key[1].
        int k = 0;
        for (int n = 0; n < data.length; n++, k++) {
            // The index wraps before use, so k never reaches key.length.
            if (k >= key.length) {
                k = 0;
            }
            data[n] ^= key[k];
        }
        // Every caller passes UTF-8.
        return new String(data, charset);
    }

    @Override
    public void onUriReady(Uri uri) {
        // Any mode other than 0 or 1 takes the default branch, which expects a ShareIntentHandler.
        switch (this.mode) {
            case 0:
                ShareHandler handler = (PackageShareHandler) this.target;
                BTShareParams params = (BTShareParams) this.params;
                Intent intent = (Intent) this.intent;
                Activity activity = (Activity) this.activity;
                Objects.requireNonNull(handler);
                // The type and stream extra are set only when some URI exists, and the callback's
                // uri wins over params.imageUri. Because of short-circuiting, params is
                // dereferenced only when uri is null. If both are null, the intent launches as the
                // caller built it.
                if (uri != null || params.imageUri != null) {
                    intent.setType(xorDecode(new byte[] {71, -38, 79, -48, 75, -104, 4}, new byte[] {46, -73},
                            StandardCharsets.UTF_8));
                    // This lets the receiving app open the shared URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(xorDecode(new byte[] {87, 99, 82, 127, 89, 100, 82, 35, 95, 99, 66, 104, 88, 121, 24, 104, 78,
                                    121, 68, 108, 24, 94, 98, 95, 115, 76, 123}, new byte[] {54, 13},
                                    StandardCharsets.UTF_8),
                            uri != null ? uri : params.imageUri);
                }
                // Launch failures are caught and reported, so none propagate out of the callback.
                try {
                    activity.startActivityForResult(intent, 9000);
                    // The listener is told only after a successful start.
                    ShareListener listener = handler.listener;
                    if (listener != null) {
                        listener.onShareStarted(1);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    StringBuilder builder = new StringBuilder();
                    byte[] messageBytes = {26, -61, 8, -59, 29, -105, 8, -44, 29, -34, 31, -34, 29, -50, 73, -46, 17, -44, 12,
                            -57, 29, -34, 6, -39, 69, -105};
                    byte[] messageKey = {105, -73};
                    Charset charset = StandardCharsets.UTF_8;
                    // The message is a fixed prefix followed by the exception's localized message;
                    // a null message appends the text "null".
                    handler.reportError(1,
                            (builder.append(xorDecode(messageBytes, messageKey, charset)).append(e.getLocalizedMessage())).toString());
                    // Both the try and the catch return, so case 0 never falls into case 1.
                    return;
                }
            case 1:
                IntentShare handler2 = (IntentShare) this.target;
                BTShareParams params2 = (BTShareParams) this.params;
                Intent intent2 = (Intent) this.intent;
                Activity activity2 = (Activity) this.activity;
                final int defaultCode = IntentShare.defaultCode;
                Objects.requireNonNull(handler2);
                // Same URI choice as mode 0, but the intent is wrapped in a chooser below.
                if (uri != null || params2.imageUri != null) {
                    intent2.setType(xorDecode(new byte[] {-107, 61, -99, 55, -103, 127, -42}, new byte[] {-4, 80},
                            StandardCharsets.UTF_8));
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent2.putExtra(xorDecode(new byte[] {70, 105, 67, 117, 72, 110, 67, 41, 78, 105, 83, 98, 73, 115, 9, 98, 95,
                            115, 85, 102, 9, 84, 115, 85, 98, 70, 106}, new byte[] {39, 7}, StandardCharsets.UTF_8),
                            uri != null ? uri : params2.imageUri);
                }
                try {
                    // Uses startActivity, so unlike modes 0 and 2 no result is requested.
                    activity2.startActivity(
                            Intent.createChooser(intent2,
                                    xorDecode(new byte[] {-77, -73, -97, -80, -125, -70, -48, -66, -98, -1, -111, -81, -128, -77,
                                            -103, -68, -111, -85, -103, -80, -98}, new byte[] {-16, -33},
                                            StandardCharsets.UTF_8)));
                    ShareListener listener2 = handler2.listener;
                    if (listener2 != null) {
                        listener2.onShareStarted(4);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    StringBuilder builder = new StringBuilder();
                    byte[] messageBytes = {50, -28, 32, -30, 53, -80, 32, -13, 53, -7, 55, -7, 53, -23, 97, -11, 57, -13, 36,
                            -32, 53, -7, 46, -2, 109, -80};
                    byte[] messageKey = {65, -112};
                    Charset charset = StandardCharsets.UTF_8;
                    // Failures here are reported with code 4, matching the code passed to the
                    // listener on success.
                    handler2.reportError(4,
                            (builder.append(xorDecode(messageBytes, messageKey, charset)).append(e.getLocalizedMessage())).toString());
                    return;
                }
            default:
                ShareHandler handler3 = (ShareIntentHandler) this.target;
                BTShareParams params3 = (BTShareParams) this.params;
                Intent intent3 = (Intent) this.intent;
                Activity activity3 = (Activity) this.activity;
                final int resultNone = ShareIntentHandler.RESULT_NONE;
                Objects.requireNonNull(handler3);
                // Mode 2 gathers the URIs into a list instead of a single extra.
                ArrayList<Uri> uris = new ArrayList<>();
                if (uri != null || params3.imageUri != null) {
                    intent3.setType(xorDecode(new byte[] {11, -38, 3, -48, 7, -104, 72}, new byte[] {98, -73},
                            StandardCharsets.UTF_8));
                    uris.add(uri != null ? uri : params3.imageUri);
                }
                Objects.requireNonNull(params3);
                if (!TextUtils.isEmpty(null)) {
                    Uri fileUri = handler3.getFileUri(activity3, null);
                    if (fileUri != null) {
                        intent3.setType(xorDecode(new byte[] {-87, -119, -87}, new byte[] {-125, -90}, StandardCharsets.UTF_8));
                        uris.add(fileUri);
                    }
                }
                // The list extra is added only when non-empty, so without any URI the intent
                // carries no stream list.
                if (uris.size() > 0) {
                    intent3.putParcelableArrayListExtra(
                            xorDecode(new byte[] {9, -39, 12, -59, 7, -34, 12, -103, 1, -39, 28, -46, 6, -61, 70, -46, 16, -61,
                                            26, -42, 70, -28, 60, -27, 45, -10, 37}, new byte[] {104, -73},
                                    StandardCharsets.UTF_8),
                            uris);
                }
                try {
                    // Request code 9001 differs from the 9000 used in mode 0.
                    activity3.startActivityForResult(intent3, 9001);
                    return;
                } catch (Throwable e) {
                    StringBuilder builder = new StringBuilder();
                    byte[] messageBytes = {73, -105, 91, -111, 78, -61, 91, -128, 78, -118, 76, -118, 78, -102, 26, -122, 66,
                            -128, 95, -109, 78, -118, 85, -115, 22, -61};
                    byte[] messageKey = {58, -29};
                    Charset charset = StandardCharsets.UTF_8;
                    // Mode 2 reports failures with code 0.
                    handler3.reportError(0,
                            (builder.append(xorDecode(messageBytes, messageKey, charset)).append(e.getLocalizedMessage())).toString());
                    return;
                }
        }
    }

    @Override
    public Object apply(Object input) {
        SqlQueryHelper helper = (SqlQueryHelper) this.target;
        String sql = (String) this.params;
        Map map = (Map) this.intent;
        QueryResult.Builder holder = (QueryResult.Builder) this.activity;
        SQLiteDatabase db = (SQLiteDatabase) input;
        DefaultQueryMapper defaultQueryMapper = SqlQueryHelper.CURSOR_MAPPER;
        Objects.requireNonNull(helper);
        Cursor cursor = db.rawQuery(sql, new String[0]);
        QueryResultMapper queryResultMapper = new QueryResultMapper(helper, map, holder);
        // The mapping helper receives the open cursor, and its result is cast to QueryResult.
        return (QueryResult) SqlQueryHelper.mapCursor(cursor, queryResultMapper);
    }

    @Override
    public void completed(Bundle bundle) {
        LoginManager.hEIhrqqe((String) this.target, (LoginLogger) this.params, (LoginStatusCallback) this.intent,
                (String) this.activity, bundle);
    }
}
