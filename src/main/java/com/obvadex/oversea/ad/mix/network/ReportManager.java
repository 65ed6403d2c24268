/*
 * Builds and sends ad event reports and keeps failed ones on disk. report collects request params,
 * user info, platform details, event type, error text, time, position and an optional module name
 * on TaskExecutor, then sendReport posts the JSON to REPORT_URL; on failure the same JSON is
 * written to a file named by its MD5 hex.
 */
package com.obvadex.oversea.ad.mix.network;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.oversea.ad.bean.DnErrorInfo;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.global.DnEventType;
import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.ad.global.DnPlaceAttribute;
import com.obvadex.oversea.ad.listener.DnHttpCallBack;
import com.obvadex.oversea.ad.mix.util.FileUtil;
import com.obvadex.oversea.ad.mix.util.Md5Util;
import com.obvadex.oversea.ad.mix.util.ReportParams;
import com.obvadex.oversea.ad.mix.util.TaskExecutor;
import com.obvadex.oversea.ad.utils.DnLogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 上报管理器
 */
public class ReportManager {

    /**
     * 上报接口
     * @param adInfo 广告位信息
     * @param eventType 事件类型
     * @param placeAttribute 上报属性
     * @param  platform 广告平台
     * @param errMsg 错误调试信息
     */
    public void report(ObvaDexAD adInfo, DnEventType eventType,
                       DnPlaceAttribute placeAttribute,String platform,
                       String errMsg) {
        // All building happens on TaskExecutor, so adInfo and placeAttribute are used only later;
        // a null in either throws inside the task rather than at the caller.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Context context = DnGlobalVariableParams.getInstance().mContext;
                LinkedHashMap<String,Object> params = ReportParams.buildRequestParams(context);
                params.put("user",ReportParams.buildUserInfo(context));
                params.put("union_info",buildUnionInfo(adInfo,platform,placeAttribute.name()));
                // 事件类型
                params.put("event_type",eventType.name());
                // err_msg is always present, as an empty string when errMsg is null or empty.
                if(TextUtils.isEmpty(errMsg)) {
                    params.put("err_msg","");
                } else {
                    params.put("err_msg",errMsg);
                }

                // 上报事件时间
                params.put("event_time",String.valueOf(System.currentTimeMillis()));

                // position_id falls back to the scene name when the position id is null or empty,
                // e.g. positionId "" with scene "home" gives "home"; buildUnionInfo applies the
                // same rule.
                if(TextUtils.isEmpty(adInfo.getPositionId())){
                    params.put("position_id", adInfo.getSceneName());
                } else {
                    params.put("position_id", adInfo.getPositionId());
                }

                // business is added only with a non-empty module name, so the key is absent
                // otherwise.
                if (!TextUtils.isEmpty(adInfo.getModuleName())) {
                    Map<String, Object> modulInfo = new LinkedHashMap<>();
                    modulInfo.put("module_name", adInfo.getModuleName());
                    params.put("business", modulInfo);
                }

                sendReport(params);

            }
        });
    }

    /**
     * 发送上报数据到服务端
     * @param params 上报的参数
     */
    private void sendReport(Map<String, Object> params){
        String json = new JSONObject(params).toString();

        HttpClient.getInstance().post(ApiUrls.REPORT_URL, json, new DnHttpCallBack<String >() {
            @Override
            public void onSuccess(String data) {
                // 上报成功的话，不做任何事情
            }

            @Override
            public void onError(DnErrorInfo error) {
                // 上报失败，需要缓存在本地，在下一次初始化的时候，继续上报
                String positionId = (String) params.get("position_id");
                if (params != null) {
                    DnLogUtils.d("DnSdk Report Fail Data PositionId:" + positionId + ",errMsg: " + error.getMessage());
                    // The map is serialized again from the same params, so the cached text matches
                    // what was sent.
                    String paramsJson = new JSONObject(params).toString();
                    cacheFailedReport(paramsJson);
                }

            }

        });

    }

    /**
     * 各个平台的广告消息
     */
    private Map<String, Object> buildUnionInfo(ObvaDexAD adInfo,String platform,String placeAttribute) {
        Map<String, Object> unionInfo = new LinkedHashMap<>();
        unionInfo.put("platform", platform);

        if(TextUtils.isEmpty(adInfo.getPositionId())){
            unionInfo.put("union_position_id", adInfo.getSceneName());
        } else {
            unionInfo.put("union_position_id", adInfo.getPositionId());
        }

        // place_attribute holds the enum constant name passed from report.
        unionInfo.put("place_attribute", placeAttribute);
        return unionInfo;
    }

    /**
     * 将上报失败的数据缓存，
     *
     * @param params 缓存的内容
     */
    private void cacheFailedReport(String params) {
        // Empty payloads are dropped without a file.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        // The name is the MD5 hex of the payload bytes, so identical payloads get the same file
        // name; the millisecond event_time in each payload makes such matches rare.
        String fileName = Md5Util.md5BytesToHex(params.getBytes());

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Writing happens on TaskExecutor, off the dnGlobalHandler thread where HttpClient
                // delivers onError.
                FileUtil.writeFile(fileName, params);
            }
        });
    }
}
