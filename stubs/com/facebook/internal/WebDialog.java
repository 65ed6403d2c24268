// Stand-in for the Facebook SDK (web dialogs), which can't be had here. Only the listener that hears a web dialog end:
// its result bundle, or the error it ended with.
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

public class WebDialog {

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }
}
