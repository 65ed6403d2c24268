package com.weldeza.ads;

import java.util.List;

/**
 * A loaded list of ads to fetch, one loading task per item's index (ListResponseHandler, ResponseHandler).
 * pair: the stored config's address pair; its value is the address the push token is sent to (AdRequestHelper).
 */
public class EndcardConfig {
    public List<AdInfo2> items;
    public KeyValuePair pair;
}
