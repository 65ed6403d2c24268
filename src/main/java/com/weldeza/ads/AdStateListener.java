package com.weldeza.ads;

public interface AdStateListener {
    void onRequested(Requestable requestable);

    void onStart();

    void onStop();

    void onStateChanged(Requestable requestable, boolean z);
}
