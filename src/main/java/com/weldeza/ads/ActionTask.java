/*
 * Runs one bridge action, chosen by type: type 0 handles a click on an offer, and any other type
 * passes a reward request to Logger2.processTask. Both paths parse param through the host's
 * eventRouter. If parsing fails, they send a "param invalid" error JSON to the listener, which is
 * held by weak reference. The click path looks up the offer's RegistryItem by uid, offer id and
 * channel, and checks two permissions when a pending stage needs them. It then either tells each
 * AdStateListener about a finished item or dispatches the item through TaskManager.
 */
package com.weldeza.ads;

import android.app.Application;

import app.bridge.AdEventBridge;
import app.bridge.Callbacks;
import app.bridge.web.PermissionChecker;
import app.bridge.WebViewBridge;

import com.app.walk.core.common.ListUtils;
import com.app.walk.core.util.Logger2;
import com.app.walk.sdk.ads.AdStateListener;
import com.base.walk.sdk.ads.ListenerStateTask;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ActionTask implements Runnable {
    public final int type;
    public final WebViewBridge host;
    public final String param;

    public ActionTask(WebViewBridge host, String param, int type) {
        this.type = type;
        this.host = host;
        this.param = param;
    }

    @Override
    public final void run() {
        // Only type 0 has its own case. Every other value, negative ones included, falls to
        // default and is handled as a reward request.
        switch (this.type) {
            case 0: {
                String param = this.param;
                AdEventBridge registry = this.host.eventRouter;
                AdEventBridge.OfferInfo params = registry.parseOfferInfo(param);
                // A null OfferInfo means param could not be parsed. The error reply is sent only
                // while the weak listener is still alive; otherwise the failure is dropped without
                // any reply.
                if (params == null) {
                    WeakReference<Callbacks.Listener> callbackRef = registry.listener;
                    if (callbackRef != null && callbackRef.get() != null) {
                        registry.listener.get().onResult(registry.buildErrorJson(param, "click", "param invalid"));
                    }
                } else {
                    // The key combines the current user id with the offer id and channel, so the
                    // same offer under another channel or user is a separate registry entry.
                    ItemKey key = new ItemKey();
                    key.setUid(ConfigManager.getInstance().getUid());
                    key.setOfferId(params.offerId);
                    key.setChannel(params.channel);
                    RegistryItem record = TaskRegistry.getItem(key);
                    boolean allowed;
                    // An unknown item, or one with no stages, gets allowed false. That leads to
                    // the "permission error" reply even though no permission was checked.
                    if (record != null && !ListUtils.isEmpty(record.getStages())) {
                        Iterator<AdSlotEntry> iterator = record.getStages().iterator();
                        AdSlotEntry firstPending = null;
                        boolean needsPermission = false;
                        // look for the first unfinished step that requires a permission check
                        while (iterator.hasNext()) {
                            AdSlotEntry step = iterator.next();
                            if ("completed".equals(step.getStateName())) {
                                continue;
                            }
                            if (firstPending == null) {
                                firstPending = step;
                            }
                            // The loop stops at the first unfinished stage whose check type is 1.
                            // Unfinished stages with other check types do not trigger the check,
                            // and a list where every stage is completed leaves needsPermission
                            // false, so the click is allowed.
                            if (step.getCheckType() == 1) {
                                needsPermission = true;
                                break;
                            }
                        }
                        if (needsPermission) {
                            Application application = ActivityHolder.getActivity();
                            // granted is a two-bit mask: bit value 1 is set when check 3 passes,
                            // and bit value 2 when check 2 passes, giving values 0 to 3.
                            int granted = PermissionChecker.getInstance().hasPermission(application, 3) ? 1 : 0;
                            if (PermissionChecker.getInstance().hasPermission(application, 2)) {
                                granted |= 2;
                            }
                            // Traced through the branches: 0 requests both and refuses; 2 requests
                            // only usage stats and refuses; 1 requests overlay yet still allows
                            // the click; 3 sends no request and allows it.
                            if (granted == 0) {
                                registry.sendPermissionRequest("OVERLAY_PERMISSION", "USAGE_STATS_PERMISSION");
                                allowed = false;
                            } else if (granted == 2) {
                                registry.sendPermissionRequest("USAGE_STATS_PERMISSION");
                                allowed = false;
                            } else {
                                if (granted == 1) {
                                    registry.sendPermissionRequest("OVERLAY_PERMISSION");
                                }
                                allowed = true;
                            }
                        } else {
                            allowed = true;
                        }
                    } else {
                        allowed = false;
                    }
                    if (!allowed) {
                        WeakReference<Callbacks.Listener> callbackRef = registry.listener;
                        if (callbackRef != null && callbackRef.get() != null) {
                            registry.listener.get()
                                    .onResult(registry.buildErrorJson(param, "click", "permission error"));
                        }
                    } else {
                        // The item is fetched again instead of reusing record, so changes made
                        // during the permission checks are seen. If the item has vanished in the
                        // meantime, nothing is reported.
                        RegistryItem latest = TaskRegistry.getItem(key);
                        if (latest != null) {
                            TaskManager manager = TaskManager.getInstance();
                            // Items without params, or items TaskManager has already handled, are
                            // ignored with no reply to the listener.
                            if (ItemKey.paramsOf(latest) != null && !manager.isHandled(latest)) {
                                // A completed item is not dispatched again. Instead, each
                                // registered AdStateListener is notified on the worker executor
                                // with the last stage's id, or with an empty id when the stage
                                // list is empty.
                                if (latest.getCompleted()) {
                                    List<AdSlotEntry> steps = latest.getStages();
                                    String lastStepId = !ListUtils.isEmpty(steps)
                                            ? steps.get(steps.size() - 1).getStageId() : "";
                                    List listeners = TaskManager.getInstance().listenerRegistry.getListeners();
                                    if (!ListUtils.isEmpty(listeners)) {
                                        for (AdStateListener listener : (ArrayList<AdStateListener>) listeners) {
                                            ListenerStateTask task = new ListenerStateTask(listener, latest, lastStepId, 1);
                                            ExecutorHolder2.workerExecutor.execute(task);
                                        }
                                    }
                                } else if (manager.shouldReport(latest)) {
                                    // This is the reporting path: the item is dispatched first,
                                    // and then an event is tracked whose single map entry holds
                                    // the item's params as text.
                                    manager.dispatcher.dispatch(latest, null);
                                    HashMap<String, Object> map = new HashMap<>();
                                    byte[] keyName = {};
                                    byte[] keyNameKey = {-118, 12};
                                    for (int i = 0, k = 0; i < 7; i++, k++) {
                                        if (k >= 2) {
                                            k = 0;
                                        }
                                        keyName[i] ^= keyNameKey[k];
                                    }
                                    map.put(new String(keyName, StandardCharsets.UTF_8), ItemKey.paramsOf(latest).toString());
                                    byte[] eventName = {};
                                    byte[] eventNameKey = {-65, 95};
                                    for (int i = 0, k = 0; i < 12; i++, k++) {
                                        if (k >= 2) {
                                            k = 0;
                                        }
                                        eventName[i] ^= eventNameKey[k];
                                    }
                                    NativeAdUtils.trackEvent(new String(eventName, StandardCharsets.UTF_8), map);
                                } else {
                                    // Items for which shouldReport is false are dispatched the
                                    // same way, but without the tracking event.
                                    manager.dispatcher.dispatch(latest, null);
                                }
                            }
                        }
                    }
                }
                return;
            }

            default: {
                // The reward path only parses and builds the key here. The key carries the same
                // uid, offer id and channel as the click path and goes to Logger2.processTask with
                // a null second argument.
                String param = this.param;
                AdEventBridge registry = this.host.eventRouter;
                AdEventBridge.OfferInfo params = registry.parseOfferInfo(param);
                if (params == null) {
                    WeakReference<Callbacks.Listener> callbackRef = registry.listener;
                    if (callbackRef != null && callbackRef.get() != null) {
                        registry.listener.get().onResult(registry.buildErrorJson(param, "reward", "param invalid"));
                    }
                } else {
                    ItemKey key = new ItemKey();
                    key.setUid(ConfigManager.getInstance().getUid());
                    key.setOfferId(params.offerId);
                    key.setChannel(params.channel);
                    Logger2.processTask(key, null);
                }
                return;
            }
        }
    }
}
