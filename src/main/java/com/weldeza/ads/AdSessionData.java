/*
 * A plain holder of three public fields, null until set; the listener is typed Object, so readers
 * must cast it.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * One full-screen video ad's session as FullVideoListenerTask reads it: the context, the app's listener and the id
 * it is registered under with the listener manager of another process.
 */
public class AdSessionData {
    public Context context;
    public Object fullVideoListener;
    public String listenerId;
}
