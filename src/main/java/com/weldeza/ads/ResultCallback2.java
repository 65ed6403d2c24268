/*
 * Image-load callback that, when enabled, reports bad outcomes to Context2. Each report reuses one
 * b object created in the constructor, setting a code and its message from ErrorCodes.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.h.a.b;

public class ResultCallback2 implements ImageCallback {
    public boolean enabled;
    public Object target;

    /**
     * With false, target stays null and both callbacks do nothing.
     */
    public ResultCallback2(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            this.target = new b<>();
        }
    }

    @Override
    public void onSuccess(ImageResult response) {
        if (enabled && target != null) {
            // A success with no response or null data is reported as code 202; a success with data
            // reports nothing.
            if (response == null || response.data == null) {
                ((b) target).T6zqwhxG = 202;
                ((b) target).qFOv7pZ6 = ErrorCodes.getMessage(202);
                Context2.getInstance().report((b) target);
            }
        }
    }

    @Override
    public void onFail(int i, String s, Throwable throwable) {
        // Every failure is reported as code 201, overwriting the fields of any earlier report; the
        // arguments are ignored.
        if (enabled && target != null) {
            ((b) target).T6zqwhxG = 201;
            ((b) target).qFOv7pZ6 = ErrorCodes.getMessage(201);
            Context2.getInstance().report((b) target);
        }
    }
}
