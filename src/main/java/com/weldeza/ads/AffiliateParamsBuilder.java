package com.weldeza.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON payload.
 *
 * <p>Supports two modes: basic (any type other than 1 and 2) and extended (1, 2).
 */
public class AffiliateParamsBuilder extends BaseRequest2 {
  public final int buildType;
  public String offerId;
  public String clickId;

  /**
   * Creates a builder with the given mode.
   *
   * @param buildType The mode to use for building the string.
   */
  public AffiliateParamsBuilder(int buildType) {
    this.buildType = buildType;
  }

  @Override
  public String build() {
    // Stays null when a required id is empty or building the JSON fails, so callers get null
    // rather than a partial payload.
    String jsonString = null;
    switch (buildType) {
      default:
        // Basic payload - UID, code and source type, without common params
        if (!TextUtils.isEmpty(offerId) && !TextUtils.isEmpty(clickId)) {
          try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", ConfigManager.getInstance().getUid());
            jsonObject.put("code", offerId);
            jsonObject.put("afSourceType", this.clickId);
            jsonString = jsonObject.toString();
          } catch (JSONException e) {
            // The failure is only printed, and build returns null.
            e.printStackTrace();
          }
        }
        break;
      case 0x01:
        // Full payload with defaults and UID
      {
        try {
          // Mode 1 checks nothing. With org.json, putting a null id leaves that key out instead of
          // failing.
          JSONObject jsonObject = new JSONObject();
          jsonObject.put("uid", ConfigManager.getInstance().getUid());
          jsonObject.put("offerId", offerId);
          jsonObject.put("clickId", clickId);
          JSONObject resultObject = addCommonParams(jsonObject);
          jsonString = resultObject.toString();
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      break;
      case 0x02:
        // Same as 0x01, but only built when the UID, offer id and click id are all set
      {
        // A missing uid skips the payload in this mode only.
        if (TextUtils.isEmpty(ConfigManager.getInstance().getUid())
                || TextUtils.isEmpty(offerId) || TextUtils.isEmpty(clickId)) {
          break;
        }
        try {
          JSONObject jsonObject = new JSONObject();
          jsonObject.put("uid", ConfigManager.getInstance().getUid());
          jsonObject.put("offerId", offerId);
          jsonObject.put("clickId", clickId);
          JSONObject resultObject = addCommonParams(jsonObject);
          jsonString = resultObject.toString();
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      break;
    }
    return jsonString;
  }

}
