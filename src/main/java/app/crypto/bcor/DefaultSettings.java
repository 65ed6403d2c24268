package app.crypto.bcor;

import com.weldeza.ads.RemoteConfigTask;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class DefaultSettings extends HashMap<String, Object> {
    public DefaultSettings(RemoteConfigTask remoteConfigTask) {
        // Decode the entry key.
        byte[] name = {};
        byte[] mask = {-78, -104};
        for (int i = 0, j = 0; i < name.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            name[i] ^= mask[j];
        }
        put(new String(name, StandardCharsets.UTF_8), remoteConfigTask.endpoint);
    }
}
