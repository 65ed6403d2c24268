package com.app.walk.core.common;

/**
 * The request app.ads.CacheLookup.buildRequest makes for one request type: the unit id configured for the type
 * (AdUnitConfig), the page's placement and extra, the caller's param and the stored identifier.
 */
public class AdRequest2 {
    public final int type;
    public final String unitId;
    public final String placementId;
    public final String param;
    public final String identifier;
    public final String extra;

    public AdRequest2(AdRequestBuilder builder) {
        type = builder.type;
        unitId = builder.unitId;
        placementId = builder.placementId;
        param = builder.param;
        identifier = builder.identifier;
        extra = builder.extra;
    }

    public static class AdRequestBuilder {
        public int type;
        public String unitId;
        public String placementId;
        public String param;
        public String identifier;
        public String extra;

        public AdRequest2 build() {
            return new AdRequest2(this);
        }
    }
}
