/*
 * Declares four animation settings with defaults (max count 1, fade ratio 0.9, start alpha 0, and
 * a float timer) and registers each in the inherited values map under a key produced by the shared
 * decoder, so the JsonModel base can read or fill them by key; getMaxCount unwraps the count.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

public class AnimationSettings extends JsonModel {

    public JsonValue<Integer> maxCount;
    public JsonValue<Float> fadeRatio;
    public JsonValue<Float> startAlpha;
    public FloatValue timer;

    public int getMaxCount() {
        return maxCount.getValue();
    }

    @Override
    public void init() {
        byte[] fieldKey = {};
        StringDecoder decoder = Decoders.instance;
        String maxCountKey = decoder.xorDecode(fieldKey, new byte[]{});
        maxCount = new JsonValue<>(1);
        values.put(maxCountKey, maxCount);
        String temField = decoder.xorDecode(new byte[]{}, new byte[]{});
        fadeRatio = new JsonValue<>(0.9f);
        values.put(temField, fadeRatio);
        String temField1 = decoder.xorDecode(new byte[]{}, new byte[]{});
        startAlpha = new JsonValue<>(0f);
        values.put(temField1, startAlpha);
        String field1key = decoder.xorDecode(new byte[]{}, new byte[]{});
        timer = new FloatValue();
        values.put(field1key, timer);
        // Math.max(0.0F, 1.0F) is 1.0, so the timer holds 1.0 after init; every field stays null
        // until init has run.
        timer.value.set(Math.max(0.0F, 1.0F));
    }
}
