/*
 * Loads tracking URLs in a WebView with a fixed set of settings and reports each outcome to a
 * TrackHandler. The constructor applies the settings and installs a TrackWebClient whose listener
 * is this view. When page progress reaches 100, the chrome client sets the client's tracking flag
 * and calls finishTrack with the client's last URL. The client calls back into handleUrl, which
 * opens market-scheme links in the Play Store and reports code 3 on success or 4 otherwise.
 * stopLoading, clearCache and destroy each reach the platform at most once per instance.
 */
package walk.webview.walksaturn.utils.tracker;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.app.walk.ads.core.AppContext2;

import java.net.URISyntaxException;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class TrackWebView extends WebView implements TrackWebClient.WebTrackListener {

    public static final String TAG = TrackWebView.class.getSimpleName();
    public TrackWebClient client;
    /**
     * Passed unchanged as the id in every onTrackResult call.
     */
    public String trackId;
    /**
     * Set by stopLoading so that later calls are ignored; the same pattern applies to the two
     * flags below.
     */
    public boolean loadStopped;
    public boolean cacheCleared;
    public boolean destroyed;
    /**
     * Must be a TrackHandler, because handleUrl casts it; any other TrackCallback implementation
     * throws ClassCastException there.
     */
    public TrackCallback callback;

    @SuppressLint("SetJavaScriptEnabled")
    public TrackWebView(@NonNull Context context) {
        super(context);
        applySettings();
    }

    /**
     * Declares no methods; handleUrl only uses it by casting to TrackHandler.
     */
    public interface TrackCallback {
    }

    private void applySettings() {
        final WebSettings webSetting = getSettings();
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setBlockNetworkLoads(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDatabaseEnabled(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setTextZoom(100);
        webSetting.setEnableSmoothTransition(false);
        webSetting.setGeolocationEnabled(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(false);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLightTouchEnabled(false);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        // An https page cannot load http subresources.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSetting.setNeedInitialFocus(true);
        webSetting.setPluginState(WebSettings.PluginState.OFF);
        webSetting.setRenderPriority(WebSettings.RenderPriority.NORMAL);
        webSetting.setSaveFormData(false);
        webSetting.setSavePassword(false);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setSupportZoom(false);
        webSetting.setUseWideViewPort(true);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        // A scale of 0 leaves the initial zoom to the WebView default.
        setInitialScale(0);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogImp.logDebug(TAG, String.format("prog:%d, url:%s", newProgress, getUrl()), false);
                // Runs each time a load reaches 100, so finishTrack can be called more than once.
                if (newProgress >= 100) {
                    client.tracking = true;
                    client.finishTrack(client.lastUrl);
                }
            }
        });
        // Overrides the LOAD_NO_CACHE set earlier, so this is the cache mode in effect.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setLoadWithOverviewMode(true);
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // The client is assigned before any URL is loaded, so the progress callback above finds it
        // non-null.
        client = new TrackWebClient(getContext());
        // Without this listener, URLs the client hands over would never reach handleUrl.
        client.listener = this;
        setWebViewClient(client);
        requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void stopLoading() {
        if (loadStopped) {
            return;
        }
        loadStopped = true;
        super.stopLoading();
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
        if (cacheCleared) {
            return;
        }
        cacheCleared = true;

        super.clearCache(includeDiskFiles);
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;

        super.destroy();
    }

    @Override
    public void handleUrl(TrackWebClient client, String url, String userAgent) {
        // With no callback, nothing is launched and no result is reported.
        if (callback != null) {
            String id = trackId;
            TrackHandler handler = (TrackHandler) callback;
            boolean failed = true;
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    String scheme = uri.getScheme();
                    // Market links are opened in the Play Store
                    if (!TextUtils.isEmpty(scheme) && scheme.equals("market")) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            // The activity is started from the application context, so it needs a
                            // new task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (scheme.equals("market")) {
                                // Pins the intent to the Play Store; if that app is missing,
                                // ActivityNotFoundException leads to code 4.
                                intent.setPackage("com.android.vending");
                            }
                            AppContext2.getContext().startActivity(intent);
                            failed = false;
                        } catch (URISyntaxException | ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (failed) {
                handler.onTrackResult(id, 4);
            } else {
                handler.onTrackResult(id, 3);
            }
        }
    }

    public void setCallback(TrackCallback callback) {
        this.callback = callback;
    }

}
