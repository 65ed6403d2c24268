/*
 * Packs many unrelated deferred actions into one Runnable. Each constructor records a kind code
 * with its target object, and run switches on that code, casts the target back and performs the
 * matching action. The code a constructor sets and the cast in its case must agree, or run throws
 * ClassCastException. Codes 0 to 24 are each used once, and several cases only hand the target to
 * a static method of its own type or library.
 */
package com.weldeza.ads;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;
import android.view.View;

import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.spin.ok.gp.utils.TestUtil;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.services.AccountService;
import com.weldeza.module.databinding.WalkAwardLayoutBinding;
import com.weldeza.module.databinding.WalkFeedTempAdDialogBinding;
import com.weldeza.module.databinding.WalkGoldDialogAwardBinding;
import com.weldeza.module.databinding.WalkStepExchangeDialogAwardBinding;
import com.weldeza.module.widget.WalkAwardDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.views.HyBidAdView;

public final class TaskRunnable2 implements Runnable {
    /**
     * Set by the constructor and fixed for the object's life, this is the only thing run uses to
     * decide how to treat target.
     */
    public final int kind;
    /**
     * Held as Object, so its real type is known only through kind.
     */
    public final Object target;

    public TaskRunnable2(com.google.android.exoplayer2.SoxBxB instance) { this.kind = 0; this.target = instance; }
    public TaskRunnable2(PreloadRequester preloadRequester) {
        this.kind = 1; this.target = preloadRequester;
    }

    /**
     * CacheLoader gets code 24, the highest, even though its constructor and its case both sit
     * near the top.
     */
    public TaskRunnable2(CacheLoader instance) {
        this.kind = 24; this.target = instance;
    }

    public TaskRunnable2(DefaultDrmSessionManager.kVPnpK instance) { this.kind = 2; this.target = instance; }
    public TaskRunnable2(DefaultDrmSession instance) { this.kind = 3; this.target = instance; }
    public TaskRunnable2(MediaCodec instance) { this.kind = 4; this.target = instance; }
    public TaskRunnable2(DefaultTimeBar instance) { this.kind = 5; this.target = instance; }
    public TaskRunnable2(StyledPlayerControlView instance) { this.kind = 6; this.target = instance; }
    public TaskRunnable2(SphericalGLSurfaceView instance) { this.kind = 7; this.target = instance; }
    public TaskRunnable2(FirebaseInstallations inst) { this.kind = 8; this.target = inst; }
    public TaskRunnable2(com.ogury.ed.internal.ag inst) { this.kind = 9; this.target = inst; }
    public TaskRunnable2(com.ogury.ed.internal.lj inst) { this.kind = 10; this.target = inst; }
    public TaskRunnable2(com.ogury.ed.internal.hk inst) { this.kind = 11; this.target = inst; }
    public TaskRunnable2(com.ogury.ed.internal.ir inst) { this.kind = 12; this.target = inst; }

    /**
     * Java picks the most specific constructor, so an argument that is a Context but also matches
     * a narrower constructor here gets that constructor's kind rather than 13.
     */
    public TaskRunnable2(Context inst) { this.kind = 13; this.target = inst; }
    public TaskRunnable2(SessionWatcher runnable) { this.kind = 14; this.target = runnable; }


    public TaskRunnable2(WalkAwardLayoutBinding mBinding) { this.kind = 15; this.target = mBinding; }

    public TaskRunnable2(WalkFeedTempAdDialogBinding mBinding) { this.kind = 17; this.target = mBinding;}

    public TaskRunnable2(WalkGoldDialogAwardBinding mBinding) { this.kind = 18; this.target = mBinding; }


    public TaskRunnable2(WalkStepExchangeDialogAwardBinding mBinding) { this.kind = 19; this.target = mBinding; }

    /**
     * Code 16 belongs to this constructor although it comes after 19 in the list; the value, not
     * the position, must match case 16 in run.
     */
    public TaskRunnable2(WalkAwardDialog mBinding) { this.kind = 16; this.target = mBinding; }

    public TaskRunnable2(DeviceInfo mBinding) { this.kind = 20; this.target = mBinding; }

    public TaskRunnable2(VastInterstitialActivity mBinding) { this.kind = 21; this.target = mBinding; }

