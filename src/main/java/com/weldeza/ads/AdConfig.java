package com.weldeza.ads;

public class AdConfig {

    public AdConfig(Builder builder) {
    }

    /** The address a tracked request went to, and its result (AdInfoConverter.trackRequest reads them). */
    public String url;
    public String result;

    public String getUrl() {
        return url;
    }

    public String getResult() {
        return result;
    }

    public static class Builder {
        public int value;
    }
}
