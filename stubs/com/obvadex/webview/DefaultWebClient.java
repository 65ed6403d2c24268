/*
 * Stand-in for the web container library's own web client (DefaultWebClient, used by DnWebViewActivity from this
 * package without import), which can't be had here. AgentWeb sets it on the web view in front of the app's client: it
 * passes the page events on to the app's client, drives the progress line and the error layout, and asks before a
 * url that only another app can open leaves the page.
 */
package com.obvadex.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class DefaultWebClient extends WebViewClient {

    /** What happens when the page opens a url that only another app can handle. */
    public enum c {
        /** The user is asked first. */
        ASK
    }

    private final AgentWeb agentWeb;
    private final WebViewClient client;
    private final c openOtherAppMode;

    DefaultWebClient(AgentWeb agentWeb, WebViewClient client, c openOtherAppMode) {
        this.agentWeb = agentWeb;
        this.client = client != null ? client : new WebViewClient();
        this.openOtherAppMode = openOtherAppMode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (client.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        return openInOtherApp(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (client.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return openInOtherApp(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        agentWeb.onPageStarted();
        client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        agentWeb.onPageFinished();
        client.onPageFinished(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        client.onLoadResource(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return client.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.showErrorPage();
        }
        client.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        client.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        client.onReceivedSslError(view, handler, error);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        client.doUpdateVisitedHistory(view, url, isReload);
    }

    /** Urls the web view loads itself stay in the page; any other scheme goes to another app after asking. */
    private boolean openInOtherApp(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
            || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        Activity activity = agentWeb.getActivity();
        Intent intent;
        try {
            intent = scheme.equals("intent") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                : new Intent(Intent.ACTION_VIEW, uri);
        } catch (URISyntaxException e) {
            return true;
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return true;
        }
        if (openOtherAppMode == c.ASK) {
            new AlertDialog.Builder(activity)
                .setMessage(R.string.dn_webview_open_other_app)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(activity, intent))
                .show();
        } else {
            startActivity(activity, intent);
        }
        return true;
    }

    private static void startActivity(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
