/*
 * Stand-in for the web container library (AgentWeb, used by DnWebViewActivity from this package without import), which
 * can't be had here. Written from the app's calls only: a builder taken from with(activity) whose fields the app sets,
 * ready(), go(url), the web view, the JavaScript object holder, the life cycle and the back key. It places a real
 * WebView in the given parent, applies the app's clients, loads the url, and shows the error layout when the page
 * fails.
 */
package com.obvadex.webview;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

public class AgentWeb {
    private static final String TAG = "AgentWeb";

    /** How JavaScript objects are checked before they are added to the page. */
    public enum d {
        /** Only objects with at least one {@link JavascriptInterface} method are added. */
        STRICT_CHECK
    }

    /** Starts the settings of a web container shown inside {@code activity}. */
    public static aLvQGE with(Activity activity) {
        return new aLvQGE(activity);
    }

    /** Settings of a web container; the app sets the fields, then hands it to {@link #AgentWeb(aLvQGE, Fragment)}. */
    public static class aLvQGE {
        final Activity activity;
        /** The view group that the web view goes into. */
        public ViewGroup MoCLuCHt;
        /** Layout params of the web view inside that group; match_parent both ways when null. */
        public ViewGroup.LayoutParams SHV6Fs4o;
        /** Shows a progress line on top of the page while it loads. */
        public boolean SzWa2aSt;
        /** The app's chrome client (titles, progress, JS dialogs). */
        public android.webkit.WebChromeClient QmHjeejl;
        /** The app's web client (url loading, page events). */
        public android.webkit.WebViewClient QoW0FpMa;
        /** Layout shown in place of the page when the main frame fails to load; 0 for none. */
        public int acoggwJu;
        /** Colour of the progress line; -1 keeps the progress bar's own colour. */
        public int b2h9WqKA = -1;
        /** Check of JavaScript objects; null adds every object. */
        public d g8uRjFWg;
        /** What happens when the page opens a url that only another app can handle. */
        public DefaultWebClient.c qFOv7pZ6 = DefaultWebClient.c.ASK;
        /** Set by the app after the open-other-app mode; this stand-in has no use for it. */
        public boolean Ms4VAMPU;
        /** How the web view is placed: 1 is inside the view group given in {@link #MoCLuCHt}. */
        public int QuUk88Ju = 1;

        aLvQGE(Activity activity) {
            this.activity = activity;
        }
    }

    private final aLvQGE builder;
    private final Fragment fragment;
    private final WebCreator webCreator = new WebCreator();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();
    private FrameLayout frame;
    private ProgressBar indicator;
    private View errorView;

    /** {@code fragment} is the fragment that holds the page, or null when an activity does. */
    public AgentWeb(aLvQGE builder, Fragment fragment) {
        this.builder = builder;
        this.fragment = fragment;
    }

    /** Creates the web view inside the parent and applies the settings; go() calls it when the app has not. */
    public AgentWeb ready() {
        if (webCreator.webView != null) {
            return this;
        }
        Activity activity = builder.activity;
        WebView webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        // Only JavaScript and DOM storage are turned on here; AgentWeb's default settings also set
        // zoom, cache mode, file access and more.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new DefaultWebClient(this, builder.QoW0FpMa, builder.qFOv7pZ6));
        if (builder.QmHjeejl != null) {
            webView.setWebChromeClient(builder.QmHjeejl);
        }

        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.SzWa2aSt) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setIndeterminate(true);
            if (builder.b2h9WqKA != -1) {
                indicator.getIndeterminateDrawable().setTint(builder.b2h9WqKA);
            }
            indicator.setVisibility(View.GONE);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        }
        ViewGroup.LayoutParams params = builder.SHV6Fs4o != null ? builder.SHV6Fs4o : new ViewGroup.LayoutParams(-1, -1);
        builder.MoCLuCHt.addView(frame, params);
        webCreator.webView = webView;
        return this;
    }

    /** Loads {@code url} in the web view. */
    public AgentWeb go(String url) {
        ready();
        webCreator.webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** The back key goes back in the page history while there is one; other keys are left to the activity. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        WebView webView = webCreator.webView;
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    Activity getActivity() {
        return builder.activity;
    }

    void onPageStarted() {
        if (indicator != null) {
            indicator.setVisibility(View.VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    void onPageFinished() {
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
    }

    /** Covers the page with the error layout. */
    void showErrorPage() {
        if (builder.acoggwJu == 0 || frame == null) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(builder.activity).inflate(builder.acoggwJu, frame, false);
            errorView.setClickable(true);
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /** Holds the web view that the container made. */
    public static class WebCreator {
        WebView webView;

        public WebView getWebView() {
            return webView;
        }
    }

    /** Adds the app's Java objects to the page's JavaScript. */
    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            WebView webView = webCreator.webView;
            if (webView == null) {
                return this;
            }
            // Here an object without such a method is only logged and skipped; AgentWeb throws
            // JsInterfaceObjectException for it under strict checking.
            if (builder.g8uRjFWg == d.STRICT_CHECK && !hasJavascriptInterface(object)) {
                Log.w(TAG, "not added, no @JavascriptInterface method: " + name);
                return this;
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Passes the screen's life cycle on to the web view. */
    public class WebLifeCycle {
        public void onResume() {
            WebView webView = webCreator.webView;
            if (webView != null) {
                // Only the WebView's own onResume runs here; AgentWeb's life cycle also resumes
                // the JavaScript timers.
                webView.onResume();
            }
        }

        public void onPause() {
            WebView webView = webCreator.webView;
            if (webView != null) {
                // Only the WebView's own onPause runs here; AgentWeb's life cycle also pauses the
                // JavaScript timers.
                webView.onPause();
            }
        }

        public void onDestroy() {
            WebView webView = webCreator.webView;
            if (webView == null) {
                return;
            }
            webView.stopLoading();
            if (frame != null && frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            frame.removeAllViews();
            webView.destroy();
            webCreator.webView = null;
        }
    }
}
