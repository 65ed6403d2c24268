/*
 * Holds an AdModel and its AdSettings in final fields behind the kVPnpK interface.
 */
package com.weldeza.ads;

public class ModelPair implements com.dravodex.sdk.Model.kVPnpK {
    public final AdModel model;
    public final AdSettings settings;

    public ModelPair(AdModel model, AdSettings settings) {
        this.model = model;
        this.settings = settings;
    }
}
