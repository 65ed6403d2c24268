package com.weldeza.ads;

/**
 * Told how a share that ShareDispatcher started ended; type is the share's BTShareParams.shareType.
 */
public interface ShareListener {
    void onSuccess(int type);

    void onError(int type, String error);

    void onCancel(int type);
}
