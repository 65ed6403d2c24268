// Stand-in for a class of the Pangle SDK (its log helper, obfuscated name component.e.d.b), which can't be had here.
// hEIhrqqe logs a debug line; MoCLuCHt reads one of the SDK's hidden strings, which stay hidden: it returns the text
// it is given.
package com.bytedance.sdk.component.e.d;

import android.util.Log;

public class b {
    public static void hEIhrqqe(String tag, String message) {
        Log.d(tag, message);
    }

    public static String MoCLuCHt(String hidden) {
        return hidden;
    }
}
