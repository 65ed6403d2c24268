/*
 * Wraps Firebase Analytics as a singleton: init creates the FirebaseAnalytics instance, and
 * logEvent converts a JSONObject into a Bundle before sending the event.
 */
package com.obvadex.oversea.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 谷歌事件上报util
 **/
public class DnAnalyticsUtils {

    private static final String TAG = "DnAnalytics";

    /**
     * Stays null until init is called; logEvent then drops events.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public static class SingletonHolder {
        private static final DnAnalyticsUtils sInstance = new DnAnalyticsUtils();

        private SingletonHolder() {
        }
    }

    private DnAnalyticsUtils() {
    }

    public static DnAnalyticsUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    public void init(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * 记录事件信息
     *
     * @param eventName  事件名
     * @param jsonObject 参数
     */
    public void logEvent(String eventName, JSONObject jsonObject) {
        try {
            Bundle params = new Bundle();
            // For example, {"level":3,"win":true} becomes the strings "3" and "true"; a JSON null
            // becomes "null".
            if (jsonObject != null) {
                for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {

                    String key = keys.next();
                    // Each value is stored as its string form, whatever its JSON type.
                    params.putString(key, String.valueOf(jsonObject.opt(key)));
                }
            }
            // Events with a null or empty name are not sent, though the Bundle is still built.
            if (!TextUtils.isEmpty(eventName) && mFirebaseAnalytics != null) {
                mFirebaseAnalytics.logEvent(eventName, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置公共参数
     *
     * @param bundle 公共参数
     */
    public void setDefaultEventParameters(Bundle bundle) {
        // Requires init first, as the field is used with no null check.
        mFirebaseAnalytics.setDefaultEventParameters(bundle);
    }
}
