// Stand-in for a class of the AdColony SDK (its JSON object, obfuscated name vaPfBU), which can't be had here: a JSON
// object; zgHogfgA(key) is the text under the key (empty when absent).
package com.adcolony.sdk;

import org.json.JSONObject;

public class vaPfBU extends JSONObject {
    public String zgHogfgA(String key) {
        return optString(key);
    }
}
