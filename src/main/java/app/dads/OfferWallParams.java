/*
 * A string-to-object map filled at construction with three entries under decoded keys: the fixed
 * number 5, followed by the two given values in order.
 */
package app.dads;

import com.weldeza.ads.Decoders;
import com.weldeza.ads.AdjoeOfferwall;

import java.util.HashMap;

public class OfferWallParams extends HashMap<String, Object> {
    public OfferWallParams(AdjoeOfferwall provider, String firstValue, String secondValue) {
        super();
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 5);
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), firstValue);
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), secondValue);
    }
}
