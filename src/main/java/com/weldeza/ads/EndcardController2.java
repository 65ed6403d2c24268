/*
 * Drives an end-card web view. It configures the SSWebView, decides whether to pre-render the
 * landing URL, tags the view for landing-page use, and sends mute, visibility and control changes
 * to the bridge as JSON messages through MoCLuCHt. sendViewable and sendVolumeChange also call
 * mediaListener before messaging the bridge. Results reach endcardCallback through notifyResult.
 * The activity given to the constructor builds the web settings, and once it is finishing the mute
 * methods do nothing.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebSettings;

import com.bytedance.sdk.component.widget.SSWebView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class EndcardController2 {
    public SSWebView landingWebView;
    public AdMaterial materialMeta;
    public EndcardCallback2 endcardCallback;
    public long lastUpdate;
    public com.bytedance.sdk.openadsdk.j.g mediaListener;
    public Renderer renderer;
    public int clickCount = 0;
    public boolean isReady = false;
    public String landingUrl;
    public Activity activity;
    public SSWebView webView;
    public float widthRatio;
    public float heightRatio;
    public int materialType;
    public boolean isVideoEndcard;
    public float videoAspect = -1.0F;
    public float aspectRatio = -1.0F;
    public int viewStatus;
    public boolean isPlayable;
    public boolean isShown = true;
    public boolean isEnded = false;
    public boolean isGooglePlay = false;
    public String endcardText = "";
    public AdWebListener materialInfo;
    public String landingTag;
    public com.bytedance.sdk.openadsdk.core.w bridge;
    public View contentView;
    public SparseArray<EndcardViews.ViewCallback> callbacks = new SparseArray<>();
    public ViewState defaultState = new ViewState() {
    };
    public int mode;
    public View endcardView;
    public com.bytedance.sdk.openadsdk.core.w backupBridge;
    public AtomicBoolean pending = new AtomicBoolean(true);
    public boolean preRenderEnabled = true;
    public VideoState videoState = new VideoState();
    public static final WebLogger.LogListener2 noopListener = new WebLogger.LogListener2() {
        @Override
        public void onError(String message, String code, Throwable exception) {
        }

        @Override
        public void onInfo(String str, String str2) {
        }
    };

    public interface Listener {
    }

    public EndcardController2(Activity activity) {
        this.activity = activity;
    }

    // An empty URL counts as a match; otherwise a video material must point at an .mp4 file.
    public static boolean isVideoUrl(EndcardController2 endcardController2, String str) {
        // A null controller throws NullPointerException here even when the URL is empty. For
        // example, a URL ending in .mp4 gives true only when materialMeta is non-null and
        // isVideo(). The same URL with null material gives false.
        Objects.requireNonNull(endcardController2);
        boolean empty = TextUtils.isEmpty(str);
        boolean result = true;
        if (!empty) {
            AdMaterial material = endcardController2.materialMeta;
            if (material == null || !material.isVideo() || !str.endsWith(".mp4")) {
                result = false;
            }
        }
        return result;
    }

    public void setupWebView(SSWebView webView) {
        if (webView == null) {
            return;
        }
        WebSettingsConfigurator webSettingsConfigurator = new WebSettingsConfigurator(this.activity);
        webSettingsConfigurator.supportZoom = false;
        webSettingsConfigurator.builtInZoom = false;
        webSettingsConfigurator.configure(webView.getWebView());
        webView.setUserAgentString(AdInfoConverter.buildUserAgent(webView.getWebView(), 4504));
        // HTTPS pages may show HTTP images and media, but load no HTTP scripts.
        webView.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public final boolean showsLandingPage() {
        String s = this.landingUrl;
        if (s == null) {
            return false;
        }
        try {
            // Only the presence of the parameter name counts, so a query of show_landingpage=0
            // still gives true. An opaque URI makes getQueryParameterNames throw, and the catch
            // turns that into false.
            return Uri.parse(s).getQueryParameterNames().contains("show_landingpage");
        } catch (Exception unused) {
            return false;
        }
    }

    public void preRender() {
        // The store check runs before the web view check, so isGooglePlay is set even when no web
        // view exists, and store links are never pre-rendered.
        if (!TextUtils.isEmpty(this.landingUrl) && this.landingUrl.contains("play.google.com/store")) {
            this.isGooglePlay = true;
            return;
        }
        SSWebView webView = this.webView;
        if (webView == null || !this.preRenderEnabled) {
            return;
        }
        // The marker is appended with an ampersand, so the landing URL is expected to carry a
        // query already. For example, a URL ending in ?id=5 becomes ?id=5&is_pre_render=1.
        TaskUtils.loadWithReferer(webView, this.landingUrl + "&is_pre_render=1");
    }

    public void sendEndcardControl(boolean isMute, boolean isShow) {
        try {
            // Any failure while building or sending the message, including one from the bridge
            // call, is printed and swallowed, so callers never see an exception.
            JSONObject m = new JSONObject();
            m.put("endcard_mute", isMute);
            m.put("endcard_show", isShow);
            this.bridge.MoCLuCHt("endcard_control_event", m);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyResult(boolean success, int code, String msg) {
        // With no callback registered the result is dropped. code and msg are used only on the
        // failure path.
        EndcardCallback2 endcardCallback2 = this.endcardCallback;
        if (endcardCallback2 == null) {
            return;
        }
        // Success is reported on the calling thread. Failure is posted to the main thread instead
        // of being called directly.
        if (success) {
            endcardCallback2.onSuccess();
        } else {
            MainHandlerHolder.mainHandler.post(new NotifyResultTask(endcardCallback2, code, msg));
        }
    }

    public void sendViewable(boolean isViewable) {
        try {
            com.bytedance.sdk.openadsdk.j.g gVar = this.mediaListener;
            if (gVar != null) {
                // mediaListener is called first and inside the same try, so an exception there
                // also stops the viewableChange message from being sent.
                gVar.QmHjeejl(isViewable);
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("viewStatus", isViewable ? 1 : 0);
            this.bridge.MoCLuCHt("viewableChange", jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIsMuted(boolean isMuted) {
        if (this.bridge == null || this.activity == null || this.activity.isFinishing()) {
            return;
        }
        try {
            // Only the bridge field is updated. Unlike sendVolumeChange, no message is sent and
            // mediaListener is not called.
            this.bridge.KBvuXUfn = isMuted;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyLandingPage(int i) {
        // The layer type is set on both the wrapper and its inner web view before the material
        // checks, so it takes effect even when no landing-page setup follows.
        ViewUtils.setLayerType(this.webView, i);
        if (this.webView != null) {
            ViewUtils.setLayerType(this.webView.getWebView(), i);
        }
        if (this.webView == null || this.materialMeta == null) {
            return;
        }
        if (!this.materialMeta.isVideo() && !AdUtils.isLandingPage(this.materialMeta)) {
            return;
        }
        this.webView.setLandingPage(true);
        // Landing-page material is tagged with landingTag. Video material that is not a landing
        // page gets the fixed landingpage_endcard tag.
        this.webView.setTag(AdUtils.isLandingPage(this.materialMeta) ? this.landingTag : "landingpage_endcard");
        if (this.materialMeta != null) {
            this.webView.setMaterialMeta(this.materialMeta.getMaterialMeta());
        }
    }

    public void sendVolumeChange(boolean isMuted) {
        if (this.bridge == null || this.activity == null || this.activity.isFinishing()) {
            return;
        }
        // Here mediaListener is reached only after the bridge and activity guard passes, whereas
        // sendViewable calls it unconditionally.
        com.bytedance.sdk.openadsdk.j.g gVar = this.mediaListener;
        if (gVar != null) {
            gVar.hEIhrqqe(isMuted);
        }
        try {
            JSONObject m = new JSONObject();
            m.put("endcard_mute", isMuted);
            this.bridge.MoCLuCHt("volumeChange", m);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