    public TaskRunnable2(VastRewardedActivity mBinding) { this.kind = 22; this.target = mBinding; }
    public TaskRunnable2(HyBidAdView mBinding) { this.kind = 23; this.target = mBinding; }



    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((com.google.android.exoplayer2.SoxBxB) target).SHV6Fs4o();
                break;
            case 24:
                ((CacheLoader) target).load();
                break;
            case 1:
                ((PreloadRequester) target).callback.onRequest();
                break;
            case 2:
                DefaultDrmSessionManager.kVPnpK driver = (DefaultDrmSessionManager.kVPnpK) target;
                // The SHV6Fs4o flag makes this case act once per driver. It calls MoCLuCHt on the
                // session when there is one, removes the driver from the outer
                // DefaultDrmSessionManager's IROcozRe collection, and then sets the flag so a
                // repeated run does nothing.
                if (!driver.SHV6Fs4o) {
                    DrmSession session = driver.SzWa2aSt;
                    if (session != null) {
                        session.MoCLuCHt(driver.MoCLuCHt);
                    }
                    driver.this$0.IROcozRe.remove(driver);
                    driver.SHV6Fs4o = true;
                }
                break;
            case 3:
                ((DefaultDrmSession) target).MoCLuCHt(null);
                break;
            // MediaCodec.start requires the codec to have been configured first; otherwise it
            // throws IllegalStateException.
            case 4:
                ((MediaCodec) target).start();
                break;
            case 5:
                DefaultTimeBar dtb = (DefaultTimeBar) target;
                int w = DefaultTimeBar.g;
                dtb.T6zqwhxG(false);
                break;
            case 6:
                StyledPlayerControlView spcv = (StyledPlayerControlView) target;
                int t = StyledPlayerControlView.O;
                spcv.zgHogfgA();
                break;
            case 7:
                SphericalGLSurfaceView sglsv = (SphericalGLSurfaceView) target;

                // Listeners get the surface before it is released, so they see it while it is
                // still valid. The texture and surface are released afterwards and both fields
                // cleared, so a second run finds nulls and neither notifies nor releases again.
                Surface s = sglsv.IROcozRe;
                if (s != null) {
                    for (SphericalGLSurfaceView.aLvQGE listener : sglsv.g8uRjFWg) {
                        listener.qFOv7pZ6(s);
                    }
                }
                SurfaceTexture st = sglsv.QuUk88Ju;
                if (st != null) {
                    st.release();
                }
                if (s != null) {
                    s.release();
                }

                sglsv.QuUk88Ju = null;
                sglsv.IROcozRe = null;

                break;

            case 8:
                FirebaseInstallations.MoCLuCHt((FirebaseInstallations) target);
                break;
            case 9:
                com.ogury.ed.internal.ag.MoCLuCHt((com.ogury.ed.internal.ag) target);
                break;
            case 10:
                com.ogury.ed.internal.gr.hEIhrqqe((com.ogury.ed.internal.lj) target);
                break;
            case 11:
                com.ogury.ed.internal.hk.MoCLuCHt((com.ogury.ed.internal.hk) target);
                break;
            case 12:
                com.ogury.ed.internal.ir.hEIhrqqe((com.ogury.ed.internal.ir) target);
                break;


            case 13:
                TestUtil.hEIhrqqe((Context) target);
                break;

