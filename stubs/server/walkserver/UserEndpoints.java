// Stand-in for the app's backend, which can't be had here: the earn.user.User endpoints of the replacement server.
package server.walkserver;

import com.google.gson.JsonElement;
import java.util.Map;

/** Login and refresh: the user record the app keeps (UserInfoBean), keyed by its token. */
final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.user.User/login", UserEndpoints::login);
        routes.put("/twirp/earn.user.User/refresh", UserEndpoints::refresh);
    }

    /** Creates a user and its token; is_new is true only in this answer. */
    static Object login(Endpoint.Call call) {
        User user = call.store.createUser();
        JsonElement data = WalkServer.GSON.toJsonTree(user);
        user.isNew = false;
        return data;
    }

    /** The user of the token (Authorization header, else body "token"); an unknown token is refused. */
    static Object refresh(Endpoint.Call call) throws ApiError {
        String token = call.token != null ? call.token : call.bodyString("token");
        User user = call.store.userByToken(token);
        if (user == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "token invalid");
        }
        return user;
    }
}
