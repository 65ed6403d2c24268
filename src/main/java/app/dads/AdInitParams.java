/*
 * A string-to-object map filled at construction with three entries under decoded keys: the fixed
 * number 4, the adapter request's slot id, and the given value.
 */
package app.dads;

import com.weldeza.ads.Decoders;

import java.util.HashMap;

public class AdInitParams extends HashMap<String, Object> {
    public AdInitParams(OfferWallAdapter adapter, String value) {
        super();
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 4);
        String key = Decoders.decoder.decode(new byte[]{}, new byte[]{});
        int code = OfferWallAdapter.DEFAULT_CODE;
        put(key, adapter.request.slotId);
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), value);
    }
}
