/*
 * Connects a page running in a BridgeWebView to native code. The page calls the annotated methods
 * to open links, to run HTTP GET and POST requests through one shared OkHttpClient, and to send
 * JSON messages that are routed to handlers by an action name. Each HTTP result goes back to the
 * page as a JavaScript call string built by buildResponse and run with WebViewUtils.executeJs. A
 * synchronous request delivers it directly, and a queued one delivers it from ResponseCallback.
 * onAttached pushes the ad request config, reports a load event, forwards completed report entries
 * and settles a pending impression. All these paths share the view, adInfo and the atomic flags
 * that the class gets from BrowserEvents.
 */
package walk.xgjb.walksaturn.entry.webview;

import app.cache.loader.Session;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.AdInfo2;
import com.weldeza.ads.BrowserEvents;
import com.weldeza.ads.NativeAdUtils;
import com.weldeza.ads.CodecHolder;
import com.weldeza.ads.DeepLinkParser;
import com.app.walk.sdk.common.EndcardConfig;
import com.weldeza.ads.ErrorLogHelper;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.JsonService;
import com.weldeza.ads.LogMessageBuilder;
import com.weldeza.ads.MessageFormatter;
import com.weldeza.ads.ReportManager;
import com.weldeza.ads.ThreadUtils;
import com.app.walk.sdk.ads.WebViewAction;
import com.base.walk.lib.common.Database2;
import com.weldeza.ads.WebViewLoadTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import org.json.JSONException;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.WebViewUtils;
import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.walksaturn.core.utils.request.RequestBuilder;

/**
 * JavaScript bridge for the web view.
 * Provides HTTP request functions and message handling for the page.
 */
public class WebViewJsBridge extends BrowserEvents {

    /**
     * The constructor creates this client once, and every get and post call uses it, so their
     * requests share OkHttp's connection pool and dispatcher.
     */
    public OkHttpClient httpClient;

    public WebViewJsBridge() {
        httpClient = new OkHttpClient();
    }

