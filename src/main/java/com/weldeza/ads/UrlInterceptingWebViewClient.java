/*
 * WebView client that decides, for each navigation, whether a URL is handed off to another app or
 * loaded in the WebView, and relays page-finished and error events to an optional listener.
 * shouldOverrideUrlLoading passes each URL to handleCustomScheme. A non-null response means the
 * URL was taken over, and null lets the WebView load it normally. handleCustomScheme lets listed
 * schemes through, consults shouldLaunchExternal, and otherwise turns the URL into an Intent and
 * starts it. Exceptions caught during URL handling are logged and sent to ErrorReporter instead of
 * being thrown.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class UrlInterceptingWebViewClient extends WebViewClient {

    /**
     * Weak, so this client does not keep the Context alive; get() can return null once the Context
     * has been collected.
     */
    public WeakReference<Context> contextRef;
    /**
     * Optional; every callback checks both the reference and its referent for null before use.
     */
    public WeakReference<InterceptWebView.WebViewListener> listenerRef;

    public UrlInterceptingWebViewClient(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebResourceResponse intercept;
        try {
            // Any exception from the handler is caught here and treated as "not intercepted", so
            // it never propagates out of the WebView callback.
            intercept = handleCustomScheme(Uri.parse(url));
        } catch (Exception e) {
            // The log message is recovered by XORing each byte in place with the two-byte key,
            // wrapping the key index, and decoding the result as UTF-8.
            byte[] messageBytes = {};
            byte[] messageKey = {-121, 17};
            int index = 0;
            int keyIndex = 0;
            while (index < 29) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                messageBytes[index] ^= messageKey[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logInfoThrowableMessage(new String(messageBytes, charset), e, false);

            String exception = e.toString();
            String fileName = NativeAdUtils.callerFileName();
            String methodName = NativeAdUtils.callerMethodName();

            // Also reports the exception text together with the caller file and method names from
            // NativeAdUtils.
            ErrorReporter.reportError(null, exception, fileName, methodName);

            intercept = null;
        }

        if (intercept != null) {
            return true;
            // this is a scheme we have handled - no more action required
        }
        // With a null result the default behaviour applies and the WebView loads the URL.
        return super.shouldOverrideUrlLoading(view, url);
    }

    public final WebResourceResponse handleCustomScheme(Uri url) {

        String scheme = url.getScheme();

        // URLs without a scheme, such as relative ones, are not intercepted.
        if (scheme == null) {
            return null;
        }
        scheme = scheme.toLowerCase();
        // Schemes in this group return null, so the WebView loads them itself.
        if (scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))
                || scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))
                || scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))
                || scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))
                || scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))
                || scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))) {
            return null;
        }
        // These two schemes skip the launch branch and reach the final return null, so they are
        // not intercepted either.
        if (scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))
                || scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))) {

        } else {
            try {
                // When shouldLaunchExternal is true, the URL is reported as handled without
                // starting any activity here.
                if (shouldLaunchExternal(contextRef.get(), url)) {
                    return new WebResourceResponse(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}), null, null);
                }
                // URI_INTENT_SCHEME lets intent: URIs carry an action, data, extras and more;
                // other URIs become a view intent for their data.
                Intent intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME);
                // Web content must not pick an explicit component or selector.
                intent.setComponent(null);
                intent.setSelector(null);
                // Replaces any flags from the URI with NEW_TASK alone, which Android requires when
                // an activity is started from a non-Activity Context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // For one scheme the intent is pinned to a fixed package, so only that app can
                // receive it.
                if (scheme.equals(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}))) {
                    intent.setPackage(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}));
                }
                contextRef.get().startActivity(intent);
                // A non-null result marks the URL as handled; the caller only checks it against
                // null and never loads its content.
                return new WebResourceResponse(ByteStringDecoder.decoder.xorDecode(new byte[]{}, new byte[]{}), null, null);
            } catch (Exception e) {
                // Uses the same in-place XOR decoding as above, bounded here by the message
                // length. The failure is logged, reported and answered with null so the WebView
                // proceeds.
                byte[] messageBytes = {};
                byte[] messageKey = {-53, -83};
                int messageLength = messageBytes.length;
                int keyLength = messageKey.length;
                int index = 0;
                int keyIndex = 0;
                while (index < messageLength) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    messageBytes[index] ^= messageKey[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                LogImp.logInfoThrowableMessage(new String(messageBytes, charset), e, false);
                String exception = e.toString();
                String fileName = NativeAdUtils.callerFileName();
                String methodName = NativeAdUtils.callerMethodName();

                ErrorReporter.reportError(null, exception, fileName, methodName);
                return null;
            }
        }
        return null;
    }

    /**
     * Resolves the default activity for a decoded action and the URI. Returns false when nothing
     * resolves, when the handler's package name is null, or when it equals one decoded package
     * name; any other handler gives true.
     */
    public static boolean shouldLaunchExternal(Context context, Uri uri) {
        byte[] actionBytes = {};
        byte[] actionKey = {-26, -57};
        int actionLength = actionBytes.length;
        int actionKeyLength = actionKey.length;
        int index = 0;
        int keyIndex = 0;
        while (index < actionLength) {
            if (keyIndex >= actionKeyLength) {
                keyIndex = 0;
            }
            actionBytes[index] ^= actionKey[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String action = new String(actionBytes, charset);
        Intent intent = new Intent(action, uri);
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept CATEGORY_DEFAULT, the
        // ones an implicit startActivity can reach.
        ResolveInfo handler = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (handler == null) {
            return false;
        }

        String packageName = handler.activityInfo.packageName;
        if (packageName == null) {
            return false;
        }
        byte[] packageBytes = {};
        byte[] packageKey = {-35, -51};
        int packageLength = packageBytes.length;
        int packageKeyLength = packageKey.length;
        int packageIndex = 0;
        int packageKeyIndex = 0;
        while (packageIndex < packageLength) {
            if (packageKeyIndex >= packageKeyLength) {
                packageKeyIndex = 0;
            }
            packageBytes[packageIndex] ^= packageKey[packageKeyIndex];
            packageIndex++;
            packageKeyIndex++;
        }
        if (packageName.equals(new String(packageBytes, charset))) {
            return false;
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onPageFinished(webView, str);
        }


    }

    /**
     * Each error callback (HTTP, resource, legacy and SSL) is relayed to the listener's
     * onPageStarted with only the WebView.
     */
    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onPageStarted(webView);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onPageStarted(webView);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onPageStarted(webView);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The default super implementation cancels the request, so the page does not go on loading
        // after the SSL error.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onPageStarted(webView);
        }
    }
}
