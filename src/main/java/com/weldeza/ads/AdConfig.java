package com.weldeza.ads;

public class AdConfig {

    public AdConfig(Builder builder) {
    }

    public static class Builder {
        public int value;
    }
}
