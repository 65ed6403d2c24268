/*
 * An InterceptWebView that is its own listener and forwards page events to up to two BrowserEvents
 * bridges, asking the bt bridge before the ads bridge. Each bridge is installed through a setter
 * that first points it back at this view. attachToContainer then shows the view inside a ViewGroup
 * given earlier to setContainer. The message listener and forceload flag are pushed into the
 * bridges, but reads come from the bt bridge alone.
 */
package walk.xgjb.walksaturn.entry.webview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.weldeza.ads.AdInfo2;
import com.weldeza.ads.BrowserEvents;
import com.weldeza.ads.CodecHolder;
import com.weldeza.ads.InterceptWebView;

import java.lang.ref.WeakReference;

public class BridgeWebView extends InterceptWebView implements InterceptWebView.WebViewListener{
    /**
     * Held weakly so this view does not keep its parent alive. It starts as a reference to null,
     * so calling attachToContainer before setContainer throws.
     */
    public WeakReference<ViewGroup> container;
    public BrowserEvents adsBridge;
    public BrowserEvents btBridge;

    public ViewGroup getContainer() {
        return (ViewGroup)this.container.get();
    }

    public void setContainer(ViewGroup container) {
        this.container = new WeakReference<>(container);
    }

    public BridgeWebView(Context context) {
        super(context);
        this.container = new WeakReference<>(null);
        this.setListener(this);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // notify the bridges only once
        if (!this.loaded) {
            this.loaded = true;
            if(btBridge != null)
                btBridge.dispatchPageFinished();

            if(adsBridge != null)
                adsBridge.dispatchPageFinished();
        }
    }

    @Override
    public boolean isLoadAllowed(String url) {
        // The bt bridge decides first, and the ads bridge is asked only when bt returns false.
        // With neither bridge set, the load is refused.
        boolean result = false;
        if(btBridge != null)
            result = btBridge.handleUrl(url);

        if(!result && adsBridge != null){
            result =  adsBridge.handleUrl(url);
        }
        return result;
    }

    @Override
    public void onPageStarted(WebView view) {
    }

    @Override
    public void onAreaClick(String tag, float x, float y) {
    }

    public void attachToContainer() throws Exception {
        // This throws when setContainer was never called or its ViewGroup has since been
        // collected. A GONE view is made visible before it is added.
        if (this.container == null || this.container.get() == null) {
            final byte[] Key = new byte[]{50,122};
            throw new Exception(CodecHolder.INSTANCE.xorDecode(new byte[]{}, Key));
        }

        if(getVisibility() == View.GONE)
            setVisibility(View.VISIBLE);

        this.container.get().addView(this);
    }

    @Override
    public BrowserEvents.MessageListener getMessageListener() {
        // Only the bt bridge is read, so a listener set while just the ads bridge exists is
        // reported as null.
        return btBridge == null ? null : btBridge.listenerRef.get();
    }

    @Override
    public void setMessageListener(BrowserEvents.MessageListener listener) {
        if(btBridge != null)
            btBridge.listenerRef = new WeakReference<>(listener);

        if(adsBridge != null)
            adsBridge.listenerRef = new WeakReference<>(listener);
    }

    public AdInfo2 getPos() {
        return btBridge == null ? null : btBridge.adInfo;
    }

    public boolean getForceload() {
        return touchBlocked;
    }

    public void setForceload(boolean forceload) {
        // touchBlocked is set even without a bt bridge, so getForceload still reports the flag.
        if(btBridge != null) btBridge.forceLoad.set(forceload);
        this.touchBlocked = forceload;
    }

    public void setBtJavaScriptBridge(BrowserEvents widget)
    {
        widget.setHost(this);
        btBridge = widget;
    }

    public void setAdsJavaScriptBridge(BrowserEvents widget)
    {
        widget.setHost(this);
        adsBridge = widget;
    }
}
