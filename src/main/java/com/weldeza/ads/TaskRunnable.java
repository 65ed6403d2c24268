/*
 * Wraps one of thirty deferred actions in a Runnable, so that a piece of work can be built now and
 * run later on whatever thread or executor receives it. Each constructor stores a target, an
 * argument and a fixed kind code, and run() switches on that code, casts both fields back to their
 * real types and performs the matching call. Most kinds forward straight to a callback, a listener
 * or a static helper, covering ad-load results, Helium and Facebook SDK events, request queues,
 * web page setup and teardown, and activity launches. Kind 0 is the largest: it registers an item,
 * tries a cached page result and otherwise attaches a download callback. The fields are final and
 * run() changes no state, so each call to run() repeats the same action.
 */
package com.weldeza.ads;

import app.ads.TaskDispatcher2;

import app.cache.loader.CacheLookup;
import app.cache.loader.DeviceStore;
import app.cache.loader.DownloadDispatcher;
import app.cache.loader.ReportCallback;
import app.cache.loader.TaskManager;
import app.cache.loader.TaskRegistry;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;

import async.core.result.ResultSupplier;

import app.bridge.ApiBridge;
import app.bridge.Callbacks;
import app.bridge.WebPageManager;

import com.app.walk.core.common.WebContent;

import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.heliumsdk.Ilrd;
import com.chartboost.heliumsdk.ad.HeliumBannerAdListener;
import com.chartboost.heliumsdk.domain.Ad;
import com.obvadex.ads.mediation.v2.network.BaseRequest;
import com.obvadex.arouter.DnRouterCallBack;
import com.obvadex.common.manager.PublicHelp;
import com.obvadex.common.manager.UserDrawInfo;
import com.obvadex.task.manager.TaskModuleInit;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.task.TaskUploader;

// Deferred call chosen by kind; the constructor used sets kind, target and argument.
public final class TaskRunnable implements Runnable {
    /**
     * The object the action is performed on or through; its real type depends on kind and is
     * restored by a cast in run().
     */
    public final Object target;
    /**
     * The value handed to the target; for several kinds it is the payload passed on to a callback.
     */
    public final Object argument;
    /**
     * Picks the switch branch in run(). Only the constructors set it, to a value from 0 to 29, and
     * the pairing of constructor and kind is what makes the casts in run() match.
     */
    public final int kind;

