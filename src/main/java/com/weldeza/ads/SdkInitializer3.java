/*
 * Keeps a context and an event listener and reports SDK initialization errors to the log, a trace
 * event, the listener and EventTracker.
 */
package com.weldeza.ads;

import android.content.Context;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import com.app.walk.sdk.core.EventHub;

import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil;

public class SdkInitializer3 {

  public RegisterConfig config;
  /**
   * Soft and weak references let the context and listener be collected, so callers must expect
   * get() to return null.
   */
  public SoftReference<Context> contextRef = null;
  public WeakReference<EventHub> callbackRef;

  public SdkInitializer3(Context context, EventHub listener) {
    Collections.synchronizedList(new ArrayList<>());
    contextRef = new SoftReference<>(context);
    callbackRef = new WeakReference<>(listener);
  }

  public final void reportInitError(String errorInfo) {
    GpUtil.logInfo("sdk init error, " + errorInfo);
    SDKTraceEventUtil.traceEvent("sdk_trace_YwInitializer_initYwSDK_error", null, null, errorInfo);
    // The listener gets error code 1004 with the same text, and only while its weak reference
    // still holds it.
    if (callbackRef != null && callbackRef.get() != null) {
      callbackRef.get().onError(1004, errorInfo);
    }
    EventTracker.track("sdkUserRegisterError", "", errorInfo);
  }
}
