/*
 * When run, reports the owner's current playback position to the listener's callback, passing -1
 * if the owner has no position source; without a callback it does nothing.
 */
package com.weldeza.ads;

public class LoadCallbackTask  extends BaseLoadTask  {

    public final RequestInfo listener;
    public final PageOwner owner;
    public LoadCallbackTask(PageOwner pageOwner, String url, RequestInfo request, RequestInfo listener) {
        super(url, request);
        this.owner = pageOwner;
        this.listener = listener;
    }


    @Override
    public void execute() {
        if (listener.callback != null) {
            CoerceLimits ec = owner.positionSource;
            long playTime = -1;
            if (ec != null) {
                playTime = ec.getPosition();
            }
            listener.callback.onPosition(playTime);
        }
    }
}
