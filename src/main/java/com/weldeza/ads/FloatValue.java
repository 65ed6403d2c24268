/*
 * Two float settings and a scale; the two settings are registered in values, so JsonModel handles
 * them with the rest of the settings.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The item part of a layout's settings (AnimationSettings.timer): the top item's height (maxCount) and top margin
 * (fadeRatio), each a share of the item width (StackedLayout), read from and written to json with the rest of the
 * settings; value is the scale the owning settings set for it.
 */
public class FloatValue extends JsonModel {

    public JsonValue<Float> maxCount;
    public JsonValue<Float> fadeRatio;
    public AtomicReference<Float> value;

    @Override
    public void init() {
        // Fields are set here, not where they are declared: JsonModel calls init() from its constructor.
        // A container width of 864 gives an item height of 432.
        maxCount = new JsonValue<>(0.5f);
        values.put("maxCount", maxCount);
        // The default 0 means no top margin.
        fadeRatio = new JsonValue<>(0f);
        values.put("fadeRatio", fadeRatio);
        // Starts at 1.0, which means unscaled; held in an AtomicReference so a value set on one
        // thread is seen on others.
        value = new AtomicReference<>(1.0f);
    }
}
