/*
 * Defers one of four calls until run: each constructor records a kind from 0 to 3, a target, an
 * argument and a long value, and run casts them back and passes them to addMarker on one of the
 * two BaseRequest classes, to NlQVay2f on the holder's MoCLuCHt receiver, or to
 * ErrorReporter.reportAdInfo.
 */
package com.weldeza.ads;

import com.obvadex.ads.mediation.v2.network.BaseRequest;

import org.json.JSONObject;

public final class RequestDispatchTask implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;
  /**
   * Passed unchanged as the last argument of the forwarded call; run does not wait on it.
   */
  public final long delay;

  public RequestDispatchTask(BaseRequest request, String str, long value) {
    kind = 0;
    target = request;
    argument = str;
    delay = value;
  }

  public RequestDispatchTask(com.obvadex.network.BaseRequest request, String str, long value) {
    kind = 1;
    target = request;
    argument = str;
    delay = value;
  }

  public RequestDispatchTask(
      com.google.android.exoplayer2.video.kVPnpK.Xw6rDY holder, Object obj, long j) {
    kind = 2;
    target = holder;
    argument = obj;
    delay = j;
  }

  public RequestDispatchTask(AdInfo2 adInfo, JSONObject json, long value) {
    kind = 3;
    target = adInfo;
    argument = json;
    delay = value;
  }

  @Override
  public final void run() {
    // The casts hold because each kind is set only by the constructor taking those types; kind 3,
    // from the AdInfo2 constructor, reaches the default branch.
    switch (kind) {
      case 0:
        BaseRequest.addMarker((BaseRequest) target, (String) argument, delay);
        break;
      case 1:
        com.obvadex.network.BaseRequest.addMarker(
            (com.obvadex.network.BaseRequest) target, (String) argument, delay);
        break;
      case 2:
        {
          com.google.android.exoplayer2.video.kVPnpK.Xw6rDY holder =
              (com.google.android.exoplayer2.video.kVPnpK.Xw6rDY) target;
          com.google.android.exoplayer2.video.kVPnpK receiver = holder.MoCLuCHt;
          int ignoredValue = com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe;
          receiver.NlQVay2f(argument, delay);
        }
        break;
      default:
        ErrorReporter.reportAdInfo((AdInfo2) target, (JSONObject) argument, delay);
    }
  }
}
