package com.weldeza.ads;

import android.content.Context;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil;

public class SdkInitializer3 {

  public InitConfig config;
  public SoftReference<Context> contextRef = null;
  public WeakReference<AdCallback2> listenerRef;

  public SdkInitializer3(Context context, AdCallback2 listener) {
    Collections.synchronizedList(new ArrayList<>());
    contextRef = new SoftReference<>(context);
    listenerRef = new WeakReference<>(listener);
  }

  public final void reportInitError(String errorInfo) {
    GpUtil.logInfo("sdk init error, " + errorInfo);
    SDKTraceEventUtil.traceEvent("sdk_trace_YwInitializer_initYwSDK_error", null, null, errorInfo);
    if (listenerRef != null && listenerRef.get() != null) {
      listenerRef.get().onError(1004, errorInfo);
    }
    EventTracker.track("sdkUserRegisterError", "", errorInfo);
  }
}
