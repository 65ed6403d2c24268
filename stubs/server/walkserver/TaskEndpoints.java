// Stand-in for the app's backend, which can't be had here: the task centre's /api endpoints of the replacement server.
package server.walkserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The task SDK's endpoints (shared/map/api.md group C). They answer with the flat envelope
 * {success, code, message, serverTime, ...fields} (see WalkServer). The caller is the task
 * session of the "token" header (from cp login), else the app user of the Authorization token.
 * Coins: 1 task-centre coin is 100 gold and 1 cent of cash, so the app shows coins * 100 as gold.
 */
final class TaskEndpoints {
    static final int USER_INVALID = 1001;
    static final int ALREADY_SIGNED_IN = 1002;
    static final int TASK_NOT_FOUND = 1003;
    static final int TASK_NOT_FINISHED = 1004;
    static final int REWARD_CLAIMED = 1005;
    static final int INVITATION_BOUND = 1006;
    static final int INVITATION_UNKNOWN = 1007;

    /** Coins for the 1st to 7th day of a sign-in streak; day 8 starts the week over. */
    static final int[] SIGN_IN_COINS = {10, 20, 30, 40, 50, 60, 100};

    private TaskEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/api/user/cp/interface/v3/v18", TaskEndpoints::cpLogin);
        routes.put(SDK_CONFIG_PATH, TaskEndpoints::sdkConfig);
        routes.put("/api/coin/user/related/golds", TaskEndpoints::golds);
        routes.put("/api/new/task/continuous/sign/in/info/v9", TaskEndpoints::signInInfo);
        routes.put("/api/new/task/continuous/sign/in/v9", TaskEndpoints::signIn);
        routes.put("/api/new/task/download/daily/mission", TaskEndpoints::dailyMissions);
        routes.put("/api/new/task/download/daily/mission/dailyIncrease", TaskEndpoints::dailyIncrease);
        routes.put("/api/new/task/download/daily/mission/getDailyNewsReward", TaskEndpoints::dailyReward);
        routes.put("/api/user/cp/interface/v1/v18", TaskEndpoints::cpInterface);
        routes.put("/api/user/register/v14", TaskEndpoints::register);
        routes.put("/api/user/register/v16", TaskEndpoints::register);
        routes.put("/api/new/task/download/listen/app/v10", call -> report(call, "listen", "appId", "taskId", "packageName"));
        routes.put("/api/new/task/download/report/click/push", call -> report(call, "click", "appId", "taskId", "packageName"));
        routes.put("/api/new/task/download/increase/v4", call -> report(call, "increase", "taskKey", "offerId", "slotId", "duration"));
        routes.put("/api/new/task/activity/query/doubleCoin", TaskEndpoints::doubleCoin);
        routes.put("/api/new/task/download/bind/invitation", TaskEndpoints::bindInvitation);
    }

    /** Where the task SDK's start asks for its config (com.weldeza.ads.TaskSdkStart). */
    static final String SDK_CONFIG_PATH = "/api/sdk/config";

    /** The task centre's page, which the config lists (served as a plain page: see WalkServer.sendPage). */
    static final String TASK_PAGE = "/task/earn.html";

    /**
     * The task SDK's config: origin, the task centre's host, is this server as the caller reached it (the Host
     * header: the walk.backend setting); ecs lists the task centre's page package, served from here; withdraw says
     * that the task centre offers withdrawals.
     */
    static Object sdkConfig(Endpoint.Call call) {
        String origin = "http://" + call.header("host");
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("id", 1);
        page.put("pageName", "earn");
        page.put("baseUrl", origin + TASK_PAGE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("origin", List.of(origin));
        answer.put("ecs", List.of(page));
        answer.put("withdraw", true);
        return answer;
    }

    /**
     * Logs the app user (body userId) into the task centre: the same session on every login.
     * Answers the LoginInfo fields that app/bridge/LoginManager2 reads.
     */
    static Object cpLogin(Endpoint.Call call) throws ApiError {
        String userId = call.bodyString("userId");
        User user = userId != null ? call.store.userById(userId) : call.store.userByToken(call.token);
        if (user == null) {
            throw new ApiError(USER_INVALID, "user invalid");
        }
        boolean isNew = call.store.taskAccountOf(user) == null;
        TaskAccount account = call.store.taskAccount(user);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("checkStatus", true);
        answer.put("isNewUser", isNew);
        answer.put("checkMsg", "");
        answer.put("uid", account.uid);
        answer.put("token", account.token);
        answer.put("newUserRewardAmount", 0);
        answer.put("newUserRewardCash", 0);
        answer.put("newUserRewardGold", 0);
        answer.put("newUserRewardRupee", 0);
        Map<String, Object> owPlate = new LinkedHashMap<>();
        owPlate.put("k", new ArrayList<>());
        Map<String, Object> cpTag = new LinkedHashMap<>();
        cpTag.put("showRiskView", false);
        cpTag.put("userBound", true);
        cpTag.put("owPlate", owPlate);
        answer.put("cpTag", cpTag);
        return answer;
    }

    /** The wallet: balance (coins, cash in cents), task and invite earnings, invite code. */
    static Object golds(Endpoint.Call call) throws ApiError {
        TaskAccount account = caller(call);
        int coins = account.user.gold / 100;
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("coins", coins);
        balance.put("amount", coins);
        balance.put("country", "US");
        balance.put("symbol", "$");
        Map<String, Object> taskAmount = new LinkedHashMap<>();
        taskAmount.put("coins", account.taskGold / 100);
        Map<String, Object> inviteAmount = new LinkedHashMap<>();
        inviteAmount.put("coins", 0);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("balance", balance);
        answer.put("taskAmount", taskAmount);
        answer.put("inviteAmount", inviteAmount);
        answer.put("inviteCode", account.inviteCode);
        return answer;
    }

    /** Today's sign-in state (SignInResponse): signed in or not, streak days, coins of the next or today's sign-in. */
    static Object signInInfo(Endpoint.Call call) throws ApiError {
        TaskAccount account = caller(call);
        LocalDate today = LocalDate.now();
        boolean signed = today.equals(account.lastSignDay);
        int days = streak(account, today);
        int coinsDay = signed ? days : days + 1;
        return signInAnswer(call, signed, days, SIGN_IN_COINS[(coinsDay - 1) % SIGN_IN_COINS.length]);
    }

    /** Signs in for today and credits the day's coins; a second sign-in on the same day is refused. */
    static Object signIn(Endpoint.Call call) throws ApiError {
        TaskAccount account = caller(call);
        LocalDate today = LocalDate.now();
        if (today.equals(account.lastSignDay)) {
            throw new ApiError(ALREADY_SIGNED_IN, "already signed in today");
        }
        account.signDays = streak(account, today) + 1;
        account.lastSignDay = today;
        int coins = SIGN_IN_COINS[(account.signDays - 1) % SIGN_IN_COINS.length];
        credit(account, coins);
        return signInAnswer(call, true, account.signDays, coins);
    }

    /** Today's missions with the caller's progress and status. */
    static Object dailyMissions(Endpoint.Call call) throws ApiError {
        TaskAccount account = caller(call);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (TaskAccount.Mission mission : account.missions(LocalDate.now()).values()) {
            tasks.add(missionAnswer(mission));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("tasks", tasks);
        return answer;
    }

    /** Adds body duration (seconds) to a mission; reaching the target makes it claimable. */
    static Object dailyIncrease(Endpoint.Call call) throws ApiError {
        TaskAccount account = caller(call);
        TaskAccount.Mission mission = mission(call, account);
        int duration = call.body.has("duration") ? call.body.get("duration").getAsInt() : 0;
        if (mission.status == TaskAccount.DOING && duration > 0) {
            mission.progress = Math.min(mission.spec.target, mission.progress + duration);
            if (mission.progress >= mission.spec.target) {
                mission.status = TaskAccount.CLAIMABLE;
            }
        }
        return missionAnswer(mission);
    }

    /** Credits a finished mission's coins once; an unfinished or already claimed mission is refused. */
    static Object dailyReward(Endpoint.Call call) throws ApiError {
        TaskAccount account = caller(call);
        TaskAccount.Mission mission = mission(call, account);
        if (mission.status == TaskAccount.DONE) {
            throw new ApiError(REWARD_CLAIMED, "reward already claimed");
        }
        if (mission.status != TaskAccount.CLAIMABLE) {
            throw new ApiError(TASK_NOT_FINISHED, "task not finished");
        }
        mission.status = TaskAccount.DONE;
        credit(account, mission.spec.coins);
        Map<String, Object> answer = missionAnswer(mission);
        answer.put("gold", account.user.gold);
        return answer;
    }

    /**
     * Registers the device (body sid) with the task centre (register v14 / v16): the device's
     * account on every call, opened on the first one. Answers the LoginResponse fields that
     * UserRequestHandler puts into the SDK session: uid, country, token, sid.
     */
    static Object register(Endpoint.Call call) throws ApiError {
        return registerAnswer(registerDevice(call));
    }

    /**
     * The cp interface login of the device (v1/v18): as register, plus "refresh", which tells the
     * app to read the user again (ConfigForwardingListener); true when this call opened the account.
     */
    static Object cpInterface(Endpoint.Call call) throws ApiError {
        boolean opened = knownAccount(call) == null;
        Map<String, Object> answer = registerAnswer(registerDevice(call));
        answer.put("refresh", opened);
        return answer;
    }

    /**
     * Records one task report of the caller (listen to an app install, a click on a pushed task,
     * a download task's increase) with the named body fields as sent.
     */
    static Object report(Endpoint.Call call, String kind, String... fieldNames) throws ApiError {
        TaskAccount account = caller(call);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : fieldNames) {
            fields.put(name, call.bodyString(name));
        }
        account.reports.add(new TaskAccount.Report(kind, fields));
        return null;
    }

    /**
     * Doubles one of the caller's gold awards (body id, as goldMultiple names it): credits its gold
     * once more to the user's balance; a second double of the same award is refused.
     */
    static Object doubleCoin(Endpoint.Call call) throws ApiError {
        TaskAccount account = caller(call);
        long id = HomeEndpoints.longField(call, "id");
        Rewards.Reward reward = call.store.rewards.get(id);
        if (reward == null || !reward.userId.equals(account.user.id)) {
            throw new ApiError(ApiError.NOT_FOUND, "no such reward");
        }
        if (reward.multiple != 0) {
            throw new ApiError(REWARD_CLAIMED, "reward already doubled");
        }
        reward.multiple = 2;
        account.user.gold += reward.gold;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", reward.id);
        answer.put("multiple", reward.multiple);
        answer.put("gold", reward.gold * reward.multiple);
        return answer;
    }

    /**
     * Binds the caller to the inviter whose invitation code is the body's name: once; a second
     * bind and an unknown code are refused.
     */
    static Object bindInvitation(Endpoint.Call call) throws ApiError {
        TaskAccount account = caller(call);
        if (account.invitedBy != null) {
            throw new ApiError(INVITATION_BOUND, "invitation already bound");
        }
        String code = call.bodyString("name");
        TaskAccount inviter = code == null ? null : call.store.taskAccountByInviteCode(code);
        if (inviter == null) {
            throw new ApiError(INVITATION_UNKNOWN, "unknown invitation code: " + code);
        }
        account.invitedBy = inviter;
        return null;
    }

    /** The device's task account: by sid, else the session's or app user's, else a new user's. */
    private static TaskAccount registerDevice(Endpoint.Call call) throws ApiError {
        String sid = call.bodyString("sid");
        if (sid == null || sid.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "sid param invalid");
        }
        TaskAccount account = knownAccount(call);
        if (account == null) {
            User user = call.store.userByToken(call.token);
            account = call.store.taskAccount(user != null ? user : call.store.createUser());
        }
        call.store.bindSid(sid, account);
        String country = call.bodyString("country");
        if (country != null && !country.isEmpty()) {
            account.country = country;
        }
        return account;
    }

    /** The task account the device (body sid), the session token or the app user already has, or null. */
    private static TaskAccount knownAccount(Endpoint.Call call) {
        TaskAccount account = call.store.taskAccountBySid(call.bodyString("sid"));
        if (account == null) {
            account = call.store.taskAccountByToken(call.header("token"));
        }
        if (account == null) {
            User user = call.store.userByToken(call.token);
            account = user == null ? null : call.store.taskAccountOf(user);
        }
        return account;
    }

    private static Map<String, Object> registerAnswer(TaskAccount account) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("uid", account.uid);
        if (account.country != null) {
            answer.put("country", account.country);
        }
        answer.put("token", account.token);
        answer.put("sid", account.sid);
        return answer;
    }

    private static TaskAccount caller(Endpoint.Call call) throws ApiError {
        TaskAccount account = call.store.taskAccountByToken(call.header("token"));
        if (account == null) {
            User user = call.store.userByToken(call.token);
            if (user != null) {
                account = call.store.taskAccount(user);
            }
        }
        if (account == null) {
            throw new ApiError(USER_INVALID, "user invalid");
        }
        return account;
    }

    private static TaskAccount.Mission mission(Endpoint.Call call, TaskAccount account) throws ApiError {
        String taskKey = call.bodyString("taskKey");
        TaskAccount.Mission mission = taskKey == null ? null : account.missions(LocalDate.now()).get(taskKey);
        if (mission == null) {
            throw new ApiError(TASK_NOT_FOUND, "task not found: " + taskKey);
        }
        return mission;
    }

    /** Streak days that still count today: the stored streak if the last sign-in was today or yesterday, else 0. */
    private static int streak(TaskAccount account, LocalDate today) {
        if (account.lastSignDay == null) {
            return 0;
        }
        if (account.lastSignDay.equals(today) || account.lastSignDay.equals(today.minusDays(1))) {
            return account.signDays;
        }
        return 0;
    }

    private static void credit(TaskAccount account, int coins) {
        account.user.gold += coins * 100;
        account.taskGold += coins * 100;
    }

    private static Map<String, Object> signInAnswer(Endpoint.Call call, boolean signed, int days, int coins) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("signInFlag", signed);
        answer.put("days", days);
        answer.put("coins", coins);
        answer.put("userCount", call.store.signedInToday(LocalDate.now()));
        return answer;
    }

    private static Map<String, Object> missionAnswer(TaskAccount.Mission mission) {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("taskKey", mission.spec.taskKey);
        task.put("title", mission.spec.title);
        task.put("target", mission.spec.target);
        task.put("progress", mission.progress);
        task.put("coins", mission.spec.coins);
        task.put("status", mission.status);
        return task;
    }
}
