/*
 * Passes each JS event name and its JSON payload straight to the MoCLuCHt method of the activity's
 * zbAXRrpn object, with no filtering.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;

import org.json.JSONObject;

/**
 * 将事件转发给 TTPlayableLandingPageActivity 处理。
 */
public class PlayableEventBridge implements JsEventCallback {

   public final TTPlayableLandingPageActivity activity;

   public PlayableEventBridge(TTPlayableLandingPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void dispatchEvent(String eventName, JSONObject eventData) {
      activity.zbAXRrpn.MoCLuCHt(eventName, eventData);
   }
}
