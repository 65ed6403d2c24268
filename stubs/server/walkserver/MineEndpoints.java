// Stand-in for the app's backend, which can't be had here: the endpoints the Mine tab's settings call.
package server.walkserver;

import com.google.gson.JsonObject;
import java.util.Map;

/** Account deletion and the update check. */
final class MineEndpoints {
    private MineEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.user.User/deleteAccount", MineEndpoints::deleteAccount);
        routes.put("/twirp/earn.home.Home/apkInfo", MineEndpoints::apkInfo);
    }

    /** Deletes the caller's user (by its token); its token no longer works afterwards. */
    static Object deleteAccount(Endpoint.Call call) throws ApiError {
        User user = call.store.userByToken(call.token);
        if (user == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "token invalid");
        }
        call.store.deleteUser(user);
        return new JsonObject();
    }

    /** The newest release; the body names the package and channel, which share one release here. */
    static Object apkInfo(Endpoint.Call call) {
        return call.store.release;
    }
}
