/*
 * Gathers the auth config and session manager from the AppContainer singleton, and a shared
 * ApiClient whose holder class is first initialised when the constructor reads it. SessionCallback
 * wraps another callback. On success it saves the returned UserSession into the session manager
 * before forwarding the result; on failure it only forwards.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.sdk.walk.core.common.ApiClient;

import java.util.Objects;

/**
 * Holds the auth config, the session manager and the default API client.
 */
public class TwitterSessionHolder {

    public final TwitterAuthConfig authConfig;
    public final ResultCallback5<AdResponse> sessionManager;
    public final ApiClient apiClient;

    public TwitterSessionHolder() {
        AppContainer.getInstance();
        final TwitterAuthConfig authConfig = AppContainer.getInstance().authConfig;
        final ResultCallback5<AdResponse> sessionStore = AppContainer.getInstance().sessionManager;
        final ApiClient defaultApiClient = DefaultHolder.defaultApiClient;

        this.apiClient = defaultApiClient;
        this.authConfig = authConfig;
        this.sessionManager = sessionStore;
    }

    // 懒加载：只有在其被使用的时候才初始化
    public static class DefaultHolder {
        public static final ApiClient defaultApiClient
                = new ApiClient(6);
    }

    public static class SessionCallback extends TwitterCallback<AdResponse> {
        public final ResultCallback5<AdResponse> sessionManager;
        public final TwitterCallback<AdResponse> delegate;

        public SessionCallback(ResultCallback5<AdResponse> sessionManager,
                        TwitterCallback<AdResponse> delegate) {
            this.sessionManager = sessionManager;
            this.delegate = delegate;
        }

        @Override
        public void success(CallbackResult result) {
            // Throws NullPointerException before anything is saved if PackageResolver has no
            // instance.
            Objects.requireNonNull(PackageResolver.getInstance());
            // Requires result.data to be a UserSession and the session manager to be a
            // SessionStore; otherwise a ClassCastException is thrown and the delegate is never
            // called.
            UserSession session = (UserSession) result.data;
            ((SessionStore) sessionManager).saveSession(session);
            delegate.success(result);
        }

        @Override
        public void failure(TwitterException exception) {
            Objects.requireNonNull(PackageResolver.getInstance());
            delegate.failure(exception);
        }
    }
}
