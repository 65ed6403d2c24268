// Stand-in for a class of the Pangle SDK (obfuscated name core.o), which can't be had here: the SDK manager that an
// HTTP callback or an image load's stats reporter is made for (HttpErrorCallback, StatsReporter): its context.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class o {
    public Context hEIhrqqe;
}
