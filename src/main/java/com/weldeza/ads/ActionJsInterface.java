/*
 * Forwards each action name that page JavaScript passes to performAction on to the registered
 * callback.
 */
package com.weldeza.ads;

import android.webkit.JavascriptInterface;

public class ActionJsInterface {

  public interface ActionCallback {
    void onAction(String actionName);
  }

  public ActionCallback callback;

  public ActionJsInterface(ActionCallback callback) {
    this.callback = callback;
  }

  /**
   * Page script calls this off the UI thread; a null callback throws NullPointerException.
   */
  @JavascriptInterface
  public void performAction(String actionName) {
    callback.onAction(actionName);
  }
}
