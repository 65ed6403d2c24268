package app.dads;

import com.weldeza.ads.Decoders;
import com.main.walk.sdk.ads.OfferwallProvider;

import java.util.HashMap;

public class OfferWallParams extends HashMap<String, Object> {
    public OfferWallParams(OfferwallProvider provider, String firstValue, String secondValue) {
        super();
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), 5);
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), firstValue);
        put(Decoders.decoder.decode(new byte[]{}, new byte[]{}), secondValue);
    }
}