            case 14: {

                SessionWatcher watcher = (SessionWatcher) target;

                SessionRegistry registry = (SessionRegistry) watcher.registry;
                // Sessions are restored first so the map iterated below is filled; the loop goes
                // through an unmodifiable view of it.
                registry.restoreSessions();

                for (AuthSession session : Collections.unmodifiableMap(registry.sessions).values()) {
                    SessionVerifier verifier = (SessionVerifier) watcher.verifier;
                    // throw null raises a NullPointerException, so a missing verifier, service
                    // factory or clock stops the run before the state is updated.
                    if (verifier == null) {
                        throw null;
                    }
                    AdResponse adResponse = (AdResponse) session;
                    if (null == verifier.serviceFactory) {
                        throw null;
                    }
                    TwitterAuthConfig authConfig = AppContainer.getInstance().authConfig;
                    if (session == null) {
                        throw new IllegalArgumentException("Session must not be null.");
                    }
                    // A new HTTP client is built for every session, with a SessionAuthHandler
                    // interceptor carrying that session and the app's TwitterAuthConfig. The
                    // builder below points it at the Twitter API host and adds Gson adapters for
                    // the Twitter model types.
                    HttpClient.Builder builder = new HttpClient.Builder();
                    builder.setup(ClientConfig.defaults());
                    SessionAuthHandler sessionAuthHandler = new SessionAuthHandler(adResponse, authConfig);
                    builder.interceptors.add(sessionAuthHandler);
                    HttpClient httpClient = new HttpClient(builder);
                    final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

                    retrofit2.TA4k3z.aLvQGE retrofitBuilder = new retrofit2.TA4k3z.aLvQGE();
                    retrofitBuilder.MoCLuCHt = httpClient;
                    retrofitBuilder.hEIhrqqe("https://api.twitter.com");
                    final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new com.twitter.sdk.android.core.models.aLvQGE()).registerTypeAdapterFactory(new com.twitter.sdk.android.core.models.OsChhs()).registerTypeAdapter(BindingValueMap.class, new com.twitter.sdk.android.core.models.Xw6rDY()).create();
                    if (gson != null) {
                        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
                        retrofitBuilder.SHV6Fs4o.add(converterFactory);
                        retrofit2.TA4k3z retrofit = retrofitBuilder.MoCLuCHt();
                        if (!services.contains(AccountService.class)) {
                            services.putIfAbsent(AccountService.class, retrofit.MoCLuCHt(AccountService.class));
                        }
                        AccountService service = (AccountService) services.get(AccountService.class);
                        // IOException and RuntimeException from the verify call are both
                        // swallowed, so one failing session neither ends the loop nor keeps the
                        // state below from being updated.
                        try {
                            service.verifyCredentials(true, false, false).execute();
                        } catch (IOException e) {

                        } catch (RuntimeException e) {

                        }
                    } else {
                        throw new NullPointerException("gson == null");
                    }

                }

                SessionWatcher.State state = watcher.state;

                if (null == watcher.clock) {
                    throw null;
                }
                // The verified time is taken after every session has been tried.
                long millis = System.currentTimeMillis();

                // Both fields are written while holding the state object's lock, so a reader
                // synchronizing on the same object sees the flag and the timestamp change
                // together.
                synchronized (state) {
                    state.verifying = false;
                    state.lastVerifiedAt = millis;
                }
                break;
            }

            case 15:
                WalkAwardLayoutBinding mBinding = (WalkAwardLayoutBinding) target;
                // Each view case checks its target for null, with an empty message, before showing
                // the close control.
                NullChecks.checkNotNull(mBinding, "");
                mBinding.closeIconImg.setVisibility(View.VISIBLE);
                break;
            case 16:
                WalkAwardDialog mInstance = (WalkAwardDialog) target;
                NullChecks.checkNotNull(mInstance, "");

                // The cancel callback runs before the dialog is dismissed, and
                // dismissAllowingStateLoss lets the dismiss go through even after the host's state
                // has been saved.
                mInstance.getCancelCallBack().invoke();
                mInstance.dismissAllowingStateLoss();
                break;
            case 17:
                WalkFeedTempAdDialogBinding mTempAdDialogBinding = (WalkFeedTempAdDialogBinding) target;
                NullChecks.checkNotNull(mTempAdDialogBinding, "");
                mTempAdDialogBinding.closeImgView.setVisibility(View.VISIBLE);
                break;
            case 18:
                WalkGoldDialogAwardBinding mGoldDialogAwardBinding = (WalkGoldDialogAwardBinding) target;
                NullChecks.checkNotNull(mGoldDialogAwardBinding, "");
                mGoldDialogAwardBinding.closeIconImg.setVisibility(View.VISIBLE);
                break;
            case 19:
                WalkStepExchangeDialogAwardBinding mDialogAwardBinding = (WalkStepExchangeDialogAwardBinding) target;
                NullChecks.checkNotNull(mDialogAwardBinding, "");
                mDialogAwardBinding.closeIconImg.setVisibility(View.VISIBLE);
                break;
            case 20:
                DeviceInfo.MoCLuCHt((DeviceInfo) target);
                break;
            case 21:
                VastInterstitialActivity.hEIhrqqe((VastInterstitialActivity) target);
                break;
            case 22:
                VastRewardedActivity.hEIhrqqe((VastRewardedActivity) target);
                break;
            case 23:
                HyBidAdView.hEIhrqqe((HyBidAdView) target);
                break;
        }
    }
}
