// Stand-in for the Facebook SDK (internal), which can't be had here. Only the listener type a request to the Facebook
// app reports its result bundle to.
package com.facebook.internal;

import android.os.Bundle;

public abstract class PlatformServiceClient {
    public interface CompletedListener {
        void completed(Bundle result);
    }
}
