/*
 * The nested data object is created along with the holder, so data is non-null unless reassigned,
 * while guideText starts null.
 */
package com.weldeza.ads;

/**
 * What an interactive ad's view is built from: data holds its texts (guideText: the hint shown over the ad).
 */
public class AdInfo {
    public Data data = new Data();

    public static class Data {
        public String guideText;
    }
}