    /**
     * Puts the action, a fixed entry, the status code, the callback id and the body into a
     * JSONObject, then turns it into a JavaScript call with WebViewUtils.toJsCall. The page can
     * match each reply to its request by callbackId. Callers pass 200 with a read body or 500 with
     * an exception message.
     */
    public final String buildResponse(String action, int status, String body, String callbackId) {
        try {
            JSONObject response = new JSONObject();
            byte[] actionKey = {0x37, 0x6c};
            // Each key comes from CodecHolder.decoder. The second entry takes a fixed decoded
            // value rather than one of the parameters.
            response.put(CodecHolder.decoder.xorDecode(new byte[]{}, actionKey), action);
            response.put(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}), CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            response.put(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}), status);
            response.put(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}), callbackId);
            response.put(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}), body);
            return WebViewUtils.toJsCall(response);
        } catch (Exception e) {
            // If the JSON could not be built, the error is reported with no ad info plus the
            // caller's file and method name. The call text is then assembled by hand, so the
            // caller still receives a string.
            ErrorReporter.report(null, e.getMessage(), NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
            StringBuilder sb = new StringBuilder();
            sb.append(CodecHolder.decoder.xorDecode(new byte[]{0x26}, new byte[]{}));
            sb.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            // The hand-built text carries only the action and, below, the callbackId, each placed
            // with ErrorLogHelper.appendLog. The status and body are not part of it.
            ErrorLogHelper.appendLog(CodecHolder.decoder, new byte[]{0x2f}, new byte[]{}, sb, action);
            sb.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            sb.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            sb.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            sb.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            sb.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            sb.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            ErrorLogHelper.appendLog(CodecHolder.decoder, new byte[]{0x6f}, new byte[]{}, sb, callbackId);
            // WebViewUtils.formatCall wraps the assembled text the same way toJsCall wraps the
            // JSON on the normal path.
            return WebViewUtils.formatCall(sb.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})).append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})).toString());
        }
    }

    /**
     * The cast assumes the bridge's view is a BridgeWebView; any other view type throws
     * ClassCastException here. The view is marked loaded before any config or events are sent.
     */
    @Override
    public void onAttached() {
        BridgeWebView bridgeWebView = (BridgeWebView) view;
        bridgeWebView.setLoaded(true);

        AdInfo2 adInfo = this.adInfo;
        JsonService jsonService = JsonService.Holder.INSTANCE;
        byte[] configName = {};
        byte[] configMask = {-120, 59};
        int i = 0;
        int k = 0;
        while (i < 6) {
            if (k >= 2) {
                k = 0;
            }
            configName[i] ^= configMask[k];
            i++;
            k++;
        }
        // EndcardConfig is parsed from the text built above. When parsing yields null, addr stays
        // null and is passed on to buildAdRequest unchanged.
        EndcardConfig endcardConfig = jsonService.fromJson(new String(configName, StandardCharsets.UTF_8), EndcardConfig.class);
        Object addr = null;
        if (endcardConfig != null) {
            addr = endcardConfig.data;
        }
        // The labeled block lets the catch jump past evaluateJsIfAllowed with break sendConfig
        // while the rest of onAttached still runs.
        sendConfig:
        {
            JSONObject config;
            try {
                byte[] requestName = {};
                byte[] requestMask = {80, -115};
                i = 0;
                k = 0;
                while (i < 7) {
                    if (k >= 2) {
                        k = 0;
                    }
                    requestName[i] ^= requestMask[k];
                    i++;
                    k++;
                }
                // RequestBuilder.buildAdRequest combines the built name, the ad info and the
                // endcard data into the config object sent to the page.
                config = RequestBuilder.buildAdRequest(new String(requestName, StandardCharsets.UTF_8), adInfo, addr);
            } catch (Exception e) {
                byte[] eventName = {};
                byte[] eventMask = {40, 49};
                i = 0;
                k = 0;
                while (i < 21) {
                    if (k >= 2) {
                        k = 0;
                    }
                    eventName[i] ^= eventMask[k];
                    i++;
                    k++;
                }
                // The exception is wrapped in WvEventHandler$1 and reported as an ad event. No
                // config reaches the page in this case.
                ErrorReporter.reportEvent(adInfo, EventFactory.createAdEvent(adInfo,
                        new String(eventName, StandardCharsets.UTF_8),
                        new WvEventHandler$1(e)));
                break sendConfig;
            }
            // WebViewUtils.evaluateJsIfAllowed decides whether the config actually runs in the
            // page.
            WebViewUtils.evaluateJsIfAllowed(bridgeWebView, config);
        }

        AdInfo2 currentAdInfo = this.adInfo;
        byte[] loadEventName = {};
        byte[] loadEventMask = {49, -41};
        i = 0;
        k = 0;
        while (i < 12) {
            if (k >= 2) {
                k = 0;
            }
            loadEventName[i] ^= loadEventMask[k];
            i++;
            k++;
        }
        // The load event is reported on every call, including calls where the config step failed.
        ErrorReporter.reportEvent(currentAdInfo, EventFactory.createAdEvent(currentAdInfo, new String(loadEventName, StandardCharsets.UTF_8), null));
        // The request result goes to the page only while resultEnabled is set.
        if (resultEnabled.get()) {
            WvEventHandler.sendRequestResult(this.adInfo, bridgeWebView);
        }

        // Pass the completed report entries to the page
        Collection endpointCollection = null;
        // If the session has no ReportManager, endpointCollection stays null and nothing is
        // forwarded.
        ReportManager reportManager = Session.getInstance().reportManager;
        if (reportManager != null) {
            endpointCollection = reportManager.completedTasks.values();
        }
        if (endpointCollection != null && !endpointCollection.isEmpty()) {
            // The values view of completedTasks is copied into a new ArrayList, so the JSON is
            // built from a snapshot and not from the live map.
            ArrayList finalCollection = new ArrayList<>(endpointCollection);
            byte[] tagName = {};
            byte[] tagMask = {-34, -48};
            i = 0;
            k = 0;
            while (i < 3) {
                if (k >= 2) {
                    k = 0;
                }
                tagName[i] ^= tagMask[k];
                i++;
                k++;
            }
            String tag = new String(tagName, StandardCharsets.UTF_8);
            byte[] labelName = {};
            byte[] labelMask = {-40, -1};
            i = 0;
            k = 0;
            while (i < 11) {
                if (k >= 2) {
                    k = 0;
                }
                labelName[i] ^= labelMask[k];
                i++;
                k++;
            }
            String json = ReportManager.buildReportJson(finalCollection, new String(labelName, StandardCharsets.UTF_8), tag);
            // buildReportJson may return null, and then no script is run.
            if (json != null) {
                WebViewUtils.executeJs(view, json);
            }
        }

        // A pending impression is finished only when the view is a preload view. In the other
        // branch the flag is set to true and stays set, so a later onAttached call made while
        // view.preload is true can finish it.
        if (impressionPending.get()) {
            if (view.preload) {
                // The flag is cleared first, so a later onAttached call skips this block until
                // something sets it again.
                impressionPending.set(false);
                AdInfo2 pendingAdInfo = this.adInfo;
                byte[] pendingName = {};
                byte[] pendingMask = {-2, -54};
                i = 0;
                k = 0;
                while (i < 8) {
                    if (k >= 2) {
                        k = 0;
                    }
                    pendingName[i] ^= pendingMask[k];
                    i++;
                    k++;
                }
                ErrorReporter.reportEvent(pendingAdInfo, EventFactory.createAdEvent(pendingAdInfo,
                        new String(pendingName, StandardCharsets.UTF_8),
                        new BTJsBridge$1(this)));
                // The timestamped result is always sent for a finished impression; the page result
                // also needs resultEnabled.
                WvEventHandler.sendTimestampedResult(bridgeWebView, this.adInfo);
                if (resultEnabled.get()) {
                    WvEventHandler.sendPageResult(bridgeWebView, this.adInfo);
                }
            } else {
                impressionPending.set(true);
                AdInfo2 pendingAdInfo = this.adInfo;
                byte[] pendingName = {};
                byte[] pendingMask = {-83, -65};
                i = 0;
                k = 0;
                while (i < 18) {
                    if (k >= 2) {
                        k = 0;
                    }
                    pendingName[i] ^= pendingMask[k];
                    i++;
                    k++;
                }
                // In this branch the event is created with BTJsBridge$2, but it is not passed to
                // ErrorReporter.reportEvent.
                EventFactory.createAdEvent(pendingAdInfo, new String(pendingName, StandardCharsets.UTF_8),
                        new BTJsBridge$2(this));
            }
        }
    }

    /**
     * Called by the page. An empty url is reported against adInfo and nothing else happens.
     * Otherwise DeviceInfo2.buildAppIntent builds the intent, which is started from the current
     * activity's application context.
     */
    @JavascriptInterface
    public void openBrowser(String url) {
        // TextUtils.isEmpty treats null and "" the same way.
        if (TextUtils.isEmpty(url)) {
            byte[] text = {};
            byte[] mask = {-111, -66};
            int length = text.length;
            int maskLength = mask.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= maskLength) {
                    k = 0;
                }
                text[i] ^= mask[k];
                i++;
                k++;
            }
            String nullUrl = new String(text, StandardCharsets.UTF_8);
            ErrorReporter.report(adInfo, nullUrl, NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
            return;
        }
        ActivityHolder.getActivity().getApplicationContext().startActivity(DeviceInfo2.buildAppIntent(url));
    }

    /**
     * The arguments are checked in the order inAppUrl, slot, url, and the first empty one selects
     * the message that is reported. For example, a non-empty inAppUrl with an empty slot reports
     * the slot message even when url is empty too.
     */
    @JavascriptInterface
    public void openBrowser(String inAppUrl, String slot, String url) {
        String event = null;
        if (TextUtils.isEmpty(inAppUrl)) {
            byte[] text = {};
            byte[] mask = {-128, 104};
            int length = text.length;
            int maskLength = mask.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= maskLength) {
                    k = 0;
                }
                text[i] ^= mask[k];
                i++;
                k++;
            }
            event = new String(text, StandardCharsets.UTF_8);
        } else if (TextUtils.isEmpty(slot)) {
            byte[] text = {};
            byte[] mask = {14, 88};
            int length = text.length;
            int maskLength = mask.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= maskLength) {
                    k = 0;
                }
                text[i] ^= mask[k];
                i++;
                k++;
            }
            event = new String(text, StandardCharsets.UTF_8);
        } else if (TextUtils.isEmpty(url)) {
            byte[] text = {};
            byte[] mask = {-43, -12};
            int length = text.length;
            int maskLength = mask.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= maskLength) {
                    k = 0;
                }
                text[i] ^= mask[k];
                i++;
                k++;
            }
            event = new String(text, StandardCharsets.UTF_8);
        }
        // A non-null event means one of the three arguments was empty, so the call stops after
        // reporting.
        if (event != null) {
            ErrorReporter.report(adInfo, event, NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
            return;
        }

        // All three values are non-empty here. The same dispatch is used by the message path in
        // postMessage.
        apkHandler.dispatch(inAppUrl, slot, url);

    }

    /**
     * Both arguments must be non-empty before pageLoader.processUrl is called. Otherwise a
     * formatted message is reported and the call returns.
     */
    @JavascriptInterface
    public void openGp(String inAppUrl, String slot) {
        if (TextUtils.isEmpty(inAppUrl) || TextUtils.isEmpty(slot)) {
            String formatText = CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{});
            // The argument placed into the format depends on inAppUrl being null, not on it being
            // empty. So inAppUrl "" with slot "x" fails the check above but takes the second
            // string here.
            String formattedMsg = String.format(formatText, ((inAppUrl == null) ? CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) : CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})));
            ErrorReporter.report(this.adInfo, formattedMsg, NativeAdUtils.callerFileName(), NativeAdUtils.callerMethodName());
            return;
        }

        // This is the same pageLoader.processUrl call that postMessage makes when a query
        // parameter is found in a message url.
        pageLoader.processUrl(inAppUrl, slot);
    }

    /**
     * Builds a GET request from url and the JSON header string, then answers the page under the
     * given id. An invalid url makes OkHttp's Request.Builder.url throw IllegalArgumentException,
     * and that exception is not caught here.
     */
    @JavascriptInterface
    public void get(final String id, String url, String headerString, String async) {
        Headers headers = parseHeaders(headerString);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(headers);
        Request request = builder.build();

        // async defaults to true when it is empty. Boolean.parseBoolean is true only for "true" in
        // any letter case, so "1", "yes" or "false" all make the request synchronous.
        boolean isAsync = true;
        if (!TextUtils.isEmpty(async)) {
            isAsync = Boolean.parseBoolean(async);
        }
        // The synchronous branch answers on the calling thread. The asynchronous branch enqueues
        // the call, and ResponseCallback answers later on OkHttp's dispatcher thread with the same
        // id.
        if (!isAsync) {
            // Synchronous request
            String resp;
            try {
                // execute blocks the thread that called this interface method until the response
                // has arrived or has failed.
                Response response = ((okhttp3.internal.connection.RealCall) httpClient.newCall(request)).execute();
                byte[] text = {};
                byte[] mask = {-37, 44};
                int i = 0;
                int k = 0;
                while (i < 14) {
                    if (k >= 2) {
                        k = 0;
                    }
                    text[i] ^= mask[k];
                    i++;
                    k++;
                }
                // The status is fixed at 200 whenever a response arrives, so the page sees 200
                // even for an HTTP 404. OkHttp's body().string() reads the whole body into memory.
                resp = buildResponse(new String(text, StandardCharsets.UTF_8), 200, response.body().string(), id);
            } catch (IOException e) {
                byte[] text = {};
                byte[] mask = {101, -41};
                int i = 0;
                int k = 0;
                while (i < 14) {
                    if (k >= 2) {
                        k = 0;
                    }
                    text[i] ^= mask[k];
                    i++;
                    k++;
                }
                // Only an IOException becomes a 500 reply carrying the exception message. Other
                // runtime exceptions leave the method without any reply.
                resp = buildResponse(new String(text, StandardCharsets.UTF_8), 500, e.getMessage(), id);
            }
            // The reply script runs against the same view the request came from.
            WebViewUtils.executeJs(view, resp);
        } else {
            // Asynchronous request
            Call call = httpClient.newCall(request);
            ((okhttp3.internal.connection.RealCall) call).enqueue(new ResponseCallback(id));
        }
    }

    /**
     * Works like get, but adds a request body whose media type and charset come from the headers.
     * The id and url are logged at debug level first.
     */
    @JavascriptInterface
    public void post(final String id, String url, String headerString, String body, String async) {
        StringBuilder logBuilder = new StringBuilder();
        ErrorLogHelper.appendLog(CodecHolder.decoder, new byte[]{}, new byte[]{0x2a, 0x6d}, logBuilder, id);
        LogImp.logDebug("BTJsBridge",
                LogMessageBuilder.appendDecoded(CodecHolder.decoder, new byte[]{}, new byte[]{}, logBuilder, url), false);
        Headers headers = parseHeaders(headerString);
        MediaType mediaType = null;
        // parseHeaders lowercases every name, and OkHttp's Headers lookup ignores case anyway. If
        // the named header is absent or empty, a default decoded type is parsed instead.
        if (TextUtils.isEmpty(headers.get(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})))) {
            mediaType = MediaType.parse(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
        } else {
            mediaType = MediaType.parse(headers.get(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})));
        }

        boolean isAsync = true;
        if (!TextUtils.isEmpty(async)) {
            isAsync = Boolean.parseBoolean(async);
        }

        // Encode the body with the media type's charset, adding utf-8 when none is given
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The body is encoded in UTF-8 unless the media type names its own charset. A type with no
        // charset gets "; charset=utf-8" appended so the declared charset matches the bytes. For
        // example, "text/plain" becomes "text/plain; charset=utf-8". If MediaType.parse failed and
        // returned null, the body is UTF-8 and no type is attached.
        if (mediaType != null) {
            Charset mediaCharset = mediaType.charset(null);
            if (mediaCharset == null) {
                mediaType = MediaType.get(mediaType + "; charset=utf-8");
            } else {
                charset = mediaCharset;
            }
        }
        // The charset resolved above is used here, so the encoded bytes agree with the charset
        // declared in the content type.
        byte[] bytes = body.getBytes(charset);
        int length = bytes.length;
        Util.checkOffsetAndCount(bytes.length, 0, length);
        RequestBody requestBody = RequestBody.create(bytes, mediaType, 0, length);

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(headers);
        // The method and body are set explicitly, after the copied headers.
        builder.method("POST", requestBody);
        Request request = builder.build();

        // The branches work as in get: a synchronous execute on this thread, or an enqueued call
        // answered by ResponseCallback.
        if (!isAsync) {
            // Synchronous request
            String resp;
            try {
                Response response = ((okhttp3.internal.connection.RealCall) httpClient.newCall(request)).execute();
                byte[] text = {48, -31, 105, -25, 40, -28, 51, -59, 34, -28, 55, -8, 41, -28, 34};
                byte[] mask = {71, -105};
                // Apart from the way its action string is produced, the success reply is the same
                // as in get: status 200 with the full body text.
                resp = buildResponse(CodecHolder.decoder.xorDecode(text, mask), 200, response.body().string(), id);
            } catch (IOException e) {
                byte[] text = {};
                byte[] mask = {7, -52};
                int i = 0;
                int k = 0;
                while (i < 15) {
                    if (k >= 2) {
                        k = 0;
                    }
                    text[i] ^= mask[k];
                    i++;
                    k++;
                }
                resp = buildResponse(new String(text, StandardCharsets.UTF_8), 500, e.getMessage(), id);
            }
            WebViewUtils.executeJs(view, resp);
        } else {
            // Asynchronous request
            Call call = httpClient.newCall(request);
            ((okhttp3.internal.connection.RealCall) call).enqueue(new ResponseCallback(id));
        }
    }

    /**
     * Receives a message from JavaScript.
     */
    @Override
    @JavascriptInterface
    public void postMessage(String message) {
        // An empty message is logged at info level and dropped. No handler runs and nothing is
        // reported.
        if (TextUtils.isEmpty(message)) {
            byte[] text = {};
            byte[] mask = {95, -34};
            int length = text.length;
            int maskLength = mask.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= maskLength) {
                    k = 0;
                }
                text[i] ^= mask[k];
                i++;
                k++;
            }
            LogImp.logInfo("BTJsBridge", new String(text, StandardCharsets.UTF_8), false);
            return;
        }

        String action;
        JSONObject data;
        // optString returns "" for a missing field, so action is never null below. optJSONObject
        // returns null when the field is absent or is not an object, so data may be null.
        try {
            JSONObject msg = new JSONObject(message);
            byte[] firstFieldKey = {-69};
            byte[] firstFieldVal = {-42, -118};
            action = msg.optString(CodecHolder.decoder.xorDecode(firstFieldKey, firstFieldVal));
            byte[] secondFieldKey = {-111};
            byte[] secondFieldVal = {-11, 7};
            data = msg.optJSONObject(CodecHolder.decoder.xorDecode(secondFieldKey, secondFieldVal));
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            byte[] text = {};
            byte[] mask = {-31, 0};
            int length = text.length;
            int maskLength = mask.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= maskLength) {
                    k = 0;
                }
                text[i] ^= mask[k];
                i++;
                k++;
            }
            LogImp.logInfoThrowable("BTJsBridge",
                    MessageFormatter.format(builder, new String(text, StandardCharsets.UTF_8), message), e,
                    false);
            return;
        }

        // The debug line names the view's path when no ad info is attached, and the ad's index
        // otherwise, followed by the action.
        if (adInfo == null) {
            StringBuilder builder = new StringBuilder();
            builder.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            builder.append(this.view.getPath());
            LogImp.logDebug("BTJsBridge",
                    LogMessageBuilder.appendDecoded(CodecHolder.decoder, new byte[]{}, new byte[]{}, builder,
                    action), false);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
            builder.append(adInfo.index);
            LogImp.logDebug("BTJsBridge",
                    LogMessageBuilder.appendDecoded(CodecHolder.decoder, new byte[]{}, new byte[]{}, builder,
                    action), false);
        }

        // Map the action to a handler index
        int index;
        // The hash code only narrows the candidates; equals confirms the match. A string that
        // shares a hash but differs in text gets -1. Any action that is not recognised, including
        // "", falls through to the default branch.
        switch (action.hashCode()) {
            case -1952979064:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case -1217486911:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case -1097519515:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case -1031435849:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case -903144772:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case -272011035:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case -45886082:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 453218022:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 827591126:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 11 : -1;
                break;
            case 856777228:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 9 : -1;
                break;
            case 866536183:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 10 : -1;
                break;
            case 1490029383:
                index = action.equals(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 0:
                // Each index selects one handler. Most of them are static WvMessageHandler methods
                // that get the ad info or the BridgeWebView together with data.
                WvMessageHandler.logNavigation(this.adInfo, data);
                break;
            case 1:
                WvMessageHandler.dispatchEvent((BridgeWebView) view, adInfo, data);
                break;
            // Opens the url found in data. A null data or an empty url is reported as an event and
            // nothing opens.
            case 2: {
                if (data == null) {
                    byte[] text = {};
                    byte[] mask = {112, 16};
                    int i = 0;
                    int k = 0;
                    while (i < 21) {
                        if (k >= 2) {
                            k = 0;
                        }
                        text[i] ^= mask[k];
                        i++;
                        k++;
                    }
                    ErrorReporter.reportEvent(adInfo, EventFactory.createAdEvent(adInfo,
                            new String(text, StandardCharsets.UTF_8), new NullDataEvent()));
                    break;
                }
                String url = data.optString(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(url)) {
                    ErrorReporter.reportEvent(adInfo, EventFactory.createAdEvent(adInfo,
                            CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}),
                            new EmptyUrlEvent()));
                    break;
                }
                // The presence of the extra key decides which modes are possible. With an extra
                // object, the order is: a parsed query parameter first (mode 2), then a non-empty
                // in-app url from extra (mode 1), then the plain url (mode 0). Without extra, it
                // is the parsed parameter (mode 3) or the plain url (mode 0).
                boolean hasExtra = data.has(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
                String inAppUrl = null;
                String slot;
                String parsedUrl;
                int mode;
                if (hasExtra) {
                    JSONObject extra = data.optJSONObject(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
                    slot = extra.optString(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
                    // DeepLinkParser.parseQueryParam extracts a value from the url. A non-empty
                    // result takes precedence over any in-app url.
                    parsedUrl = DeepLinkParser.parseQueryParam(url);
                    if (!TextUtils.isEmpty(parsedUrl)) {
                        mode = 2;
                    } else {
                        mode = 0;
                    }
                    if (mode == 0) {
                        inAppUrl = extra.optString(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(inAppUrl)) {
                            mode = 1;
                        }
                    }
                } else {
                    parsedUrl = DeepLinkParser.parseQueryParam(url);
                    if (!TextUtils.isEmpty(parsedUrl)) {
                        mode = 3;
                    } else {
                        mode = 0;
                    }
                    slot = null;
                }
                // Mode 0 launches the raw url through the same intent path that the one-argument
                // openBrowser uses.
                if (mode == 0) {
                    ActivityHolder.getActivity().getApplicationContext().startActivity(DeviceInfo2.buildAppIntent(url));
                    break;
                }
                // Mode 1 hands the in-app url, the slot and the original url to apkHandler, just
                // as the three-argument openBrowser does.
                if (mode == 1) {
                    apkHandler.dispatch(inAppUrl, slot, url);
                    break;
                }
                // Mode 2 passes the parsed value together with the slot from extra. Mode 3 has no
                // slot, so it calls openUrl with the parsed value alone.
                if (mode == 2) {
                    pageLoader.processUrl(parsedUrl, slot);
                    break;
                }
                if (mode == 3) {
                    pageLoader.openUrl(parsedUrl);
                }
                break;
            }
            // These actions each hand the view and data to one WvMessageHandler method:
            // applyInterceptAreas, addInterceptAreas or removeCachedViews.
            case 3:
                WvMessageHandler.applyInterceptAreas((BridgeWebView) this.view, data);
                break;
            case 4:
                WvMessageHandler.addInterceptAreas((BridgeWebView) this.view, data);
                break;
            case 5:
                WvMessageHandler.removeCachedViews((BridgeWebView) this.view, data);
                break;
            // Reads a value from data. An empty value is reported as an event. Otherwise a
            // WebViewLoadTask for the container is posted to the main thread through ThreadUtils.
            case 6: {
                AdInfo2 pageAdInfo = adInfo;
                ViewGroup container = ((BridgeWebView) this.view).getContainer();
                byte[] keyText = {};
                byte[] keyMask = {106, 46};
                int i = 0;
                int k = 0;
                while (i < 3) {
                    if (k >= 2) {
                        k = 0;
                    }
                    keyText[i] ^= keyMask[k];
                    i++;
                    k++;
                }
                String value = data.optString(new String(keyText, StandardCharsets.UTF_8));
                if (TextUtils.isEmpty(value)) {
                    byte[] text = {};
                    byte[] mask = {-47, -57};
                    i = 0;
                    k = 0;
                    while (i < 16) {
                        if (k >= 2) {
                            k = 0;
                        }
                        text[i] ^= mask[k];
                        i++;
                        k++;
                    }
                    ErrorReporter.reportEvent(pageAdInfo, EventFactory.createAdEvent(pageAdInfo,
                            new String(text, StandardCharsets.UTF_8), new EmptyValueEvent()));
                    break;
                }
                ThreadUtils.runOnMainThread(new WebViewLoadTask(pageAdInfo, container, data, value, 0));
                break;
            }
            // If data has the checked key, handleOpenPage runs and gets the view's container.
            // Otherwise handleCachedPage runs with only the ad info and data.
            case 7:
                if (data.has(CodecHolder.decoder.xorDecode(new byte[]{}, new byte[]{}))) {
                    WvMessageHandler.handleOpenPage(this.adInfo, ((BridgeWebView) this.view).getContainer(), data);
                    break;
                }
                WvMessageHandler.handleCachedPage(this.adInfo, data);
                break;
            // Finds the target view through Database2 using an id read from data. A missing view
            // is reported as an event that carries the id. A found view gets a WebViewAction with
            // mode 0 on the main thread.
            case 8: {
                AdInfo2 viewAdInfo = adInfo;
                String viewId = DeepLinkParser.readPayloadField(data);
                BridgeWebView target = Database2.getInstance().findView(viewId);
                if (target == null) {
                    byte[] text = {};
                    byte[] mask = {65, 94};
                    int i = 0;
                    int k = 0;
                    while (i < 16) {
                        if (k >= 2) {
                            k = 0;
                        }
                        text[i] ^= mask[k];
                        i++;
                        k++;
                    }
                    ErrorReporter.reportEvent(viewAdInfo, EventFactory.createAdEvent(viewAdInfo,
                            new String(text, StandardCharsets.UTF_8), new ViewNotFoundEvent(viewId)));
                    break;
                }
                ThreadUtils.runOnMainThread(new WebViewAction(target, 0));
                break;
            }
            // Like the branch above, but it uses WebViewAction mode 1. A missing view is only
            // logged at info level with the id appended, and no event is reported.
            case 9: {
                String viewId = DeepLinkParser.readPayloadField(data);
                BridgeWebView target = Database2.getInstance().findView(viewId);
                if (target == null) {
                    StringBuilder builder = new StringBuilder();
                    byte[] text = {};
                    byte[] mask = {-127, -70};
                    int i = 0;
                    int k = 0;
                    while (i < 37) {
                        if (k >= 2) {
                            k = 0;
                        }
                        text[i] ^= mask[k];
                        i++;
                        k++;
                    }
                    LogImp.logInfo(WvMessageHandler.logTag,
                            builder.append(new String(text, StandardCharsets.UTF_8)).append(viewId).toString(), false);
                    break;
                }
                ThreadUtils.runOnMainThread(new WebViewAction(target, 1));
                break;
            }
            // dispatchToCachedView gets the ad info and the message data, with no view.
            case 10:
                WvMessageHandler.dispatchToCachedView(this.adInfo, data);
                break;
            // The listener is held weakly, so it may already be gone. In that case messageMissed
            // is set, which keeps a record that this message had no receiver.
            case 11: {
                WeakReference<BrowserEvents.MessageListener> reference = listenerRef;
                if (reference != null && reference.get() != null) {
                    listenerRef.get().onReceiveMessage(action, data);
                    break;
                }
                messageMissed.set(true);
                break;
            }
            // An unknown action is passed to the listener when one is alive. Otherwise it is
            // dropped without setting messageMissed.
            default: {
                WeakReference<BrowserEvents.MessageListener> reference = listenerRef;
                if (reference != null && reference.get() != null) {
                    listenerRef.get().onReceiveMessage(action, data);
                }
                break;
            }
        }
    }

    /**
     * Turns a JSON object string into OkHttp headers, lowercasing each name. For example,
     * {"X-Id":"7"} gives the header x-id: 7. Malformed JSON prints the stack trace and returns
     * whatever headers were added before the failure, which is an empty set if the parse itself
     * failed.
     */
    public final Headers parseHeaders(String headerString) {
        Headers.Builder builder = new Headers.Builder();
        try {
            JSONObject headers = new JSONObject(headerString);
            Iterator<String> it = headers.keys();
            // A null iterator yields an empty header set.
            if (it == null) {
                return builder.build();
            }
            while (it.hasNext()) {
                String key = it.next();
                String value = headers.getString(key);
                builder.add(key.toLowerCase(), value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return builder.build();
    }


    /**
     * An inner class, so each callback can reach the bridge's buildResponse and view. It keeps the
     * page's callback id so the reply can be matched to the original get or post call.
     */
    public class ResponseCallback implements Callback {

        public String callbackId;

        public ResponseCallback(String callbackId) {
            this.callbackId = callbackId;
        }

        /**
         * A network failure becomes a 500 reply that carries the exception message. It runs on
         * OkHttp's dispatcher thread, not on the thread that made the call.
         */
        @Override
        public void onFailure(Call call, IOException e) {
            byte[] text = {};
            byte[] mask = {2, 120};
            int i = 0;
            int k = 0;
            while (i < 15) {
                if (k >= 2) {
                    k = 0;
                }
                text[i] ^= mask[k];
                i++;
                k++;
            }
            String resp = buildResponse(new String(text, StandardCharsets.UTF_8),
                    500, e.getMessage(), callbackId);
            WebViewUtils.executeJs(WebViewJsBridge.this.view, resp);
        }

        /**
         * As in the synchronous path, any HTTP response is answered with 200 and the full body
         * text. A failure while reading the body becomes a 500 reply instead.
         */
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String resp;
            try {
                byte[] text = {};
                byte[] mask = {-25, 117};
                int i = 0;
                int k = 0;
                while (i < 15) {
                    if (k >= 2) {
                        k = 0;
                    }
                    text[i] ^= mask[k];
                    i++;
                    k++;
                }
                resp = buildResponse(new String(text, StandardCharsets.UTF_8), 200, response.body().string(), callbackId);
            } catch (IOException e) {
                byte[] text = {};
                byte[] mask = {63, 65};
                int i = 0;
                int k = 0;
                while (i < 15) {
                    if (k >= 2) {
                        k = 0;
                    }
                    text[i] ^= mask[k];
                    i++;
                    k++;
                }
                resp = buildResponse(new String(text, StandardCharsets.UTF_8), 500, e.getMessage(), callbackId);
            }
            // close is called on both outcomes, so the connection is also released when reading
            // the body threw. The reply is sent only after that.
            response.close();
            WebViewUtils.executeJs(WebViewJsBridge.this.view, resp);
        }
    }
}
