package com.weldeza.ads;

import android.app.Application;

import app.bridge.Callbacks;
import app.bridge.web.PermissionChecker;
import app.bridge.PluginRegistry;
import app.bridge.WebViewBridge;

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
        switch (this.type) {
            case 0: {
                String param = this.param;
                PluginRegistry registry = this.host.registry;
                PluginRegistry.Params params = registry.parseParams(param);
                if (params == null) {
                    WeakReference<Callbacks.Listener> callbackRef = registry.callbackRef;
                    if (callbackRef != null && callbackRef.get() != null) {
                        registry.callbackRef.get().onResult(registry.buildError(param, "click", "param invalid"));
                    }
                } else {
                    TaskKey key = new TaskKey();
                    key.setAppId(AppConfig.getInstance().getAppId());
                    key.setTaskId(params.taskId);
                    key.setStageId(params.stageId);
                    TaskRecord record = TaskRepository.find(key);
                    boolean allowed;
                    if (record != null && !CollectionUtils.isEmpty(record.getSteps())) {
                        Iterator<TaskStep> iterator = record.getSteps().iterator();
                        TaskStep firstPending = null;
                        boolean needsPermission = false;
                        // look for the first unfinished step that requires a permission check
                        while (iterator.hasNext()) {
                            TaskStep step = iterator.next();
                            if ("completed".equals(step.getStatus())) {
                                continue;
                            }
                            if (firstPending == null) {
                                firstPending = step;
                            }
                            if (step.getCheckType() == 1) {
                                needsPermission = true;
                                break;
                            }
                        }
                        if (needsPermission) {
                            Application application = AppContext.getApplication();
                            int granted = PermissionChecker.getInstance().hasPermission(application, 3) ? 1 : 0;
                            if (PermissionChecker.getInstance().hasPermission(application, 2)) {
                                granted |= 2;
                            }
                            if (granted == 0) {
                                registry.requestPermissions("OVERLAY_PERMISSION", "USAGE_STATS_PERMISSION");
                                allowed = false;
                            } else if (granted == 2) {
                                registry.requestPermissions("USAGE_STATS_PERMISSION");
                                allowed = false;
                            } else {
                                if (granted == 1) {
                                    registry.requestPermissions("OVERLAY_PERMISSION");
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
                        WeakReference<Callbacks.Listener> callbackRef = registry.callbackRef;
                        if (callbackRef != null && callbackRef.get() != null) {
                            registry.callbackRef.get()
                                    .onResult(registry.buildError(param, "click", "permission error"));
                        }
                    } else {
                        TaskRecord latest = TaskRepository.find(key);
                        if (latest != null) {
                            TaskManager manager = TaskManager.getInstance();
                            if (TaskKey.fromRecord(latest) != null && !manager.isHandled(latest)) {
                                if (TaskState.isCompleted(latest)) {
                                    List<TaskStep> steps = latest.getSteps();
                                    String lastStepId = !CollectionUtils.isEmpty(steps)
                                            ? steps.get(steps.size() - 1).getStepId() : "";
                                    List listeners = TaskManager.getInstance().listenerRegistry.getListeners();
                                    if (!CollectionUtils.isEmpty(listeners)) {
                                        for (TaskListener listener : (ArrayList<TaskListener>) listeners) {
                                            ListenerNotifyTask task = new ListenerNotifyTask(listener, latest, lastStepId, 1);
                                            ThreadPools.executor.execute(task);
                                        }
                                    }
                                } else if (manager.shouldReport(latest)) {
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
                                    map.put(new String(keyName, StandardCharsets.UTF_8), TaskKey.fromRecord(latest).toString());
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
                                    manager.dispatcher.dispatch(latest, null);
                                }
                            }
                        }
                    }
                }
                return;
            }

            default: {
                String param = this.param;
                PluginRegistry registry = this.host.registry;
                PluginRegistry.Params params = registry.parseParams(param);
                if (params == null) {
                    WeakReference<Callbacks.Listener> callbackRef = registry.callbackRef;
                    if (callbackRef != null && callbackRef.get() != null) {
                        registry.callbackRef.get().onResult(registry.buildError(param, "reward", "param invalid"));
                    }
                } else {
                    TaskKey key = new TaskKey();
                    key.setAppId(AppConfig.getInstance().getAppId());
                    key.setTaskId(params.taskId);
                    key.setStageId(params.stageId);
                    RewardHelper.requestReward(key, null);
                }
                return;
            }
        }
    }
}
