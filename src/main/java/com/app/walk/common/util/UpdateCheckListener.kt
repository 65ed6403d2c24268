/*
 * Takes UpdateManager's two outcomes and writes one log line for each; it shows nothing itself,
 * and a null message is logged as "null".
 */
package com.app.walk.common.util

import com.obvadex.common.updatedialog.UpdateManager
import com.weldeza.ads.Logger2

/**
 * Listener of the manual update check in settings; the dialog and toasts come from UpdateManager,
 * so this only logs the outcome.
 */
class UpdateCheckListener : UpdateManager.UpdateListener {
    override fun onUpdateChecked(hasUpdate: Boolean, force: Boolean) {
        Logger2.log("update checked: hasUpdate=$hasUpdate force=$force")
    }

    override fun onError(msg: String?) {
        Logger2.log("update check failed: $msg")
    }
}
