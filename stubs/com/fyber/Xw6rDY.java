// Stand-in for a Fyber SDK helper, a library that can't be had here: the handler it posts work to the main thread with.
package com.fyber;

import android.os.Handler;
import android.os.Looper;

public class Xw6rDY {
    public static final Handler T6zqwhxG = new Handler(Looper.getMainLooper());
}