    @Override
    public final void run() {
        // Each branch casts target and argument to the types its constructor accepted; a kind
        // paired with the wrong types would fail with ClassCastException here.
        switch (kind) {
            case 0: {
                DeviceStore store = (DeviceStore) target;
                ItemRef item = (ItemRef) argument;
                // The branch does nothing unless a listener is set and its get() returns non-null,
                // so a missing or cleared listener skips registration as well.
                if (store.listener != null) {
                    if (null != store.listener.get()) {
                        // 注册
                        TaskRegistry.getInstance().primaryEntries.put(item.key, new TaskRegistry.TaskKey(2, item.id));
                        // The registry entry above is written first, so it stays in place even if
                        // a later step in this branch throws.
                        TaskManager manager = TaskManager.getInstance();
                        // The ready flag decides both which cache lookup is used and how the
                        // dispatcher is attached further down.
                        boolean ready = ActivityHolder.getState().ready;
                        ReportCallback callback = new ReportCallback(store, item);
                        // A null manager raises NullPointerException at this point, after the
                        // registry entry has already been written.
                        if (manager == null) {
                            throw null;
                        }
                        DownloadDispatcher.CachedResult event;
                        if (!ready) {
                            String pageCacheName = PageCache2.TAG;
                            // When not ready, the cached page path for the item id is searched by
                            // item name; the ready branch below uses the fallback lookup on the
                            // same path and name.
                            event = CacheLookup.lookupCached(PageCache2.Holder.INSTANCE.getPagePath(item.id), item.name);
                        } else {
                            String pageCacheName = PageCache2.TAG;
                            event = CacheLookup.lookupFallback(PageCache2.Holder.INSTANCE.getPagePath(item.id), item.name);
                        }
                        // A cached hit answers the callback at once with its id and message, and
                        // no dispatcher is created and nothing is logged.
                        if (event != null) {
                            callback.onResult(event.id, event.message);
                        } else {
                            // With no cached result, a dispatcher is fetched or created for the
                            // item, a debug line is logged and the callback is attached to the
                            // dispatcher.
                            DownloadDispatcher dispatcher = manager.getOrCreateTask(item, null);
                            StringBuilder builder = new StringBuilder();
                            byte[] bytes = {100, 49, 100, 49, 35, 125, 48, 124, 43, 125, 38, 118, 103, 119, 36, 91, 35, 40,
                                    103};
                            byte[] key = {71, 18};
                            int i = 0;
                            int j = 0;
                            // XOR the log prefix with the repeating two-byte key
                            while (i < 19) {
                                // j cycles 0, 1, 0, 1…, so byte 0 uses key[0], byte 1 uses key[1],
                                // and byte 2 wraps back to key[0].
                                if (j >= 2) {
                                    j = 0;
                                }
                                bytes[i] ^= key[j];
                                i++;
                                j++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            // The decoded bytes form a fixed prefix, and the item id is appended
                            // to it to make the debug message.
                            LogImp.logDebugMessage(builder.append(new String(bytes, charset)).append(item.id).toString(),
                                    false);
                            // The dispatcher receives the same ready flag that chose the lookup,
                            // together with the callback that a cached hit would have received
                            // directly.
                            dispatcher.attach(ready, callback);
                        }
                    }
                }
                return;
            }
            case 1: {
                LoadTracker.TrackerHolder holder = (LoadTracker.TrackerHolder) target;
                AdLoadResult result = (AdLoadResult) argument;
                // The load result reaches the caller through the tracker holder's callback, not
                // through the target itself as in kind 2.
                holder.callback.onAdLoaded(result);
                return;
            }
            case 2: {
                ((AdLoadCallback) target).onAdLoaded((AdLoadResult) argument);
                return;
            }

            case 3: {
                LoadTracker.TrackerHolder holder = (LoadTracker.TrackerHolder) target;
                BaseModel model = (BaseModel) argument;
                // Failures reach the caller through the holder's callback; kind 4 below calls
                // onAdFailed on the callback directly.
                holder.callback.onAdFailed(model);
                return;
            }

            case 4: {
                ((AdLoadCallback) target).onAdFailed((BaseModel) argument);
                return;
            }

            case 5: {
                TaskDispatcher2.CallbackBridge holder = (TaskDispatcher2.CallbackBridge) target;
                String msg = (String) argument;
                // The message is passed on unchanged to the bridge's dispatcher.
                holder.dispatcher.dispatch(msg);
                return;
            }

            case 6: {
                // The pool and URI go to a static helper on the pool class, exactly as they were
                // stored.
                TrustedWebActivityServiceConnectionPool.hEIhrqqe((TrustedWebActivityServiceConnectionPool) target,
                        (Uri) argument);
                return;
            }

            case 7: {
                ResultSupplier supplier = (ResultSupplier) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                // A null supplier fails here, before the completion source is touched, so the
                // source is never completed.
                Objects.requireNonNull(supplier);
                // The supplier's value completes the source, and any Exception it throws fails the
                // source instead; Errors are not caught and propagate out of run().
                try {
                    Object obj = supplier.get();
                    source.setResult(obj);
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }

            case 8: {
                String name = (String) target;
                Callbacks.Listener listener = (Callbacks.Listener) argument;
                TaskUploader uploader = ItemRegistry.taskQueue;
                // The name and the current registry entries are turned into a JSON event, which
                // goes to the listener as its result.
                listener.onResult(TaskUtils.buildTaskEventJson(name, RegistryHolder.getInstance().getEntries()));
                return;
            }

            case 9: {
                ((Context) target).startActivity((Intent) argument);
                return;
            }

            case 10: {
                ((ResultHandler) target).onSuccess((ResultData) argument);
                return;
            }

            case 11: {
                ((ResultHandler) target).onError((String) argument);
                return;
            }

            case 12: {
                String url = (String) target;
                ApiBridge.PageOptions options = (ApiBridge.PageOptions) argument;
                // An existing page for the URL is reused, and a new one is created with an empty
                // second argument only when none exists.
                WebView page = WebPageManager.getInstance().getPageView(url);
                if (page == null) {
                    page = WebPageManager.getInstance().createPage(url, "");
                }
                // The background is white, and its alpha is scaled from the option's alpha; for
                // example, 0.5 gives 127.5, which the int cast truncates to 127.
                page.setBackgroundColor(Color.argb((int)(options.alpha * 255.0f), 255, 255, 255));
                // The page is loaded after the background is set, and this happens for reused
                // pages as well as new ones.
                WebPageManager.getInstance().loadPage(url);
                return;
            }

            case 13: {
                // Kinds 13 to 19 pass their stored pair unchanged to static helpers in the Helium
                // SDK.
                HeliumSdk.a((HeliumSdk.HeliumSdkListener)target, (Error)argument);
                return;
            }

            case 14: {
                Ilrd.SzWa2aSt((Ilrd)target, (com.chartboost.heliumsdk.impl.g)argument);
                return;
            }

            case 15: {
                com.chartboost.heliumsdk.impl.b.a((HeliumBannerAdListener)target,
                        (com.chartboost.heliumsdk.impl.l)argument);
                return;
            }

            case 16: {
                com.chartboost.heliumsdk.impl.b.a((Ad)target, (com.chartboost.heliumsdk.impl.f)argument);
                return;
            }

            case 17: {
                com.chartboost.heliumsdk.impl.b.a((HeliumBannerAdListener)target,
                        (com.chartboost.heliumsdk.impl.w0)argument);
                return;
            }

            case 18: {
                com.chartboost.heliumsdk.impl.b.a((HeliumBannerAdListener)target,
                        (com.chartboost.heliumsdk.impl.a_2)argument);
                return;
            }

            case 19: {
                com.chartboost.heliumsdk.impl.b.a((HeliumBannerAdListener)target,
                        (com.chartboost.heliumsdk.impl.e)argument);
                return;
            }

            case 20: {
                com.obvadex.ads.mediation.v2.network.RequestQueue queue = (com.obvadex.ads.mediation.v2.network.RequestQueue) target;
                BaseRequest request = (BaseRequest) argument;
                // The static capacity read here is not used by this branch.
                int v = com.obvadex.ads.mediation.v2.network.RequestQueue.capacity;
                // A null queue raises NullPointerException before the put is attempted.
                if (queue == null) {
                    throw null;
                }
                try {
                    // put can block until the queue accepts the request.
                    queue.requests.put(request);
                } catch (InterruptedException unused) {
                    // The interrupt flag is cleared when InterruptedException is thrown, so it is
                    // set again here so that code further up this thread can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                }
                return;
            }

            case 21: {
                com.obvadex.network.RequestQueue queue2 = (com.obvadex.network.RequestQueue) target;
                com.obvadex.network.BaseRequest request2 = (com.obvadex.network.BaseRequest) argument;
                int v2 = com.obvadex.network.RequestQueue.capacity;
                if (queue2 == null) {
                    throw null;
                }
                // Same handling as kind 20, but for the other RequestQueue type.
                try {
                    queue2.requests.put(request2);
                } catch (InterruptedException unused2) {
                    Thread.currentThread().interrupt();
                }
                return;
            }

            case 22: {
                Dialog dialog = (Dialog) target;
                String url = (String) argument;
                DismissHelper helper = DismissHelper.INSTANCE;
                // The dialog is dismissed before its page is closed, and dismissal happens even
                // when there is no page.
                dialog.dismiss();
                // TextUtils.isEmpty is true for both null and the empty string, so neither one
                // reaches closePage.
                if (!TextUtils.isEmpty(url)) {
                    WebPageManager.getInstance().closePage(url);
                }
                return;
            }

            case 23: {
                String action = (String) target;
                View view = (View) argument;
                // The action name and the view are bundled into one event and posted to the task
                // module's state LiveData, where observers receive them together.
                TaskModuleEvent taskModuleEvent = new TaskModuleEvent();
                taskModuleEvent.name = action;
                taskModuleEvent.view = view;
                TaskModuleInit.Companion companion = TaskModuleInit.Companion;
                companion.getStateLiveData().postValue(taskModuleEvent);
                return;
            }

            case 24: {
                DnRouterCallBack callBack = (DnRouterCallBack) target;
                UserDrawInfo user = (UserDrawInfo) argument;
                // Both parameters are checked for null, under their named labels, before the
                // callback runs.
                NullChecks.checkParameter(callBack, "$callBack");
                NullChecks.checkParameter(user, "$userInfo");
                // The callback receives the user first, and the shared task handler is given the
                // same user info afterwards.
                callBack.callBack(user);
                Objects.requireNonNull(PublicHelp.Companion);
                PublicHelp.TaskHandler helpHolder = PublicHelp.TaskHandler.INSTANCE;
                PublicHelp.TaskHandler.INSTANCE.getInstance().setUserInfo(user);
                return;
            }

            case 25: {
                PageMapHolder holder2 = (PageMapHolder) target;
                String url2 = (String) argument;
                Objects.requireNonNull(holder2);
                WebContent content = null;
                // With an empty or null URL no page is looked up, and null is stored under that
                // key.
                if (!TextUtils.isEmpty(url2)) {
                    WebPageManager instance2 = WebPageManager.getInstance();
                    content = instance2.getPageView(url2);
                    // Only a newly created page is loaded here; a page that already exists is
                    // stored as it is, without reloading.
                    if (content == null) {
                        content = instance2.createPage(url2, "");
                        instance2.loadPage(url2);
                    }
                }
                // Any earlier entry for the same URL is replaced.
                holder2.pages.put(url2, content);
                return;
            }

            case 26: {
                // Kinds 26 to 28 and the default branch pass their stored pair to static helpers
                // in the Facebook SDK.
                AccessTokenManager.hEIhrqqe((AccessTokenManager) target,
                        (AccessToken.AccessTokenRefreshCallback) argument);
                return;
            }

            case 27: {
                GraphRequest.Companion companion3 = GraphRequest.Companion;
                companion3.MoCLuCHt((ArrayList) target, (GraphRequestBatch) argument);
                return;
            }

            case 28: {
                ProgressOutputStream.MoCLuCHt((GraphRequestBatch.Callback) target, (ProgressOutputStream) argument);
                return;
            }

            default: {
                // Kind 29 is set only by the AccessTokenAppIdPair constructor, and it is the only
                // code among 0 to 29 with no case label of its own, so it lands here.
                AppEventQueue.SzWa2aSt((AccessTokenAppIdPair) target, (AppEvent) argument);
                return;
            }
        }
    }

    /**
     * Each constructor fixes the kind that run() switches on, and the static parameter types
     * select the overload. Several overloads share a first parameter type, such as String,
     * ResultHandler or AdLoadCallback, so a bare null second argument needs a cast to compile.
     */
    public TaskRunnable(DeviceStore store, ItemRef argument) {
        kind = 0;
        target = store;
        this.argument = argument;
    }

    public TaskRunnable(TaskDispatcher2.CallbackBridge bridge, String argument) {
        kind = 5;
        target = bridge;
        this.argument = argument;
    }

    public TaskRunnable(Dialog dialog, String argument) {
        kind = 22;
        target = dialog;
        this.argument = argument;
    }

    public TaskRunnable(Context context, Intent argument) {
        kind = 9;
        target = context;
        this.argument = argument;
    }

    public TaskRunnable(TrustedWebActivityServiceConnectionPool pool, Uri argument) {
        kind = 6;
        target = pool;
        this.argument = argument;
    }

    public TaskRunnable(ResultSupplier supplier, TaskCompletionSource argument) {
        kind = 7;
        target = supplier;
        this.argument = argument;
    }

    /**
     * The same callback type is used for both kind 2 and kind 4; an AdLoadResult selects this
     * overload and the load-success branch.
     */
    public TaskRunnable(AdLoadCallback callback, AdLoadResult argument) {
        kind = 2;
        target = callback;
        this.argument = argument;
    }

    /**
     * A BaseModel argument selects kind 4, the failure branch, for the same callback type.
     */
    public TaskRunnable(AdLoadCallback callback, BaseModel argument) {
        kind = 4;
        target = callback;
        this.argument = argument;
    }

    public TaskRunnable(PageMapHolder holder, String argument) {
        kind = 25;
        target = holder;
        this.argument = argument;
    }

    public TaskRunnable(ResultHandler handler, ResultData argument) {
        kind = 10;
        target = handler;
        this.argument = argument;
    }

    /**
     * A String argument selects kind 11, which calls onError instead of onSuccess.
     */
    public TaskRunnable(ResultHandler handler, String argument) {
        kind = 11;
        target = handler;
        this.argument = argument;
    }

    public TaskRunnable(LoadTracker.TrackerHolder holder, AdLoadResult argument) {
        kind = 1;
        target = holder;
        this.argument = argument;
    }

    /**
     * A BaseModel argument selects kind 3, so the failure is delivered through the tracker
     * holder's callback.
     */
    public TaskRunnable(LoadTracker.TrackerHolder holder, BaseModel argument) {
        kind = 3;
        target = holder;
        this.argument = argument;
    }

    public TaskRunnable(HeliumSdk.HeliumSdkListener listener, Error argument) {
        kind = 13;
        target = listener;
        this.argument = argument;
    }

    public TaskRunnable(Ilrd ilrd, com.chartboost.heliumsdk.impl.g argument) {
        kind = 14;
        target = ilrd;
        this.argument = argument;
    }

    public TaskRunnable(HeliumBannerAdListener listener, com.chartboost.heliumsdk.impl.a_2 argument) {
        kind = 18;
        target = listener;
        this.argument = argument;
    }

    public TaskRunnable(HeliumBannerAdListener listener, com.chartboost.heliumsdk.impl.e argument) {
        kind = 19;
        target = listener;
        this.argument = argument;
    }

    public TaskRunnable(HeliumBannerAdListener listener, com.chartboost.heliumsdk.impl.l argument) {
        kind = 15;
        target = listener;
        this.argument = argument;
    }

    public TaskRunnable(HeliumBannerAdListener listener, com.chartboost.heliumsdk.impl.w0 argument) {
        kind = 17;
        target = listener;
        this.argument = argument;
    }

    public TaskRunnable(Ad ad, com.chartboost.heliumsdk.impl.f argument) {
        kind = 16;
        target = ad;
        this.argument = argument;
    }

    public TaskRunnable(com.obvadex.ads.mediation.v2.network.RequestQueue queue, BaseRequest argument) {
        kind = 20;
        target = queue;
        this.argument = argument;
    }

    public TaskRunnable(DnRouterCallBack callBack, UserDrawInfo argument) {
        kind = 24;
        target = callBack;
        this.argument = argument;
    }

    /**
     * This is the second RequestQueue type; it maps to kind 21, whose branch mirrors kind 20.
     */
    public TaskRunnable(com.obvadex.network.RequestQueue queue, com.obvadex.network.BaseRequest argument) {
        kind = 21;
        target = queue;
        this.argument = argument;
    }

    public TaskRunnable(AccessTokenManager manager, AccessToken.AccessTokenRefreshCallback argument) {
        kind = 26;
        target = manager;
        this.argument = argument;
    }

    public TaskRunnable(GraphRequestBatch.Callback callback, ProgressOutputStream argument) {
        kind = 28;
        target = callback;
        this.argument = argument;
    }

    /**
     * Kind 29 has no case label of its own and is handled by the default branch in run().
     */
    public TaskRunnable(AccessTokenAppIdPair accessTokenAppIdPair, AppEvent appEvent) {
        kind = 29;
        target = accessTokenAppIdPair;
        argument = appEvent;
    }

    /**
     * A String target paired with a View gives kind 23; paired with a listener it gives kind 8,
     * and paired with page options it gives kind 12.
     */
    public TaskRunnable(String action, View argument) {
        kind = 23;
        target = action;
        this.argument = argument;
    }

    public TaskRunnable(String name, Callbacks.Listener argument) {
        kind = 8;
        target = name;
        this.argument = argument;
    }

    public TaskRunnable(String url, ApiBridge.PageOptions argument) {
        kind = 12;
        target = url;
        this.argument = argument;
    }

    public TaskRunnable(ArrayList list, GraphRequestBatch argument) {
        kind = 27;
        target = list;
        this.argument = argument;
    }
}
