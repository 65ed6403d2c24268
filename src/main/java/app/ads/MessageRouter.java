/*
 * Resolves a request's channel and style to an integer SDK type through the default loader, then
 * caches one AdRouter per positive type, and every router shares the callback given at
 * construction. getLoader, resetPrimary and resetSecondary all synchronize on the instance, so a
 * reset and a lazy creation for the same type never interleave. After a reset, the next getLoader
 * for that type builds a fresh router.
 */
package app.ads;

import android.content.Context;

import app.ads.router.RouterContract;

import com.app.walk.ads.core.AdTarget;
import com.weldeza.ads.RegistryItem;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands a task's ad request (TaskDispatcher) to the router loader of its network: channel 10 goes to the default
 * loader (AdRequestHandler, the reward video's), channel 11 to the primary loaders and channel 12 to the secondary
 * ones, each picked by the request's style. Those are AdRouters for one SDK type (the key of
 * SdkInitializer.sdkConfigs), made when first asked for; every loader answers through the router's callback.
 */
public class MessageRouter {

    /** Receives the loaders' answers (the router contract's callback). */
    public interface RouterCallback extends RouterContract.RouterCallback {
    }

    public final WeakReference<Context> contextRef;
    public final WeakReference<Object> ownerRef;
    public final RouterCallback callback;
    public final CacheLookup defaultLoader;
    public final Map<Integer, CacheLookup> loaders = new HashMap<>();

    public MessageRouter(Context context, Object owner, RouterCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.ownerRef = new WeakReference<>(owner);
        this.callback = callback;
        this.defaultLoader = new AdRequestHandler(callback);
    }

    /** The SDK type of a channel and style, as the router loaders map them; 0 when there is none. */
    private int sdkTypeOf(int channel, int style) {
        // A throwaway target with only channel and style set is enough for the lookup, so primary
        // and secondary resolution differ only in channel 11 versus 12.
        AdTarget target = new AdTarget();
        target.channel = channel;
        target.style = style;
        return defaultLoader.resolveCode(target);
    }

    /** The loader index (SDK type) of a channel 11 request of this style. */
    public int resolvePrimaryLoader(int style) {
        return sdkTypeOf(11, style);
    }

    /** The loader index (SDK type) of a channel 12 request of this style. */
    public int resolveSecondaryLoader(int style) {
        return sdkTypeOf(12, style);
    }

    /** The loader of an SDK type, made on first use; null for no type. */
    public synchronized CacheLookup getLoader(int index) {
        // Zero is what sdkTypeOf yields for no type, so non-positive indexes get null and are
        // never stored as map keys.
        if (index <= 0) {
            return null;
        }
        CacheLookup loader = loaders.get(index);
        // Creation happens under the method's lock, so two threads asking for the same index get
        // the same router instance.
        if (loader == null) {
            loader = new AdRouter(index, callback);
            loaders.put(index, loader);
        }
        return loader;
    }

    /** Drops the primary loader of the task's request, so the next request makes it anew. */
    public synchronized void resetPrimary(RegistryItem config) {
        AdTarget adData = config.getAdData();
        if (adData != null) {
            // A request without ad data leaves the map unchanged, and when the style resolves to 0
            // the remove finds nothing, because getLoader never stores that key.
            loaders.remove(resolvePrimaryLoader(adData.style));
        }
    }

    /** Drops the secondary loader of the task's request, so the next request makes it anew. */
    public synchronized void resetSecondary(RegistryItem config) {
        AdTarget adData = config.getAdData();
        if (adData != null) {
            loaders.remove(resolveSecondaryLoader(adData.style));
        }
    }
}
