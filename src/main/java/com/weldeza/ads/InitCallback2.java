package com.weldeza.ads;

/**
 * Told once whether an ad SDK finished starting (onSuccess) or could not start (onFailure, with the reason).
 */
public interface InitCallback2 {
    void onSuccess();

    void onFailure(String message);
}
