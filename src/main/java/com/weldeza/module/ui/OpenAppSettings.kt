/*
 * Function object that opens the system app-details settings screen for this app's package from
 * the given fragment, and swallows any error thrown along the way.
 */
package com.weldeza.module.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.app.walk.core.common.AppInfo

internal class OpenAppSettings(val fragment: ZouFragment) : () -> Unit {
  override fun invoke() {
    try {
      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
      // Starts the settings screen in a new task, separate from this one.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // Builds a package: URI from the app's own package name, which the details screen uses to
      // pick the app.
      val uri = Uri.fromParts("package", AppInfo.getPackageName(), null)
      intent.data = uri
      fragment.startActivity(intent)
    } catch (e: Throwable) {

    }
  }
}
