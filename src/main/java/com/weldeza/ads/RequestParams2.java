/*
 * Builds OkHttp request headers from the session values held by ConfigManager plus caller-supplied
 * extras.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

public class RequestParams2 extends HttpPostHelper {
    public final static int DEFAULT_MODE = 0;

    /**
     * Session headers are added first and caller entries after them; Headers.Builder.add appends,
     * so a caller key equal to a session name gives two values. Example: uid "7", sid and token
     * null, map {a=1} yields uid: 7 then a: 1.
     */
    public final Headers buildParams(Map<String, String> map) {
        Map<String, String> map2;
        if (map != null) {
            //复制Header参数,以防参数被影响
            map2 = new HashMap<>();
            map2.putAll(map);
        } else {
            map2 = null;
        }

        // Each session value is read separately, and a null one adds no header.
        String uid = ConfigManager.getInstance().getUid();
        String sid = ConfigManager.getInstance().getSid();
        String token = ConfigManager.getInstance().getToken();
        Headers.Builder headersBuilder = new Headers.Builder();
        if (uid != null) {
            headersBuilder.add("uid", uid);
        }
        if (sid != null) {
            headersBuilder.add("", sid);
        }
        if (token != null) {
            headersBuilder.add("token", token);
        }

        if (map2 != null) {
            for (Map.Entry<String, String> entry : map2.entrySet()) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        return headersBuilder.build();
    }

}
