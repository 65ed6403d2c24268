/*
 * Wraps one string key and value in a new Android Bundle, ready to pass on as parameters.
 */
package com.weldeza.ads;

import android.os.Bundle;

public final class BundleUtils {
    public static Bundle createBundle(String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        return params;
    }
}
