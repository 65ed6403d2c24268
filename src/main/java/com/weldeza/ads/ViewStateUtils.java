/*
 * A static-only helper with a private constructor; buildBoundsJson turns four ints into an object
 * with the keys x, y, width and height.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON forms of a view's state for the view tree walk (ViewTreeTraverser).
 */
public final class ViewStateUtils {
    private ViewStateUtils() {
    }

    /**
     * A view's place on screen and its size.
     */
    public static JSONObject buildBoundsJson(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException e) {
            // put with a non-null name and an int value does not throw
        }
        // The return sits outside the try, so the caller always receives a non-null object.
        return bounds;
    }
}
