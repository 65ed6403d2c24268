package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.ads.router.RouterContract.RouterCallback;
import com.app.walk.ads.core.AdTarget;
import com.weldeza.ads.RequestConfig;
import com.weldeza.ads.SdkInitializer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The base of the ad router's loaders (AdRouter, AdRequestHandler): it turns a page's request (AdTarget) into the
 * router slot and SDK type of its network, and into the RequestConfig the network's adapter is made from. The
 * subclasses answer the page through the callback held in listenerRef. The tables follow the ones the tree's
 * app.ads.CacheLookup keeps for the same requests.
 */
public abstract class RequestFactory {

    /** One request type's handling in load. */
    public interface Callback2 {
        void onResult(AdTarget target, String config);
    }

    public WeakReference<RouterCallback> listenerRef = new WeakReference<>(null);

    // Request type to SDK type: 3 and 4 swap, 8 and 9 swap, the others map to themselves
    public Map<Integer, Integer> typeMap = new HashMap<Integer, Integer>() {
        {
            put(1, 1);
            put(2, 2);
            put(3, 4);
            put(4, 3);
            put(5, 5);
            put(6, 6);
            put(7, 7);
            put(8, 9);
            put(9, 8);
        }
    };

    /** The request type (1 to 9) of the target's channel and style; -1 when the pair is unknown. */
    public int mapAdType(AdTarget target) {
        switch (target.channel) {
            case 10:
                return target.style == 1 ? 4 : -1;
            case 11:
                switch (target.style) {
                    case 2:
                        return 8;
                    case 3:
                        return 9;
                    default:
                        return -1;
                }
            case 12:
                switch (target.style) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 4:
                        return 5;
                    case 5:
                        return 6;
                    case 6:
                        return 7;
                    default:
                        return -1;
                }
            default:
                return -1;
        }
    }

    /** The SDK type of the target's network (the key of SdkInitializer.sdkConfigs); 0 when there is none. */
    public int toSdkType(AdTarget target) {
        int type = mapAdType(target);
        return typeMap.containsKey(type) ? typeMap.get(type) : 0;
    }

    /** The same as toSdkType, under the name AdRequestHandler reads it by. */
    public int resolveCode(AdTarget target) {
        return toSdkType(target);
    }

    /** The router slot of the target's network (what AdBase.typeForSlot takes); -1 when there is none. */
    public int toSlot(AdTarget target) {
        switch (mapAdType(target)) {
            case 1:
                return 4;
            case 2:
                return 3;
            case 3:
                return 5;
            case 4:
                return 0;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                return -1;
        }
    }

    /**
     * The config the adapter of SDK type code is made from: the app id the remote config gives for that SDK, the
     * target's placement (for the networks that take one) and param as extra; null when no app id is configured.
     */
    public RequestConfig buildRequest(int code, AdTarget target, String param) {
        RequestConfig stored = SdkInitializer.sdkConfigs.get(code);
        if (stored == null || TextUtils.isEmpty(stored.appId)) {
            return null;
        }
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.requestType = code;
        builder.appId = stored.appId;
        builder.token = stored.token;
        switch (code) {
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
                builder.slotId = target.placement;
                break;
            default:
                break;
        }
        if (param != null) {
            builder.extra = param;
        }
        return builder.build();
    }

    /** Whether the target's network has an ad for its placement now. */
    public boolean isReady(AdTarget target) {
        return false;
    }

    /** Whether the target's network SDK is started. */
    public boolean canHandle(AdTarget target) {
        return false;
    }

    /** Sets up the target's network; 0 when it already is, 1/2 when it can't be, 3 when it was started. */
    public int prepare(Context context, AdTarget target, String placeId) {
        return 0;
    }

    /** Carries out the target's request and answers through callback. */
    public void load(AdTarget target, String config, RouterCallback callback) {
    }
}
