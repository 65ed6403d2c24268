// Stand-in for the Facebook SDK (codeless events), which can't be had here. hEIhrqqe is the deferred step that matches
// the views of the tracked activities; here it only counts the passes.
package com.facebook.appevents.codeless;

public final class CodelessMatcher {
    public int matchCount;

    public static void hEIhrqqe(CodelessMatcher matcher) {
        if (matcher != null) {
            matcher.matchCount++;
        }
    }
}
