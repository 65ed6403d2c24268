/*
 * Packs one of two argument pairs into a Callable so either call can run later; the constructor
 * used fixes kind, and call switches on it to cast the pair back.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.Intent;

import com.facebook.internal.LockOnGetVariable;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.concurrent.Callable;

/** Runs one of two deferred tasks, chosen by {@code kind}. */
public final class TaskCallable implements Callable {
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * kind 1 sends call to the default branch.
   */
  public TaskCallable(Context context, Intent intent) {
    this.kind = 1;
    this.first = context;
    this.second = intent;
  }

  public TaskCallable(LockOnGetVariable variable, Callable callable) {
    this.kind = 0;
    this.first = variable;
    this.second = callable;
  }

  @Override
  public final Object call() throws Exception {
    switch (this.kind) {
      case 0:
        // These casts hold because first and second are final and are set only together with kind
        // by the matching constructor.
        return LockOnGetVariable.hEIhrqqe((LockOnGetVariable) this.first, (Callable) this.second);
      default:
        return FcmBroadcastProcessor.hEIhrqqe((Context) this.first, (Intent) this.second);
    }
  }
}
