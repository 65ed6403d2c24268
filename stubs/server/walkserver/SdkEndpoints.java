// Stand-in for the ad SDK's server, which can't be had here: its init and report endpoints.
package server.walkserver;

import com.google.gson.JsonObject;
import java.util.Map;

/** The ad mediation SDK's calls (InitRequester, ReportManager, FailReportUploader). */
final class SdkEndpoints {
    private SdkEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.home.Home/init", SdkEndpoints::init);
        routes.put("/twirp/earn.report.Report/report", SdkEndpoints::report);
    }

    /** Records the device that started the SDK (its suuid and advertising id) and answers with the SDK config. */
    static Object init(Endpoint.Call call) throws ApiError {
        JsonObject app = object(call.body, "app");
        if (app == null || !app.has("package_name")) {
            throw new ApiError(ApiError.BAD_REQUEST, "app.package_name is required");
        }
        JsonObject device = object(call.body, "device");
        String suuid = device == null || !device.has("suuid") ? "" : device.get("suuid").getAsString();
        call.store.sdkInit(app.get("package_name").getAsString(), suuid);
        String gaid = device == null || !device.has("gaid") ? "" : device.get("gaid").getAsString();
        call.store.sdkGaid(app.get("package_name").getAsString(), suuid, gaid);
        return call.store.sdkConfig;
    }

    /** Keeps one ad event (request, impression, click, video end, ...). */
    static Object report(Endpoint.Call call) throws ApiError {
        String eventType = call.bodyString("event_type");
        if (eventType == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "event_type is required");
        }
        JsonObject union = object(call.body, "union_info");
        String platform = union == null || !union.has("platform") || union.get("platform").isJsonNull()
                ? "" : union.get("platform").getAsString();
        call.store.sdkReport(new Store.AdEvent(eventType, call.bodyString("position_id"), platform,
                call.bodyString("err_msg")));
        return null;
    }

    private static JsonObject object(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name) : null;
    }
}
