/*
 * Packs a target object, an argument and an opcode into one Runnable so that many unrelated
 * deferred actions can share one class. Each constructor fixes the opcode from its parameter
 * types, and run() switches on that opcode, casts target and argument back to the types that
 * constructor took, and performs the action. Most branches forward to a method on the target. The
 * larger ones drain JSON entries into a loader, drive popup layers kept by page key in a view
 * registry, return a web view to a reuse pool, relay task results to a scheduler's owner, and run
 * one step of a serial executor. The fields are final, so the casts in run() hold as long as each
 * instance comes from its matching constructor.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obvadex.common.manager.UserDrawInfo;
import com.spin.ok.gp.web.u2bd;
import com.weldeza.module.ui.ZouFragment;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;
import net.pubnative.lite.sdk.viewability.ViewabilityManager;

import org.json.JSONException;
import org.json.JSONObject;

import activity.render.ActivityTracker;
import activity.render.CancelListener;
import activity.render.DismissListener;
import activity.render.EntryCallback;
import activity.render.PopupLayer;
import activity.render.ReportSender;
import activity.render.ShowListener;
import activity.render.StackedLayout;
import activity.render.ViewRegistry;

import app.bridge.WebPageManager;

import com.app.walk.core.common.WebContent;
import com.base.walk.lib.common.Database2;

import com.shared.walk.sdk.core.TaskCallback;
import com.shared.walk.sdk.core.TaskCallbackImpl;
import com.weldeza.ads.BrowserEvents.MessageListener;

import walk.xgjb.walksaturn.entry.webview.BridgeWebView;
import walk.xgjb.walksaturn.entry.webview.WvMessageHandler;
import walk.xgjb.walksaturn.task.TaskScheduler;
import walk.xgjb.walksaturn.task.TaskUploader;

/**
 * Runnable that performs one of several deferred actions, selected by {@code opcode}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Receiver of the action; its real type depends on opcode and matches the first parameter of
     * the constructor that set it.
     */
    public final Object target;
    /**
     * Selects the branch in run(): values 0 to 14 each have their own case, and 15, set only by
     * the SerialExecutor constructor, is handled by the default branch.
     */
    public final int opcode;
    /**
     * Data the action works on; like target, its real type is fixed by the constructor that chose
     * the opcode.
     */
    public final Object argument;

    /**
     * Performs exactly one action per call, chosen by opcode; a target or argument of the wrong
     * type for its opcode fails here with ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.opcode) {
            // Opcode 0 passes the target and the string to a static method on the target's class;
            // opcodes 3 to 6 follow the same delegating pattern with their own argument types.
            case 0: {
                u2bd.hEIhrqqe((u2bd) this.target, (String) this.argument);
                return;
            }
            // Opcode 1 reports the tweet as a success, with null in the second slot of the result.
            case 1: {
                TwitterCallback callback;
                TweetData tweet;
                callback = (TwitterCallback) this.target;
                tweet = (TweetData) this.argument;
                callback.success(new CallbackResult(tweet, null));
                return;
            }
            case 2: {
                ZouFragment fragment;
                UserDrawInfo info;
                fragment = (ZouFragment) this.target;
                info = (UserDrawInfo) this.argument;
                // Both parameter checks run before the binding is touched, so a null fragment or
                // info fails here rather than inside the data binding.
                Intrinsics.checkNotNullParameter(fragment, "");
                Intrinsics.checkNotNullParameter(info, "");
                // The coin total is shown as its decimal text, e.g. a total of 1250 is set as
                // "1250".
                fragment.getDataBinding()
                        .setWithDrawAward(String.valueOf(info.getCoinsTotal()));
                return;
            }
            case 3: {
                MRAIDNativeFeatureProvider.hEIhrqqe((MRAIDNativeFeatureProvider) this.target, (String) this.argument);
                return;
            }
            case 4: {
                PNBitmapDownloader.MoCLuCHt((PNBitmapDownloader) this.target, (Exception) this.argument);
                return;
            }
            case 5: {
                PNBitmapDownloader.hEIhrqqe((PNBitmapDownloader) this.target, (Bitmap) this.argument);
                return;
            }
            case 6: {
                ViewabilityManager.hEIhrqqe((ViewabilityManager) this.target, (Application) this.argument);
                return;
            }
            // Opcode 7 feeds each JSON entry to the loader, then clears the loader's loading flag
            // and calls finish(), reporting the error if any step throws.
            case 7: {
                JsonEntryLoader loader;
                List<CacheEntry> entries;
                loader = (JsonEntryLoader) this.target;
                entries = (List<CacheEntry>) this.argument;
                Objects.requireNonNull(loader);
                try {
                    // The drain works on a copy, so the caller's list keeps its entries while this
                    // copy is emptied from the front in original order.
                    List<CacheEntry> parsed = new ArrayList<>(entries);
                    while (!parsed.isEmpty()) {
                        CacheEntry entry = parsed.get(0);
                        parsed.remove(0);
                        JSONObject data = entry.value.get();
                        // An entry whose value yields null is skipped without a report.
                        if (data != null) {
                            byte[] k0 = {};
                            byte[] k1 = {(byte) 2, (byte) 87};
                            int i0 = 0;
                            int iK = 0;
                            for (; i0 < 5; i0++) {
                                if (iK >= 2)
                                    iK = 0;
                                k0[i0] = (byte) (k0[i0] ^ k1[iK]);
                                iK++;
                            }
                            loader.loadItem(data.optString(new String(k0, StandardCharsets.UTF_8)), data);
                        }
                    }
                    // loading is cleared under the write lock, so the change waits for any current
                    // holders of the lock; this step is reached only when every entry was handled
                    // without an exception.
                    loader.lock.writeLock().lock();
                    loader.loading = false;
                    loader.lock.writeLock().unlock();
                } catch (Exception ex) {
                    StringBuilder reason = new StringBuilder();
                    byte[] k0 = {};
                    byte[] k1 = {(byte) 104, (byte) -48};
                    int i0 = 0;
                    int iK = 0;
                    for (; i0 < 25; i0++) {
                        if (iK >= 2)
                            iK = 0;
                        k0[i0] = (byte) (k0[i0] ^ k1[iK]);
                        iK++;
                    }
                    String prefix = new String(k0, StandardCharsets.UTF_8);
                    String formatted = loader.formatMessage(reason.append(prefix).append(ex.getMessage()).toString());
                    byte[] k2 = {};
                    byte[] k3 = {(byte) -82, (byte) 3};
                    int i1 = 0;
                    int jK = 0;
                    for (; i1 < 19; i1++) {
                        if (jK >= 2)
                            jK = 0;
                        k2[i1] = (byte) (k2[i1] ^ k3[jK]);
                        jK++;
                    }
                    ReportSender.sendWithExtra(new String(k2, StandardCharsets.UTF_8), formatted);
                }
                // finish() runs on both the success and the failure path.
                loader.finish();
                return;
            }
            // Opcode 8 runs one popup command. The payload is first passed to resolveKind. The
            // command key then picks one of four actions, each addressed by the command's page key
            // in viewRegistry.views. An empty key or a missing popup is reported through
            // reportKind with the payload appended, and so is a command key that matches none of
            // the four.
            case 8: {
                ViewRegistry viewRegistry;
                CacheRegistry command;
                viewRegistry = (ViewRegistry) this.target;
                command = (CacheRegistry) this.argument;
                Objects.requireNonNull(viewRegistry);
                byte[] e0 = {};
                byte[] e1 = {};
                ObjectPool decoder = DecoderHolder.decoder;
                viewRegistry.resolveKind(decoder.xorDecode(e0, e1) + command.getPayload());
                // First key: create a popup for the page key, load the URL held in stringState
                // into a page holder, and show it.
                if (CacheRegistry.cacheKeyOne.equals(command.getKey())) {
                    String key = command.getPageKey();
                    String url = command.stringState.getValue();
                    // Both the page key and the URL must be non-empty; otherwise the request is
                    // reported by the final else of this branch.
                    if (!key.isEmpty() && !url.isEmpty()) {
                        DialogOptions config = new DialogOptions();
                        config.parse(command.getPayload());
                        // A page key that already has a popup in views is never shown twice; the
                        // request is reported and dropped.
                        PopupLayer ui = viewRegistry.views.get(key);
                        if (ui != null) {
                            byte[] d0 = {};
                            byte[] d1 = {(byte) -124, (byte) 121};
                            int i0 = 0;
                            int jK = 0;
                            for (; i0 < 38; i0++) {
                                if (jK >= 2)
                                    jK = 0;
                                d0[i0] = (byte) (d0[i0] ^ d1[jK]);
                                jK++;
                            }
                            viewRegistry.reportKind(new String(d0, StandardCharsets.UTF_8) + command.getPayload());
                            return;
                        }
                        // A URL starting with either prefix from the decoder is used as-is; any
                        // other value is parsed as JSON holding a template id and a tail.
                        if (url.startsWith(decoder.xorDecode(new byte[]{}, new byte[]{}))
                                || url.startsWith(decoder.xorDecode(new byte[]{}, new byte[]{}))) {
                            ;
                        } else {
                            try {
                                // When the template id is found in the page cache, url becomes
                                // that page's baseUrl plus the tail, e.g. base "/p/" and tail "x"
                                // give "/p/x"; an unknown id or a parse failure leaves url as the
                                // raw string.
                                JSONObject meta = new JSONObject(url);
                                int tplId = meta.optInt(decoder.xorDecode(new byte[]{}, new byte[]{}));
                                String tail = meta.optString(decoder.xorDecode(new byte[]{}, new byte[]{}));
                                String tag = PageCache2.TAG;
                                PageCache2 cacheRef = PageCache2.Holder.INSTANCE;
                                ItemRef ref = cacheRef.getPage(tplId);
                                if (ref != null) {
                                    url = ref.baseUrl + tail;
                                }
                            } catch (JSONException ex0) {
                                ex0.printStackTrace();
                            }
                        }
                        // A holder is fetched only while the render context and its owner's active
                        // view exist; an existing page for the URL is reused, otherwise one is
                        // created and its load is started.
                        AdMarker2 mgr = viewRegistry.context;
                        WebContent holder = null;
                        if (mgr != null && ((RenderContextImpl) mgr).owner.activeView != null && url != null
                                && !url.isEmpty()) {
                            WebPageManager pmgr = WebPageManager.getInstance();
                            holder = pmgr.getPageView(url);
                            if (holder == null) {
                                holder = pmgr.createPage(url, "");
                                pmgr.loadPage(url);
                            }
                        }
                        // Without a holder no popup is built; the failure is reported with the
                        // payload.
                        if (holder == null) {
                            byte[] dt = {};
                            byte[] dk = {(byte) 94, (byte) -87};
                            int i0 = 0;
                            int k2 = 0;
                            for (; i0 < 45; i0++) {
                                if (k2 >= 2)
                                    k2 = 0;
                                dt[i0] = (byte) (dt[i0] ^ dk[k2]);
                                k2++;
                            }
                            viewRegistry.reportKind(new String(dt, StandardCharsets.UTF_8) + command.getPayload());
                            return;
                        }
                        // When boolState is set, one extra loadUrl with a constant string is
                        // issued on the holder before it is attached.
                        if (command.boolState.getValue()) {
                            byte[] u0 = {};
                            byte[] u1 = {(byte) 36, (byte) 82};
                            int i0 = 0;
                            int k2 = 0;
                            for (; i0 < 43; i0++) {
                                if (k2 >= 2)
                                    k2 = 0;
                                u0[i0] = (byte) (u0[i0] ^ u1[k2]);
                                k2++;
                            }
                            holder.loadUrl(new String(u0, StandardCharsets.UTF_8));
                        }
                        // One observer, carrying the registry, page key and URL, is shared by the
                        // show, dismiss and cancel listeners below.
                        EntryCallback observer = new EntryCallback(viewRegistry, key, url);
                        int launchFlag = PopupLayer.DEFAULT_FLAGS;
                        byte[] traceTag = {};
                        byte[] traceNum = {};
                        String tracePrefix = decoder.xorDecode(traceTag, traceNum) + key
                                + decoder.xorDecode(new byte[]{}, new byte[]{})
                                + config.toJson();
                        // The trace label holds the key and the config JSON and is recorded before
                        // any activity check, so it is logged even when the popup later fails.
                        PopupLayer.resolveLabel(tracePrefix);
                        Activity top = null;
                        // The popup attaches to the activity tracked by ActivityTracker; the
                        // reference is weak, so a missing or collected activity leaves top null
                        // and no popup is built.
                        WeakReference<Activity> ref0 = ActivityTracker.getInstance().currentActivity;
                        if (ref0 != null) {
                            top = ref0.get();
                        }
                        String failMsg = null;
                        PopupLayer host = null;
                        if (top == null) {
                            failMsg = decoder.xorDecode(new byte[]{}, new byte[]{})
                                    + config.toJson();
                        } else {
                            try {
                                host = new PopupLayer(top);
                                host.config = config;
                                host.applyStyle();
                                // For fullscreen configs the window is made not focusable, and the
                                // decor view gets hide-navigation with immersive-sticky OR-ed into
                                // its current visibility flags, so earlier flags are kept; a
                                // listener is attached for later visibility changes.
                                if (config.fullscreen.get()) {
                                    Window wnd = host.getWindow();
                                    if (wnd != null && wnd.getDecorView() != null) {
                                        wnd.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        View dv = host.getWindow().getDecorView();
                                        int uiOpts = dv.getSystemUiVisibility();
                                        int immersiveSticky = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                        int hideNav = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                                        uiOpts |= (immersiveSticky | hideNav);
                                        dv.setSystemUiVisibility(uiOpts);
                                        host.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(host));
                                    }
                                }
                                // The listeners are attached before show(), so the show callback
                                // is not missed.
                                host.setOnShowListener(new ShowListener(config, observer));
                                host.setOnDismissListener(new DismissListener(config, observer));
                                host.setOnCancelListener(new CancelListener(config, observer));
                                host.show();
                            } catch (Exception ex1) {
                                host = null;
                                StringBuilder ee = new StringBuilder();
                                byte[] f0 = {};
                                byte[] f1 = {(byte) -82, (byte) -71};
                                int i0 = 0;
                                int k2 = 0;
                                for (; i0 < 21; i0++) {
                                    if (k2 >= 2)
                                        k2 = 0;
                                    f0[i0] = (byte) (f0[i0] ^ f1[k2]);
                                    k2++;
                                }
                                StringBuilder withError = ee.append(new String(f0, StandardCharsets.UTF_8))
                                        .append(ex1.getMessage());
                                byte[] g0 = {};
                                byte[] g1 = {(byte) -123, (byte) 64};
                                int i1 = 0;
                                int k3 = 0;
                                for (; i1 < 7; i1++) {
                                    if (k3 >= 2)
                                        k3 = 0;
                                    g0[i1] = (byte) (g0[i1] ^ g1[k3]);
                                    k3++;
                                }
                                failMsg = withError.append(new String(g0, StandardCharsets.UTF_8))
                                        .append(config.toJson()).toString();
                            }
                        }
                        // A popup enters views only after show() returned normally, so later
                        // commands for this key reach only popups that were shown.
                        if (host == null) {
                            PopupLayer.reportLabel(failMsg);
                        } else {
                            viewRegistry.views.put(key, host);
                            StackedLayout stack = host.container;
                            Objects.requireNonNull(stack);
                            // The container is checked for null before the holder is changed; the
                            // web content gets a transparent background and becomes the content of
                            // the container's top item.
                            holder.setBackgroundColor(Color.TRANSPARENT);
                            stack.topItem.setContent(holder);
                            // With autoShow the queue is processed at once; otherwise it waits for
                            // a command with the fourth key.
                            if (config.autoShow.get()) {
                                host.processQueue();
                            }
                        }
                    } else {
                        // Reached when the page key or the URL is empty.
                        StringBuilder sb = new StringBuilder();
                        byte[] dt = {};
                        byte[] dk = {(byte) -94, (byte) 4};
                        int i0 = 0;
                        int k2 = 0;
                        for (; i0 < 40; i0++) {
                            if (k2 >= 2)
                                k2 = 0;
                            dt[i0] = (byte) (dt[i0] ^ dk[k2]);
                            k2++;
                        }
                        viewRegistry.reportKind(sb.append(new String(dt, StandardCharsets.UTF_8)).append(command.getPayload()).toString());
                        return;
                    }
                } else if (CacheRegistry.cacheKeyTwo.equals(command.getKey())) {
                    // Second key: dismiss the popup registered under the page key; an empty key or
                    // a key with no popup is reported instead.
                    String key = command.getPageKey();
                    if (key.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        byte[] dt = {};
                        byte[] dk = {(byte) 91, (byte) 81};
                        int i0 = 0;
                        int k2 = 0;
                        for (; i0 < 34; i0++) {
                            if (k2 >= 2)
                                k2 = 0;
                            dt[i0] = (byte) (dt[i0] ^ dk[k2]);
                            k2++;
                        }
                        viewRegistry.reportKind(sb.append(new String(dt, StandardCharsets.UTF_8)).append(command.getPayload()).toString());
                        return;
                    }
                    PopupLayer ui = viewRegistry.views.get(key);
                    if (ui != null) {
                        ui.dismiss();
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    byte[] dt = {};
                    byte[] dk = {(byte) 76, (byte) -67};
                    int i0 = 0;
                    int k2 = 0;
                    for (; i0 < 41; i0++) {
                        if (k2 >= 2)
                            k2 = 0;
                        dt[i0] = (byte) (dt[i0] ^ dk[k2]);
                        k2++;
                    }
                    viewRegistry.reportKind(sb.append(new String(dt, StandardCharsets.UTF_8)).append(command.getPayload()).toString());
                    return;
                } else if (CacheRegistry.cacheKeyThree.equals(command.getKey())) {
                    // Third key: replace the layout of an existing popup with the one carried in
                    // the command.
                    String key = command.getPageKey();
                    if (key.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        byte[] dt = {};
                        byte[] dk = {(byte) -121, (byte) 79};
                        int i0 = 0;
                        int k2 = 0;
                        for (; i0 < 35; i0++) {
                            if (k2 >= 2)
                                k2 = 0;
                            dt[i0] = (byte) (dt[i0] ^ dk[k2]);
                            k2++;
                        }
                        viewRegistry.reportKind(sb.append(new String(dt, StandardCharsets.UTF_8)).append(command.getPayload()).toString());
                        return;
                    }
                    PopupLayer ui = viewRegistry.views.get(key);
                    AnimationSettings pl = new AnimationSettings();
                    // The command's JSON is parsed into a fresh settings object even when no popup
                    // exists; it is then copied into the popup's config layout and applied to the
                    // container, so the stored config matches what is shown.
                    pl.populateFromString(command.holder.toJsonString());
                    if (ui != null) {
                        DialogOptions c = ui.config;
                        Objects.requireNonNull(c);
                        c.layout.populateFromString(pl.toJsonString());
                        ui.container.setLayout(pl);
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    byte[] dt = {};
                    byte[] dk = {(byte) -94, (byte) -62};
                    int i0 = 0;
                    int k2 = 0;
                    for (; i0 < 42; i0++) {
                        if (k2 >= 2)
                            k2 = 0;
                        dt[i0] = (byte) (dt[i0] ^ dk[k2]);
                        k2++;
                    }
                    viewRegistry.reportKind(sb.append(new String(dt, StandardCharsets.UTF_8)).append(command.getPayload()).toString());
                    return;
                } else if (CacheRegistry.cacheKeyFour.equals(command.getKey())) {
                    // Fourth key: process the queue of the popup registered under the page key.
                    String key = command.getPageKey();
                    if (key.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        byte[] dt = {};
                        byte[] dk = {(byte) -43, (byte) 11};
                        int i0 = 0;
                        int k2 = 0;
                        for (; i0 < 35; i0++) {
                            if (k2 >= 2)
                                k2 = 0;
                            dt[i0] = (byte) (dt[i0] ^ dk[k2]);
                            k2++;
                        }
                        viewRegistry.reportKind(sb.append(new String(dt, StandardCharsets.UTF_8)).append(command.getPayload()).toString());
                        return;
                    }
                    PopupLayer ui = viewRegistry.views.get(key);
                    if (ui != null) {
                        ui.processQueue();
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    byte[] dt = {};
                    byte[] dk = {(byte) -12, (byte) -2};
                    int i0 = 0;
                    int k2 = 0;
                    for (; i0 < 44; i0++) {
                        if (k2 >= 2)
                            k2 = 0;
                        dt[i0] = (byte) (dt[i0] ^ dk[k2]);
                        k2++;
                    }
                    viewRegistry.reportKind(sb.append(new String(dt, StandardCharsets.UTF_8)).append(command.getPayload()).toString());
                    return;
                } else {
                    // Any other command key is reported with its payload.
                    byte[] p0 = {};
                    byte[] p1 = {};
                    viewRegistry.reportKind(decoder.xorDecode(p0, p1) + command.getPayload());
                }
                return;
            }
            // Opcode 9 retires a bridge web view: it hides and detaches it, passes the result to
            // its message listener, drops its registry entry and may return it to the idle pool.
            case 9: {
                BridgeWebView webView = (BridgeWebView) this.target;
                JSONObject result = (JSONObject) this.argument;
                String tag = WvMessageHandler.logTag;
                // The view is hidden first and then removed from whatever parent holds it, so it
                // is off screen before the listener runs.
                if (webView.getVisibility() == View.VISIBLE) {
                    webView.setVisibility(View.GONE);
                }
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                MessageListener msgLsn = webView.getMessageListener();
                byte[] next0 = {};
                byte[] next1 = {(byte) -99, (byte) -93};
                int c0 = 0;
                int l0 = 0;
                for (; c0 < 7; c0++) {
                    if (l0 >= 2)
                        l0 = 0;
                    next0[c0] = (byte) (next0[c0] ^ next1[l0]);
                    l0++;
                }
                // The listener receives the result under a constant message name before the view
                // leaves the registry.
                msgLsn.onReceiveMessage(new String(next0, StandardCharsets.UTF_8), result);
                // The registry entry is keyed by the view's path, so removing it stops later
                // lookups by that path from finding this view.
                WebViewRegistry rec = WebViewRegistry.SingletonHolder.INSTANCE;
                String key = webView.getPath();
                rec.registry.remove(key);
                Database2 db = Database2.getInstance();
                Objects.requireNonNull(db);
                // Only views not created as preloads are moved from usedPool to idlePool for
                // reuse; a preloaded view is left out of both pools here.
                if (!webView.preload) {
                    db.usedPool.remove(webView);
                    db.idlePool.add(webView);
                }
                return;
            }
            case 10: {
                // Opcode 10 delegates to the handler's static attach-and-load with the ad info and
                // the web view.
                WvMessageHandler.attachAndLoad((AdInfo2) this.target, (BridgeWebView) this.argument);
                return;
            }
            case 11: {
                // Opcode 11 hands one ready item to the scheduler's owner; with no owner the item
                // is dropped.
                TaskScheduler scheduler = (TaskScheduler) this.target;
                RegistryItem item = (RegistryItem) this.argument;
                TaskCallback owner = scheduler.owner;
                if (owner != null) {
                    TaskCallbackImpl x = (TaskCallbackImpl) owner;
                    x.onTaskReady(item);
                }
                return;
            }
            case 12: {
                TaskScheduler scheduler = (TaskScheduler) this.target;
                String payload = (String) this.argument;
                Objects.requireNonNull(scheduler);
                // Nothing is delivered when there is no owner or the user id is null or empty.
                String uid = SessionInfo.getInstance().getUid();
                if (scheduler.owner == null || TextUtils.isEmpty(uid)) {
                    return;
                }
                TaskCallback owner = scheduler.owner;
                // The user id is read again, and that second value is the one passed on with the
                // payload.
                String ref = SessionInfo.getInstance().getUid();
                TaskDao nxt = ((TaskCallbackImpl) owner).resultHandler;
                // If the owner has no result handler, the payload is dropped.
                if (nxt != null) {
                    TaskDao anchor = nxt;
                    anchor.handleResult(ref, payload);
                }
                return;
            }
            case 13: {
                // Opcode 13 delivers each item to the owner in list order; an empty list or a
                // missing owner does nothing.
                TaskScheduler scheduler = (TaskScheduler) this.target;
                List<RegistryItem> items = (List<RegistryItem>) this.argument;
                if (scheduler.owner != null) {
                    for (RegistryItem itm : items) {
                        TaskCallback cb = scheduler.owner;
                        TaskCallbackImpl tcb = (TaskCallbackImpl) cb;
                        tcb.onTaskReady(itm);
                    }
                }
                return;
            }
            case 14: {
                // Opcode 14 gives every listener its own one-element list holding the item, e.g.
                // three listeners mean three calls, each receiving a list with just that item.
                List<RegistryListener> listeners = (List<RegistryListener>) this.target;
                RegistryItem item = (RegistryItem) this.argument;
                TaskUploader uploader = ItemRegistry.taskQueue;
                for (RegistryListener cb : listeners) {
                    cb.onItemsUpdated(Arrays.asList(item));
                }
                return;
            }
            // Opcode 15 lands here: run the queued task, then tell the serial executor to start
            // its next one.
            default: {
                SerialExecutor serial = (SerialExecutor) this.target;
                Runnable task = (Runnable) this.argument;
                ThreadPoolExecutor executor = SerialExecutor.THREAD_POOL_EXECUTOR;
                Objects.requireNonNull(serial);
                // scheduleNext runs exactly once per call: after the task succeeds, after a
                // failing task is logged, or before rethrowing when the logging itself throws.
                try {
                    task.run();
                } catch (Throwable t) {
                    try {
                        GpUtil.logDebug("", "" + t.getMessage());
                    } catch (Throwable t2) {
                        // If logging fails, the next task is still scheduled before that error
                        // propagates.
                        serial.scheduleNext();
                        throw t2;
                    }
                }
                serial.scheduleNext();
            }
        }
    }

    /**
     * Opcode 7; the entries list is read only when run() executes, so changes made to it before
     * then are seen.
     */
    public DispatchRunnable(JsonEntryLoader loader, List entries) {
        this.opcode = 7;
        this.target = loader;
        this.argument = entries;
    }

    /**
     * Opcode 1, delivering the tweet as a success result.
     */
    public DispatchRunnable(TwitterCallback callback, TweetData tweet) {
        this.opcode = 1;
        this.target = callback;
        this.argument = tweet;
    }

    /**
     * Opcode 15 has no case of its own and is reached through the default branch.
     */
    public DispatchRunnable(SerialExecutor serial, Runnable task) {
        this.opcode = 15;
        this.target = serial;
        this.argument = task;
    }

    /**
     * Opcode 10, pairing ad info with the web view to attach and load.
     */
    public DispatchRunnable(AdInfo2 adInfo, BridgeWebView webView) {
        this.opcode = 10;
        this.target = adInfo;
        this.argument = webView;
    }

    /**
     * Opcode 0, forwarding the script to the bridge's static handler.
     */
    public DispatchRunnable(u2bd bridge, String script) {
        this.opcode = 0;
        this.target = bridge;
        this.argument = script;
    }

    /**
     * Opcode 2, updating the fragment's award text from the draw info.
     */
    public DispatchRunnable(ZouFragment fragment, UserDrawInfo info) {
        this.opcode = 2;
        this.target = fragment;
        this.argument = info;
    }

    /**
     * Opcode 14; the raw list must hold only RegistryListener elements, or run() throws
     * ClassCastException while iterating.
     */
    public DispatchRunnable(List listeners, RegistryItem item) {
        this.opcode = 14;
        this.target = listeners;
        this.argument = item;
    }

    /**
     * Opcode 3, forwarding the value to the provider's static handler.
     */
    public DispatchRunnable(MRAIDNativeFeatureProvider provider, String value) {
        this.opcode = 3;
        this.target = provider;
        this.argument = value;
    }

    /**
     * Opcode 5 for a downloaded bitmap; the overload taking an Exception on the same downloader
     * selects opcode 4 instead.
     */
    public DispatchRunnable(PNBitmapDownloader downloader, Bitmap bitmap) {
        this.opcode = 5;
        this.target = downloader;
        this.argument = bitmap;
    }

    /**
     * Opcode 4 for a failed download, passing the error to the downloader's static handler.
     */
    public DispatchRunnable(PNBitmapDownloader downloader, Exception error) {
        this.opcode = 4;
        this.target = downloader;
        this.argument = error;
    }

    /**
     * Opcode 6, handing the application to the viewability manager's static handler.
     */
    public DispatchRunnable(ViewabilityManager manager, Application application) {
        this.opcode = 6;
        this.target = manager;
        this.argument = application;
    }

    /**
     * Opcode 8, one popup command for the view registry.
     */
    public DispatchRunnable(ViewRegistry viewRegistry, CacheRegistry command) {
        this.opcode = 8;
        this.target = viewRegistry;
        this.argument = command;
    }

    /**
     * Opcode 9, retiring the web view with the given result.
     */
    public DispatchRunnable(BridgeWebView webView, JSONObject result) {
        this.opcode = 9;
        this.target = webView;
        this.argument = result;
    }

    /**
     * Opcode 11; the three TaskScheduler overloads differ only by argument type, which picks
     * opcode 11, 12 or 13.
     */
    public DispatchRunnable(TaskScheduler scheduler, RegistryItem item) {
        this.opcode = 11;
        this.target = scheduler;
        this.argument = item;
    }

    /**
     * Opcode 12, passing a result payload to the owner's result handler.
     */
    public DispatchRunnable(TaskScheduler scheduler, String payload) {
        this.opcode = 12;
        this.target = scheduler;
        this.argument = payload;
    }

    /**
     * Opcode 13; the raw list must hold RegistryItem elements, since each is cast when delivered.
     */
    public DispatchRunnable(TaskScheduler scheduler, List items) {
        this.opcode = 13;
        this.target = scheduler;
        this.argument = items;
    }
}
