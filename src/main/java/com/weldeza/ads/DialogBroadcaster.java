/*
 * Delivers a dialog outcome for a task id. Without multi-process support it goes to a callback
 * registered in the static map in this process. Otherwise it goes to a remote listener manager, on
 * a new background thread. A registered callback is removed as it is notified, so each
 * registration serves one notification.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.IListenerManager;

import java.util.Map;

public class DialogBroadcaster {

    public static final Map<String, DialogCallback> pendingCallbacks = CallbackMapFactory.createMap();

    public static IListenerManager listenerManager;

    public static void notifyDialog(final String taskId, final int actionType) {
        if (TextUtils.isEmpty(taskId))
            return;

        if (!AdHelper2.isSupportMultiProcess()) {
            DialogCallback callback = null;
            // Removing rather than reading means a second notify for the same id finds nothing and
            // returns quietly.
            if (TextUtils.isEmpty(taskId) || (callback = pendingCallbacks.remove(taskId)) == null)
                return;

            // Action 1 confirms, 2 cancels, and 3 or any other value dismisses; for example,
            // actionType 7 ends in onDismiss.
            switch (actionType) {
                case 1:
                    callback.onConfirm();
                    break;
                case 2:
                    callback.onCancel();
                    break;
                case 3:
                    callback.onDismiss();
                    break;
                default:
                    callback.onDismiss();
            }
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (listenerManager == null) {
                            AppContextHolder.init();
                            // The manager is fetched once, after app context init, and cached in
                            // the static field for later broadcasts.
                            listenerManager = IListenerManager.Stub.asInterface(ListenerRegistry.instance.getService(2));
                        }

                        // Any Throwable here, including one from a null manager, is swallowed, so
                        // the caller gets no sign that delivery failed.
                        listenerManager.broadcastDialogListener(taskId, actionType);
                    } catch (Throwable e) {
                    }
                }
            }).start();
        }
    }

    public interface DialogCallback {
        void onCancel();

        void onConfirm();

        void onDismiss();
    }

}
