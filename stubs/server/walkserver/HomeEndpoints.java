// Stand-in for the app's backend, which can't be had here: the walk home endpoints of the replacement server.
package server.walkserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The walk home (WalkViewModel, ZouFragment, RunningRecordActivity, WalkGoldProvider): step
 * reports and the step-to-gold exchange, the step history, the lucky-gold bubbles, the day's
 * tasks, the new-user red packet and the doubling of an award. Every award goes to User.gold and
 * into the reward ledger, whose id the app sends back to double it.
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.step.Step/refreshStep", HomeEndpoints::refreshStep);
        routes.put("/twirp/earn.step.Step/drawStep", HomeEndpoints::drawStep);
        routes.put("/twirp/earn.step.Step/historyStep", HomeEndpoints::historyStep);
        routes.put("/twirp/earn.home.Home/getGoldList", HomeEndpoints::getGoldList);
        routes.put("/twirp/earn.home.Home/drawGold", HomeEndpoints::drawGold);
        routes.put("/twirp/earn.home.Home/getTaskList", HomeEndpoints::getTaskList);
        routes.put("/twirp/earn.home.Home/reportTaskProcess", HomeEndpoints::reportTaskProcess);
        routes.put("/twirp/earn.home.Home/drawTaskGold", HomeEndpoints::drawTaskGold);
        routes.put("/earn/earn.reward.Reward/getNewUserRedPack", HomeEndpoints::getNewUserRedPack);
        routes.put("/earn/earn.reward.Reward/drawUserRedPack", HomeEndpoints::drawUserRedPack);
        routes.put("/earn/earn.reward.Reward/goldMultiple", HomeEndpoints::goldMultiple);
    }

    /** The caller: the user of the token, else the user of the body's user_id. */
    static User user(Endpoint.Call call) throws ApiError {
        User user = call.store.userByToken(call.token);
        if (user == null) {
            user = call.store.userById(call.bodyString("user_id"));
        }
        if (user == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "no user");
        }
        return user;
    }

    /** The caller by token only (requests that carry no user_id). */
    static User tokenUser(Endpoint.Call call) throws ApiError {
        User user = call.store.userByToken(call.token);
        if (user == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "token invalid");
        }
        return user;
    }

    static int intField(Endpoint.Call call, String name) throws ApiError {
        String value = call.bodyString(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing " + name);
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "bad " + name);
        }
    }

    static long longField(Endpoint.Call call, String name) throws ApiError {
        String value = call.bodyString(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing " + name);
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "bad " + name);
        }
    }

    /** md5("<step>&<ts>&YOUR_SIGN_SALT") in lower-case hex, as StepRefreshRepository signs a report. */
    static String stepSign(String step, String ts) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((step + "&" + ts + "&YOUR_SIGN_SALT").getBytes(StandardCharsets.ISO_8859_1));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The step screen's data: the exchange on offer, today's stage and today's steps (RunExchangeBean). */
    static Map<String, Object> stepData(HomeBook book, HomeBook.Walker walker) {
        Map<String, Object> exchange = new LinkedHashMap<>();
        exchange.put("id", walker.exchangeId());
        exchange.put("gold", walker.exchangeGold());
        exchange.put("min", Rewards.MIN_MULTIPLE);
        exchange.put("max", Rewards.MAX_MULTIPLE);

        int index = book.stageIndex(walker);
        int goal = HomeBook.STAGES[index];
        boolean reached = walker.step >= goal;
        Map<String, Object> stage = new LinkedHashMap<>();
        stage.put("name", "Stage " + (index + 1));
        stage.put("text", "Walk " + goal + " steps");
        stage.put("id", index + 1);
        stage.put("status", reached ? 1 : 0);
        stage.put("step", Math.min(walker.step, goal));
        stage.put("gold", walker.exchangeGold());
        stage.put("msg", reached ? "All stages reached today" : (goal - walker.step) + " steps to go");
        stage.put("can_draw", walker.exchangeGold() > 0 ? 1 : 0);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exchange", exchange);
        data.put("stage", stage);
        data.put("step", walker.step);
        return data;
    }

    /**
     * A step report (GET: the fields come as query parameters). A signed report must carry the
     * right signature. Answers with the day's steps as the server counts them and the exchange on
     * offer.
     */
    static Object refreshStep(Endpoint.Call call) throws ApiError {
        User user = user(call);
        HomeBook book = call.store.home;
        HomeBook.Walker walker = book.walker(user.id);
        String step = call.bodyString("step");
        String sign = call.bodyString("sign");
        if (sign != null && !sign.isEmpty() && !sign.equals(stepSign(step, call.bodyString("ts")))) {
            throw new ApiError(ApiError.BAD_REQUEST, "bad sign");
        }
        if (step != null && !step.isEmpty()) {
            book.reportStep(walker, intField(call, "step"));
        }
        return stepData(book, walker);
    }

    /** Exchanges steps for gold: the exchange named by id, for at most the gold that it offers. */
    static Object drawStep(Endpoint.Call call) throws ApiError {
        User user = user(call);
        HomeBook.Walker walker = call.store.home.walker(user.id);
        String id = call.bodyString("id");
        if (!walker.exchangeId().equals(id)) {
            throw new ApiError(ApiError.BAD_REQUEST, "exchange no longer on offer");
        }
        int gold = intField(call, "gold");
        if (gold <= 0 || gold > walker.exchangeGold()) {
            throw new ApiError(ApiError.BAD_REQUEST, "not enough steps");
        }
        walker.exchangedSteps += gold * HomeBook.STEPS_PER_GOLD;
        return Rewards.toData(call.store.rewards.grant(user, gold));
    }

    /** The user's steps of each day reported, oldest first, with distance, time, calories and the share of the goal. */
    static Object historyStep(Endpoint.Call call) throws ApiError {
        User user = user(call);
        HomeBook.Walker walker = call.store.home.walker(user.id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<LocalDate, Integer> day : walker.history.entrySet()) {
            int step = day.getValue();
            // About 100 steps a minute; 0.7 m and 0.04 kcal a step.
            int minutes = step / 100;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date", day.getKey().toString());
            item.put("step", step);
            item.put("goal", HomeBook.DAILY_STEP_CAP);
            item.put("kilom", Math.round(step * 0.7f / 10f) / 100f);
            item.put("mint", minutes % 60);
            item.put("hour", minutes / 60);
            item.put("calorie", Math.round(step * 0.04f * 10f) / 10f);
            item.put("perc", Math.min(100, step * 100 / HomeBook.DAILY_STEP_CAP));
            list.add(item);
        }
        return list;
    }

    /** The bubbles in their slots (LuckGoldBean: {golds: [GoldBean]}); an empty slot is left out. */
    static Object getGoldList(Endpoint.Call call) throws ApiError {
        User user = user(call);
        HomeBook.Walker walker = call.store.home.walker(user.id);
        List<Map<String, Object>> golds = new ArrayList<>();
        for (HomeBook.Bubble bubble : walker.bubbles) {
            if (bubble == null) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", bubble.id);
            item.put("name", bubble.name);
            item.put("value", bubble.value);
            item.put("min", Rewards.MIN_MULTIPLE);
            item.put("max", Rewards.MAX_MULTIPLE);
            item.put("index", bubble.index);
            golds.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("golds", golds);
        return data;
    }

    /** Collects the bubble of this id (the body is the app's GoldBean); its slot refills. */
    static Object drawGold(Endpoint.Call call) throws ApiError {
        User user = tokenUser(call);
        HomeBook book = call.store.home;
        HomeBook.Walker walker = book.walker(user.id);
        String id = call.bodyString("id");
        for (int i = 0; i < walker.bubbles.length; i++) {
            HomeBook.Bubble bubble = walker.bubbles[i];
            if (bubble != null && bubble.id.equals(id)) {
                book.refill(walker, i);
                return Rewards.toData(call.store.rewards.grant(user, bubble.value));
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "no such gold");
    }

    /** The day's tasks with the user's progress ({tasks: [WalkTaskBean]}). */
    static Object getTaskList(Endpoint.Call call) throws ApiError {
        User user = tokenUser(call);
        Store store = call.store;
        HomeBook.Walker walker = store.home.walker(user.id);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (HomeBook.Task task : walker.tasks) {
            if (task.type == 2 && task.done < task.total && joinedTomorrow(store, user.id)) {
                task.done = task.total;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", task.id);
            item.put("title", task.title);
            item.put("value", String.valueOf(task.gold));
            item.put("desc", task.desc);
            item.put("icon", "");
            item.put("type", task.type);
            item.put("status", task.status());
            item.put("total_num", task.total);
            item.put("done_num", task.done);
            tasks.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tasks", tasks);
        return data;
    }

    /** Whether the user has signed up for tomorrow's period of any step challenge. */
    static boolean joinedTomorrow(Store store, String userId) {
        ChallengeBook challenges = store.challenges;
        LocalDate tomorrow = challenges.today().plusDays(1);
        for (int level : ChallengeBook.BASE_JACKPOT.keySet()) {
            if (challenges.period(level, tomorrow).entries.containsKey(userId)) {
                return true;
            }
        }
        return false;
    }

    /** One more done of the task of this type (after its ad); a task already done is refused. */
    static Object reportTaskProcess(Endpoint.Call call) throws ApiError {
        User user = tokenUser(call);
        HomeBook.Walker walker = call.store.home.walker(user.id);
        int type = intField(call, "type");
        for (HomeBook.Task task : walker.tasks) {
            if (task.type == type) {
                if (task.done >= task.total) {
                    throw new ApiError(ApiError.BAD_REQUEST, "task already done");
                }
                task.done++;
                return new LinkedHashMap<String, Object>();
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "no task of type " + type);
    }

    /** Claims the gold of a done task, once. */
    static Object drawTaskGold(Endpoint.Call call) throws ApiError {
        User user = tokenUser(call);
        HomeBook.Walker walker = call.store.home.walker(user.id);
        HomeBook.Task task = call.store.home.task(walker, longField(call, "id"));
        if (task == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such task");
        }
        if (task.status() != 3) {
            throw new ApiError(ApiError.BAD_REQUEST, task.claimed ? "task already claimed" : "task not done");
        }
        task.claimed = true;
        return Rewards.toData(call.store.rewards.grant(user, task.gold));
    }

    /** The new-user red packet on offer; refused once it has been drawn. */
    static Object getNewUserRedPack(Endpoint.Call call) throws ApiError {
        User user = user(call);
        HomeBook.Walker walker = call.store.home.walker(user.id);
        if (walker.redPackDrawn) {
            throw new ApiError(ApiError.BAD_REQUEST, "red packet already drawn");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", 0);
        data.put("gold", HomeBook.NEW_USER_GOLD);
        data.put("min_multiple", Rewards.MIN_MULTIPLE);
        data.put("max_multiple", Rewards.MAX_MULTIPLE);
        return data;
    }

    /** Draws the new-user red packet (once). */
    static Object drawUserRedPack(Endpoint.Call call) throws ApiError {
        User user = user(call);
        HomeBook.Walker walker = call.store.home.walker(user.id);
        if (walker.redPackDrawn) {
            throw new ApiError(ApiError.BAD_REQUEST, "red packet already drawn");
        }
        walker.redPackDrawn = true;
        return Rewards.toData(call.store.rewards.grant(user, HomeBook.NEW_USER_GOLD));
    }

    /** Multiplies an award of the user (once); answers with the multiplied amount. */
    static Object goldMultiple(Endpoint.Call call) throws ApiError {
        User user = user(call);
        int total = call.store.rewards.multiply(user, longField(call, "id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", longField(call, "id"));
        data.put("gold", total);
        return data;
    }
}
