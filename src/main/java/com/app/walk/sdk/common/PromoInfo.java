/*
 * A data holder read from the config's JSON; country stays null when the JSON has none.
 */
package com.app.walk.sdk.common;

/**
 * The promotion part of the SDK's config: the country the promotion is for.
 */
public class PromoInfo {

    public String country;
}
