package com.weldeza.ads;

/**
 * Clears the view's clients, cache and children, then loads a blank page so the view is destroyed
 * after that load finishes.
 */
public final class WebViewDestroyer implements Runnable {

    public final AdWebView webView;

    public WebViewDestroyer(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        webView.setWebChromeClient(null);
        // The view is destroyed once the blank page below has finished loading
        webView.setWebViewClient(new PageFinishedClient(webView));
        webView.clearCache(true);
        webView.removeAllViews();
        // Must come after the finish client is set, or the blank load would finish without
        // destroying the view.
        webView.loadUrl("about:blank");
    }
}
