package com.weldeza.ads;

import android.os.Handler;

/**
 * Updates the controller's state and sends message 107 with the payload to the controller's
 * handler, if it has one.
 */
public class HandlerMessageTask implements Runnable {
  public final AdVideoController player;
  public final com.bykv.vk.openvk.component.video.api.c.c payload;

  public HandlerMessageTask(
      AdVideoController player, com.bykv.vk.openvk.component.video.api.c.c payload) {
    this.player = player;
    this.payload = payload;
  }

  @Override
  public void run() {
    // The state is updated before the message is sent, so the handler gets message 107 only after
    // the update.
    AdVideoController.updateState(player);

    Handler h = player.handler;
    // Without a handler, only the state update happens.
    if (h != null) {
      h.obtainMessage(107, payload).sendToTarget();
    }
  }
}
