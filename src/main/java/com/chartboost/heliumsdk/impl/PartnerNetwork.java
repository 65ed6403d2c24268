/*
 * Describes one mediation partner: its lowercase network key, its credential map, and a display
 * name derived once in the constructor. extras and settings start as empty maps. settings and
 * customName can be replaced after construction, while the other fields stay fixed.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class PartnerNetwork {

    @NonNull
    public final String networkName;
    @NonNull
    public final HashMap<String, String> credentials;

    @Nullable
    public String customName;

    @NonNull
    public final HashMap<String, String> extras;

    @NonNull
    public final String displayName;

    @NonNull
    public HashMap<String, String> settings;

    public PartnerNetwork(@NonNull String networkName, @NonNull HashMap<String, String> credentials) {
        this.networkName = networkName;
        this.credentials = credentials;
        this.extras = new HashMap<>();
        this.settings = new HashMap<>();
        this.displayName = toDisplayName(networkName);
    }

    /**
     * Maps a known lowercase partner key to its display form; for example, "unity" gives
     * "UnityAds". Any key not listed, including a differently cased one such as "Unity", yields an
     * empty string.
     */
    public final String toDisplayName(@NonNull String adaptedPartner) {
        switch (adaptedPartner) {
            case "adcolony": return "AdColony";
            case "inmobi": return "InMobi";
            case "pangle": return "Pangle";
            case "ironsource": return "IronSource";
            case "tapjoy": return "Tapjoy";
            case "vungle": return "Vungle";
            case "admob": return "AdMob";
            case "fyber": return "Fyber";
            case "unity": return "UnityAds";
            case "amazon_aps": return "Amazon Publisher Services";
            case "yahoo": return "Yahoo";
            case "facebook": return "Facebook";
            case "mintegral": return "Mintegral";
            case "applovin": return "AppLovin";
            case "chartboost": return "Chartboost";
            default: return "";
        }
    }
}
