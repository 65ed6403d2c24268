/*
 * Runnable that pushes one message string into the page of a WebViewHost by evaluating a
 * JavaScript call, unless that host has messages turned off.
 */
package com.weldeza.ads;

/**
 * 这是一个 Runnable 实现类，用于在网络视图 (WebViewHost) 中执行分发消息的任务。
 */
public final class DispatchMessageTask implements Runnable{

    public final WebViewHost webView;

    public final String message;

    public DispatchMessageTask(WebViewHost webView, String message) {
        this.webView = webView;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.webView.getEnableMessages()) {
            // The message is spliced in unquoted as a script expression, while callbackName is
            // wrapped in single quotes.
            this.webView.evaluateJavascript(StringBuilderUtil.create("NativeLayer.dispatch_messages(ADC3_update(").append(this.message).append("), '")
                    .append(this.webView.callbackName).append("');").toString());
        }
    }
}
