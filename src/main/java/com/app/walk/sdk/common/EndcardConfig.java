/*
 * A plain data holder that Gson fills from the stored JSON, so its field names must match the JSON
 * keys.
 */
package com.app.walk.sdk.common;

/**
 * The task SDK's config as kept in AppConstants.Storage under "Config" (read back from its JSON);
 * promoInfo is the promotion it carries, absent when the config has none.
 */
public class EndcardConfig {

    public PromoInfo promoInfo;

    // The config's page settings, sent as they are to the SDK's web pages when they load
    public Object data;
}
