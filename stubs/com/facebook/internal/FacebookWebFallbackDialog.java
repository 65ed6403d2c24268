// Stand-in for the Facebook SDK (web dialogs), which can't be had here. SHV6Fs4o is the deferred step that cancels the
// dialog once its page has had time to answer.
package com.facebook.internal;

public class FacebookWebFallbackDialog {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public static void SHV6Fs4o(FacebookWebFallbackDialog dialog) {
        dialog.cancel();
    }
}
