/*
 * A WebView set up with JavaScript and DOM storage on, and with zoom, scroll bars and cross-origin
 * file URL access off, that can limit touch input to rectangular areas. When setInterceptAreas
 * gets a non-empty list, dispatchTouchEvent passes on only down and up events that land in that
 * list or in the keyed areasMap. An up event on a matched area is reported to the WebViewListener
 * with the area id. setListener also hands the listener, through a weak reference, to the
 * UrlInterceptingWebViewClient made in the constructor. loadUrl and loadDataWithBaseURL clear the
 * loaded flag, and setLoaded sets it again.
 */
package com.weldeza.ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import com.app.walk.base.common.StringDecoder;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class InterceptWebView extends WebView  {
    /**
     * True only when setInterceptAreas last got a non-empty list. setAreas leaves it unchanged, so
     * swapping the list that way keeps the previous mode.
     */
    public boolean intercepting =false;
    public UrlInterceptingWebViewClient webViewClient;
    public List<TouchArea> areas;
    public BrowserEvents.MessageListener messageListener;
    public WebViewListener listener;
    public String path;
    public int posId, wvId;
    public boolean loaded;
    public String type;
    /**
     * touchBlocked only matters while intercepting is false; then dispatchTouchEvent drops every
     * event.
     */
    public boolean preload = false, touchBlocked = false;
    // Read by WebViewUtils.executeJs before it runs a script in this view; nothing in the tree turns it off
    public boolean jsCallEnabled = true;
    public InterceptWebView(Context context) {
        super(context);
        new Rect();
        areasMap = new ConcurrentHashMap<>();
        WebSettings webSettings = this.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setEnableSmoothTransition(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLightTouchEnabled(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // An HTTPS page in this view will not load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setNeedInitialFocus(true);
        webSettings.setPluginState(WebSettings.PluginState.OFF);
        webSettings.setRenderPriority(WebSettings.RenderPriority.NORMAL);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        // Scale 0 leaves the initial scale to the WebView, so together with the wide viewport and
        // overview mode the page is fitted to the view width.
        this.setInitialScale(0);
        // This replaces the LOAD_NO_CACHE set earlier, so cached resources are used when present
        // and the network is used only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLoadWithOverviewMode(true);
        this.setOverScrollMode(OVER_SCROLL_NEVER);
        // setListener depends on this client having been created here, before it is called.
        this.webViewClient = new UrlInterceptingWebViewClient(context);

        this.setWebViewClient(webViewClient);
        requestDisallowInterceptTouchEvent(true);
    }
    /**
     * Interception turns on only for a non-null, non-empty list. The log before the assignment
     * reports the old list size and the log after it reports the new size, with null counted as 0.
     */
    public void setInterceptAreas(final List<TouchArea> areas) {
        this.intercepting = areas != null && !areas.isEmpty();

        byte[] beforeFormat = {};
        byte[] beforeKey = {20, 119};
        for (int i = 0, k = 0; i < beforeFormat.length; i++, k++) {
            if (k >= beforeKey.length)
                k = 0;
            beforeFormat[i] ^= beforeKey[k];
        }
        LogImp.logDebug("BTBaseWebView", String.format(new String(beforeFormat, StandardCharsets.UTF_8), (this.areas == null ? 0 : this.areas.size()), posId, wvId), false);

        this.areas = areas;

        byte[] afterFormat = {};
        byte[] afterKey = {-41, 91};
        for (int i = 0, k = 0; i < afterFormat.length; i++, k++) {
            if (k >= afterKey.length)
                k = 0;
            afterFormat[i] ^= afterKey[k];
        }
        LogImp.logDebug("BTBaseWebView", String.format(new String(afterFormat, StandardCharsets.UTF_8), (areas == null ? 0 : areas.size()), posId, wvId), false);
    }
    /**
     * The listener is held strongly here and weakly by the client, so the view keeps it alive for
     * the client while the view lives. requireNonNull throws if the client field has been set to
     * null.
     */
    public void setListener(final WebViewListener listener) {
        this.listener = listener;
        UrlInterceptingWebViewClient client = this.webViewClient;
        Objects.requireNonNull(client);
        client.listenerRef = new WeakReference<>(listener);
    }
    /**
     * Example with intercepting on and one listed area containing (10,20): a DOWN at (10,20)
     * passes to super and its result is returned; an UP there calls onAreaClick first and then
     * passes to super; a MOVE anywhere, or a DOWN outside every area, returns false, so the page
     * never receives it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent e) {
        if (!intercepting && touchBlocked)
            return false;
        // With interception off, events go straight to the normal WebView handling.
        if (!intercepting)
            return super.dispatchTouchEvent(e);
        // While intercepting, moves, cancels and other actions are reported as unhandled, so drags
        // and scrolls never reach the page.
        if (e.getAction() != MotionEvent.ACTION_UP && e.getAction() != MotionEvent.ACTION_DOWN)
            return false;
        StringDecoder decoder = StringDecoders.DEFAULT;
        LogImp.logDebug("BTBaseWebView", String.format(decoder.decode(new byte[] {}, new byte[] {}), posId, wvId, e.getAction(), e.getEventTime()), false);
        // getX and getY give coordinates relative to this view, and these are what the areas are
        // tested against.
        float x = e.getX(), y = e.getY();
        byte[] positionFormat = {};
        byte[] positionKey = {-26, -9};
        for (int i = 0, k = 0; i < 25; i++, k++) {
            if (k >= 2)
                k = 0;
            positionFormat[i] ^= positionKey[k];
        }
        LogImp.logDebug("BTBaseWebView", String.format(new String(positionFormat, StandardCharsets.UTF_8), posId, wvId), false);
        String areaId = null;
        if (areas != null && !areas.isEmpty()) {
            boolean hit = false;
            // The search stops at the first area that contains the point. Any hit gives the same
            // id, so list order does not change the result.
            for (TouchArea ha : areas)
                if (ha.contains(x, y)) {
                    hit = true;
                    break;
                }
            if (hit) {
                // A hit on a listed area resolves to one fixed id
                byte[] hitId = {};
                byte[] hitKey = {34, 51};
                for (int i = 0, k = 0; i < 9; i++, k++) {
                    if (k >= 2)
                        k = 0;
                    hitId[i] ^= hitKey[k];
                }
                areaId = new String(hitId, StandardCharsets.UTF_8);
            } else {
                byte[] missFormat = {};
                byte[] missKey = {94, 51};
                for (int i = 0, k = 0; i < 32; i++, k++) {
                    if (k >= 2)
                        k = 0;
                    missFormat[i] ^= missKey[k];
                }
                LogImp.logDebug("BTBaseWebView", String.format(new String(missFormat, StandardCharsets.UTF_8), areas.size(), posId, wvId), false);
            }
        } else {
            byte[] noAreasFormat = {};
            byte[] noAreasKey = {32, 44};
            for (int i = 0, k = 0; i < 31; i++, k++) {
                if (k >= 2)
                    k = 0;
                noAreasFormat[i] ^= noAreasKey[k];
            }
            LogImp.logDebug("BTBaseWebView", String.format(new String(noAreasFormat, StandardCharsets.UTF_8), posId, wvId), false);
        }
        // The keyed map is checked only when no listed area matched. The first entry found to
        // contain the point supplies its key, so with overlapping map areas the key chosen depends
        // on iteration order.
        if (areaId == null && areasMap != null && !areasMap.isEmpty()) {
            // Run through the area map to check if the click landed inside
            for (Map.Entry<String, TouchArea> entry : areasMap.entrySet()) {
                if (entry.getValue().contains(x, y)) {
                    areaId = entry.getKey();
                    break;
                }
            }
        }
        if (areaId != null) {
            // The listener runs only on UP and before super sees the event, so the callback comes
            // before the page handles the tap.
            if (e.getAction() == MotionEvent.ACTION_UP) {
                LogImp.logDebug("BTBaseWebView", String.format(decoder.decode(new byte[] {}, new byte[] {}), areaId, e.getAction(), posId, wvId, e.getEventTime()), false);
                if (listener != null)
                    listener.onAreaClick(areaId, e.getX(), e.getY());
            }
            final boolean superResult = super.dispatchTouchEvent(e);
            LogImp.logDebug("BTBaseWebView", String.format(decoder.decode(new byte[] {}, new byte[] {}), e.getAction(), posId, wvId, e.getEventTime(), superResult), false);
            return superResult;
        }
        // A point outside every area is dropped without reaching the page.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Behaviour is unchanged from the superclass; down and up events are only logged with the
        // result.
        boolean ret = super.onInterceptTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_DOWN) {
            byte[] format = {};
            byte[] key = {11, -63};
            for (int i = 0, k = 0; i < format.length; i++, k++) {
                if (k >= key.length)
                    k = 0;
                format[i] ^= key[k];
            }
            LogImp.logDebug("BTBaseWebView", String.format(new String(format, StandardCharsets.UTF_8), ev.getAction(), posId, wvId, ev.getEventTime(), ret), false);
        }
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Passes through like onInterceptTouchEvent, logging down and up with the superclass
        // result.
        boolean ret = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_DOWN) {
            byte[] format = {};
            byte[] key = {-65, 6};
            for (int i = 0, k = 0; i < format.length; i++, k++) {
                if (k >= key.length)
                    k = 0;
                format[i] ^= key[k];
            }
            LogImp.logDebug("BTBaseWebView", String.format(new String(format, StandardCharsets.UTF_8), ev.getAction(), posId, wvId, ev.getEventTime(), ret), false);
        }
        return ret;
    }
    /**
     * Every URL is allowed here.
     */
    public boolean isLoadAllowed(final String url) { return true; }
    @Override
    public void scrollTo(int x, int y) {
        // Any requested offset is discarded, so the view is always held at the origin.
        super.scrollTo(0, 0);
    }
    /**
     * Starts as an empty ConcurrentHashMap. setAreasMap may replace it with any map, including
     * null, which dispatchTouchEvent tolerates.
     */
    public Map<String, TouchArea> areasMap;

    public void setAreasMap(Map<String, TouchArea> areasMap) {
        this.areasMap = areasMap;
    }

    public Map<String, TouchArea> getAreasMap() {
        return areasMap;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TouchArea> getAreas() {
        return this.areas;
    }

    @Override
    public void loadDataWithBaseURL(@Nullable String baseUrl, @NonNull String data, @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
        // Cleared before loading so that a true value left from the previous page does not carry
        // over to the new one.
        loaded = false;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        // Same reset as for loaded data.
        loaded = false;
        super.loadUrl(url);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * onAreaClick is called from dispatchTouchEvent with the view-relative coordinates of the up
     * event.
     */
    public interface WebViewListener {
        void onPageStarted(WebView webView);
        void onPageFinished(WebView webView, String url);
        void onAreaClick(String areaId, float x, float y);

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWvId() {
        return wvId;
    }

    public void setWvId(int wvId) {
        this.wvId = wvId;
    }

    public int getPosId() {
        return posId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    /**
     * Replaces the list without recomputing intercepting, unlike setInterceptAreas.
     */
    public void setAreas(List<TouchArea> areas) {
        this.areas = areas;
    }

    public BrowserEvents.MessageListener getMessageListener() {
        return messageListener;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public void setMessageListener(BrowserEvents.MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
