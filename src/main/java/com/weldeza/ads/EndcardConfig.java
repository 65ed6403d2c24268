/*
 * Data holder for a parsed SDK config response. It holds the ad items, one loading task per index,
 * the stored address pair and the other parsed sections. All fields are public and unset until the
 * parser fills them.
 */
package com.weldeza.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * A loaded list of ads to fetch, one loading task per item's index (ListResponseHandler, ResponseHandler).
 * pair: the stored config's address pair; its value is the address the push token is sent to (AdRequestHelper).
 * The other parts are the rest of the SDK's config as ResponseParser.parseConfig reads it.
 */
public class EndcardConfig {
    /**
     * The list index of an item matches the index of its loading task.
     */
    public List<AdInfo2> items;
    public KeyValuePair pair;
    public int version;
    public AdEvent2 adEvent;
    public ItemInfo promoInfo;
    public List<ItemRef> entries;
    public JSONObject extra;
    public List<Integer> ids;
    public int code;
    public String rawItems;
    public ConfigPayload payload;
    public List<String> tags;
}
