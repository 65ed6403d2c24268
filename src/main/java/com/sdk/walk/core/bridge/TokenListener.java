/*
 * A stateless singleton callback: each token Firebase delivers is passed as is to
 * RewardFactory.setSavedValue, with no check for null or empty.
 */
package com.sdk.walk.core.bridge;

import com.google.android.gms.tasks.OnSuccessListener;
import com.weldeza.ads.RewardFactory;

/**
 * Keeps the push registration token once Firebase gives it, as FCMessageService keeps a new one.
 */
public final class TokenListener implements OnSuccessListener<String> {

    public static final TokenListener INSTANCE = new TokenListener();

    private TokenListener() {
    }

    @Override
    public void onSuccess(String token) {
        RewardFactory.setSavedValue(token);
    }
}
