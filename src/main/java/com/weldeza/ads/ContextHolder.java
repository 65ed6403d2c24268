package com.weldeza.ads;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextHolder {

  public Context context;

  /**
   * One process-wide instance. Its context is null until something sets it.
   */
  @SuppressLint({"StaticFieldLeak"})
  public static ContextHolder instance = new ContextHolder();

  /**
   * Sets the instance's context to the running application when nothing has set it yet.
   */
  public static Context getContext() {
    ensureInitialized();
    return instance.context;
  }

  public static void ensureInitialized() {
    if (instance.context == null) {
      instance.context = ActivityHolder.getActivity();
    }
  }

}
