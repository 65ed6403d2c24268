package com.weldeza.ads;

import java.util.List;

/**
 * A loaded list of ads to fetch, one loading task per item's index (ListResponseHandler, ResponseHandler).
 */
public class EndcardConfig {
    public List<AdInfo2> items;
}
