/*
 * Relays native ad callbacks to a ReportTask and to ReportSender, and renders a loaded ad into the
 * popup host. Load, click and impression each build a message from decoded separators, the ad id
 * and the serialized AdResponse, pass it to assemble and send a report with params. On load, when
 * the task has a callback, an AdtsConfig is filled with the template's view ids. The current
 * activity is read from ActivityTracker, and SystemInfo.createNativeAdView builds a view that is
 * added to the host's bottom item.
 */
package activity.render;

import android.app.Activity;
import android.view.View;

import com.app.walk.sdk.ads.AdResponse;
import com.app.walk.sdk.ads.AdResponseUtils;
import com.weldeza.ads.AdtsConfig;
import com.weldeza.ads.DecoderHolder;
import com.weldeza.ads.NativeAdListener;
import com.weldeza.ads.SystemInfo;
import com.android.em.render.R;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class NativeAdBridgeListener implements NativeAdListener {
    public final ReportTask webView;
    public final Map params;


    @Override
    public void onInitSuccess() {
        webView.assemble(decode(new byte[]{}, new byte[]{-45, 25}));
    }

    @Override
    public void onNativeAdLoaded(String adId, AdResponse adResponse) {
        // The message places the ad id and the serialized response between two decoded separators.
        webView.assemble(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                adId +
                DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                AdResponseUtils.serialize(adResponse));
        ReportSender.sendReport(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}),
                params);
            // The template and view are built only when a callback is set; otherwise the load is
            // just reported.
            if(webView.callback != null){
            // The builder fields receive the ids of the template's title, description, button,
            // media and icon views, and the config is built with a null second argument.
            AdtsConfig.Builder builder = new AdtsConfig.Builder(R.layout.ad_native_template);
            builder.sampleRateIndex = R.id.ad_title;
            builder.channelConfig = R.id.ad_desc;
            builder.sampleRate = R.id.ad_btn;
            builder.frameLength = R.id.ad_media;
            builder.bitrate = R.id.ad_icon_media;
            AdtsConfig adtsConfig = new AdtsConfig(builder, null);
            // The reference or its referent can be null, and activity is then passed to
            // createNativeAdView as null.
            WeakReference<Activity> reference = ActivityTracker.getInstance().currentActivity;
            Activity activity = reference != null ? reference.get() : null;
            View view=SystemInfo.createNativeAdView(activity,adId,adtsConfig,adResponse);
            // Casts the callback to PopupLayer; any other callback type throws ClassCastException.
            StackedLayout host = ((PopupLayer) webView.callback).container;
            // A null view is skipped, so nothing is added to the bottom item.
            if (view != null) {
                host.bottomItem.addView(view);
            }
        }
    }

    @Override
    public void onNativeAdFailed(String adId, String error) {
        ReportTask.submit(webView, DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                adId +
                DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                error);
        // Sends a copy of params rather than the shared map.
        ReportSender.sendReport(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}),new HashMap<String, String>() {{
            putAll(params);
        }});
    }

    @Override
    public void onNativeAdClicked(String adId, AdResponse adResponse) {
        // Uses the same message shape as the load path: separators, ad id and serialized response.
        webView.assemble(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                adId +
                DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                AdResponseUtils.serialize(adResponse));
        ReportSender.sendReport(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}),
                params);
    }

    @Override
    public void onNativeAdImpression(String adId, AdResponse adResponse) {
        // Impressions are reported exactly like clicks, with the same params map.
        webView.assemble(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                adId +
                DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                AdResponseUtils.serialize(adResponse));
        ReportSender.sendReport(DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}),
                params);
    }

    @Override
    public void onNativeAdError(String error) {
        // Errors without an ad id go through ReportTask.submit instead of assemble.
        ReportTask.submit(webView, new StringBuilder().append(decode(new byte[]{}, new byte[]{-49, 125})).append(error).toString());
    }

    /**
     * The task must be non-null, because every callback uses it without checking.
     */
    public NativeAdBridgeListener(ReportTask task, Map params) {
        webView = task;
        this.params = params;
    }

    // XORs data in place with a repeating key and reads the result as UTF-8
    private static String decode(byte[] data, byte[] key) {
        // The key index wraps to zero; a two-byte key applies bytes 0, 1, 0, 1 across four data
        // bytes.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
