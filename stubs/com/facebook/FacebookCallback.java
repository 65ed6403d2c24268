// Stand-in for the Facebook SDK (core), which can't be had here. Told how a Facebook request (a share) ended.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
