package app.crypto.bcor;

import com.app.walk.core.util.Config;

import java.util.HashMap;
import java.util.Map;

public interface IvModeRegistry {
    static Map<String, Boolean> buildIvModes() {
        new HashMap<String, String>() {
            {
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
                put(Config.decode(new byte[]{}, new byte[0]), Config.decode(new byte[]{}, new byte[0]));
            }
        };
        Map<String, Boolean> ivModes = new HashMap<String, Boolean>() {
            {
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), false);
                put(Config.decode(new byte[]{}, new byte[0]), false);
                put(Config.decode(new byte[]{}, new byte[0]), false);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), false);
                put(Config.decode(new byte[]{}, new byte[0]), false);
                put(Config.decode(new byte[]{}, new byte[0]), false);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
                put(Config.decode(new byte[]{}, new byte[0]), true);
            }
        };
        return ivModes;
    }

    Map<String, Boolean> ivModes = buildIvModes();
}
