/*
 * Keeps the current login result and passes it to the rest of the app. LoginInfo.parse turns
 * server JSON into a LoginInfo. applyLoginInfo accepts a login only when its check passed and it
 * has a uid and a token. It then stores the login, sends an onLogin event to the bridge web views,
 * and updates the session token, the uid and the shared session data. buildLoginJson reads the
 * stored login back into that event JSON, using toJson, which writes every field except cpTag.
 */
package app.bridge;

import android.text.TextUtils;

import com.weldeza.ads.InviteBinder;
import com.weldeza.ads.ItemRegistry;
import com.weldeza.ads.SessionData;
import com.weldeza.ads.SessionHolder;
import com.weldeza.ads.SessionInfo;
import com.weldeza.ads.StringBuilderUtil;
import com.weldeza.ads.UserStateUpdater;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager2 {

    public static LoginManager2 instance;

    /**
     * Starts empty, so buildLoginJson returns null until applyLoginInfo stores an accepted login.
     */
    public AtomicReference<LoginInfo> loginInfo = new AtomicReference<>(null);

    // Stores a successful login, pushes it to the web views and syncs the session uid/token.
    public static void applyLoginInfo(LoginManager2 manager, LoginInfo info) {
        // A login with checkStatus false, a null uid or an empty token changes nothing. parse
        // fills uid with optInt, so a missing uid arrives as 0, not null.
        if (info.checkStatus && info.uid != null && !TextUtils.isEmpty(info.token)) {
            manager.loginInfo.set(info);
            BridgeWebViewManager webViewManager = BridgeWebViewManager.getInstance();
            // The JSON is built after the set, so it reflects this login. It is dispatched only
            // when at least one web view exists.
            String loginJson = manager.buildLoginJson();
            if (webViewManager.hasWebViews()) {
                webViewManager.dispatchEvent(loginJson);
            }
            // Turns the numeric uid into text, so 1024 becomes "1024", to compare it with the
            // session's string uid.
            String uid = StringBuilderUtil.newBuilder("").append(info.uid).toString();
            String token = info.token;
            // The token and uid are written only when they differ. Only a uid change marks the
            // user as changed, binds the invite and reloads items. A repeat login with the same
            // uid skips all of that.
            if (!token.equals(SessionInfo.getInstance().getToken())) {
                SessionInfo.getInstance().setToken(token);
            }
            if (!uid.equals(SessionInfo.getInstance().getUid())) {
                SessionInfo.getInstance().setUid(uid);
                UserStateUpdater.instance.userChanged.set(true);
                InviteBinder.getInstance().bindInvite();
                ItemRegistry.getInstance().reload();
            }
            Integer sessionUid = info.uid;
            String sessionToken = info.token;
            // The session data is updated only when the holder already has a value. Without one,
            // the web views are not asked to refresh the user.
            SessionData sessionData = SessionHolder.getSessionData();
            if (sessionData != null) {
                sessionData.uid = sessionUid;
                sessionData.token = sessionToken;
                SessionHolder.current.set(sessionData);
                BridgeWebViewManager updatedManager = BridgeWebViewManager.getInstance();
                if (updatedManager.hasWebViews()) {
                    updatedManager.refreshUser();
                }
            }
        }
    }

    /**
     * Creates the single instance on first use. It checks again inside the class lock, so two
     * threads racing here create only one.
     */
    public static LoginManager2 getInstance() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null) {
                    instance = new LoginManager2();
                }
            }
        }
        return instance;
    }

    public String buildLoginJson() {
        // Returns null when no login is stored or when building fails. Otherwise it returns text
        // like {"event":"onLogin","data":{...}}.
        if (loginInfo.get() == null) {
            return null;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("event", "onLogin");
            result.put("data", LoginInfo.toJson(loginInfo.get()));
            return result.toString();
        } catch (JSONException ignore) {
        }
        return null;
    }

    public static class LoginInfo {
        public boolean checkStatus, newUser;
        public String checkMsg, token;
        public Integer uid, newUserRewardAmount, newUserRewardCash, newUserRewardGold, newUserRewardRupee;
        public CpTag cpTag;

        /**
         * Returns null when jsonData does not parse as a JSON object. Absent fields fall back to
         * false for optBoolean, an empty string for optString and 0 for optInt.
         */
        public static LoginInfo parse(String jsonData) {
            try {
                LoginInfo loginInfo = new LoginInfo();
                JSONObject jsonObject = new JSONObject(jsonData);
                loginInfo.checkStatus = jsonObject.optBoolean("checkStatus");
                loginInfo.newUser = jsonObject.optBoolean("isNewUser");
                loginInfo.checkMsg = jsonObject.optString("checkMsg");
                loginInfo.uid = jsonObject.optInt("uid");
                loginInfo.token = jsonObject.optString("token");
                loginInfo.newUserRewardAmount = jsonObject.optInt("newUserRewardAmount");
                loginInfo.newUserRewardCash = jsonObject.optInt("newUserRewardCash");
                loginInfo.newUserRewardGold = jsonObject.optInt("newUserRewardGold");
                loginInfo.newUserRewardRupee = jsonObject.optInt("newUserRewardRupee");
                JSONObject cpTagJsonObject = jsonObject.optJSONObject("cpTag");
                // cpTag stays null unless the input has a cpTag object.
                if (cpTagJsonObject != null) {
                    loginInfo.cpTag = new CpTag();
                    loginInfo.cpTag.showRiskView = cpTagJsonObject.optInt("showRiskView");
                    // read but not stored
                    cpTagJsonObject.optInt("isExperienceAccount");
                    cpTagJsonObject.optInt("isLinkExperienceAccount");
                    loginInfo.cpTag.userBound = cpTagJsonObject.optInt("userBound");
                    JSONObject owPlateJsonObject = cpTagJsonObject.optJSONObject("owPlate");
                    // owPlate stays null unless the object has at least one key. Each key maps to
                    // its array's non-empty strings. Keys that are empty, or whose value is not a
                    // non-empty array, are skipped. For example, {"a":["x",""],"b":[],"c":[""]}
                    // gives {a=[x], c=[]}.
                    if (owPlateJsonObject != null && owPlateJsonObject.names() != null && owPlateJsonObject.names().length() > 0) {
                        // A LinkedHashMap keeps keys in the order that names() returns them.
                        loginInfo.cpTag.owPlate = new LinkedHashMap<>();
                        JSONArray keys = owPlateJsonObject.names();
                        for (int index = 0; index < keys.length(); index++) {
                            String key = keys.optString(index);
                            if (TextUtils.isEmpty(key)) {
                                continue;
                            }
                            JSONArray values = owPlateJsonObject.optJSONArray(key);
                            if (values == null || values.length() <= 0) {
                                continue;
                            }
                            List<String> valueList = new ArrayList<>();
                            for (int y = 0; y < values.length(); y++) {
                                String value = values.optString(y);
                                if (TextUtils.isEmpty(value)) {
                                    continue;
                                }
                                valueList.add(value);
                            }
                            loginInfo.cpTag.owPlate.put(key, valueList);
                        }
                    }
                }
                return loginInfo;
            } catch (JSONException ignore) {
            }
            return null;
        }

        /**
         * Writes the top-level fields under the same keys that parse reads, but does not write
         * cpTag. A null field such as a null checkMsg has its key left out by put. Returns null
         * only if put throws.
         */
        public static JSONObject toJson(LoginInfo loginInfo) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("checkStatus", loginInfo.checkStatus);
                jsonObject.put("isNewUser", loginInfo.newUser);
                jsonObject.put("checkMsg", loginInfo.checkMsg);
                jsonObject.put("uid", loginInfo.uid);
                jsonObject.put("token", loginInfo.token);
                jsonObject.put("newUserRewardAmount", loginInfo.newUserRewardAmount);
                jsonObject.put("newUserRewardCash", loginInfo.newUserRewardCash);
                jsonObject.put("newUserRewardGold", loginInfo.newUserRewardGold);
                jsonObject.put("newUserRewardRupee", loginInfo.newUserRewardRupee);
                return jsonObject;
            } catch (JSONException ignore) {
            }
            return null;
        }
    }

    /**
     * Holds part of the login's cpTag. showRiskView and userBound are read with optInt, so they
     * are 0 when absent, and owPlate is built by parse.
     */
    public static class CpTag {
        public Integer showRiskView, userBound;
        public LinkedHashMap<String, List<String>> owPlate;
    }
}
