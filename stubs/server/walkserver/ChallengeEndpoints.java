// Stand-in for the app's backend, which can't be had here: the earn.step.Step challenge endpoints of the replacement server.
package server.walkserver;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The step challenge: periods of a level (queryReach, read into the app's ChallengeDataBean),
 * sign-up for the next period (joinReach) and the user's record (historyReach, read into
 * ChallengeQualifyingRecord). Status codes as the app reads them: 0 not reached, 1 reached,
 * 2 not joined, 3 in progress, 4 signed up, 5 sign-up open.
 */
final class ChallengeEndpoints {
    private ChallengeEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.step.Step/queryReach", ChallengeEndpoints::queryReach);
        routes.put("/twirp/earn.step.Step/joinReach", ChallengeEndpoints::joinReach);
        routes.put("/twirp/earn.step.Step/historyReach", ChallengeEndpoints::historyReach);
    }

    /** The caller: the user of the token, else the body's user_id. */
    static String userId(Endpoint.Call call) throws ApiError {
        User user = call.store.userByToken(call.token);
        if (user != null) {
            return user.id;
        }
        String id = call.bodyString("user_id");
        if (id == null || id.isEmpty()) {
            throw new ApiError(ApiError.UNAUTHORIZED, "no user");
        }
        return id;
    }

    static int level(Endpoint.Call call) throws ApiError {
        JsonObject body = call.body;
        int level = body.has("level") && !body.get("level").isJsonNull() ? body.get("level").getAsInt() : 0;
        if (!ChallengeBook.BASE_JACKPOT.containsKey(level)) {
            throw new ApiError(ApiError.BAD_REQUEST, "unknown level " + level);
        }
        return level;
    }

    static String title(int level) {
        return level + "-step challenge";
    }

    /**
     * Yesterday's result (only when the user was in it), today's period and tomorrow's. The
     * steps that the user reported today (refreshStep) count for today's period.
     */
    static Object queryReach(Endpoint.Call call) throws ApiError {
        String userId = userId(call);
        int level = level(call);
        ChallengeBook book = call.store.challenges;
        book.reportStep(level, userId, call.store.home.stepsOn(userId, book.today()));
        book.settle(level, call.store);
        LocalDate today = book.today();

        Map<String, Object> data = new LinkedHashMap<>();
        ChallengeBook.Period previous = book.period(level, today.minusDays(1));
        ChallengeBook.Entry mine = previous.entries.get(userId);
        if (mine != null) {
            Map<String, Object> prev = new LinkedHashMap<>();
            prev.put("issue", previous.issue());
            prev.put("status", mine.reached ? 1 : 0);
            prev.put("gold", mine.gold);
            prev.put("popup", mine.resultShown ? 1 : 0);
            prev.put("msg", mine.reached ? "reached" : "not reached");
            prev.put("finish_time", book.startOf(today));
            // The app shows the result popup on this answer; later answers say it was shown.
            mine.resultShown = true;
            data.put("previous", prev);
        }

        ChallengeBook.Period present = book.period(level, today);
        ChallengeBook.Entry entry = present.entries.get(userId);
        if (entry != null) {
            int reach = present.reachCount();
            Map<String, Object> pres = new LinkedHashMap<>();
            pres.put("title", title(level));
            pres.put("issue", present.issue());
            pres.put("jackpot", present.jackpot());
            pres.put("reach", reach);
            // What the user would win if the period ended now.
            pres.put("expect", entry.step >= level && reach > 0 ? present.jackpot() / reach : 0);
            pres.put("step", entry.step);
            pres.put("status", entry.step >= level ? 1 : 3);
            pres.put("desc", "Walk " + level + " steps today to share the prize pool");
            pres.put("finish_time", book.startOf(today.plusDays(1)));
            data.put("present", pres);
        }

        ChallengeBook.Period next = book.period(level, today.plusDays(1));
        Map<String, Object> nxt = new LinkedHashMap<>();
        nxt.put("title", title(level));
        nxt.put("issue", next.issue());
        nxt.put("jackpot", next.jackpot());
        nxt.put("join", next.entries.size());
        nxt.put("status", next.entries.containsKey(userId) ? 4 : 5);
        nxt.put("desc", "Starts in");
        nxt.put("finish_time", book.startOf(next.day));
        data.put("next", nxt);
        return data;
    }

    /** Signs the user up for tomorrow's period of the level. */
    static Object joinReach(Endpoint.Call call) throws ApiError {
        String userId = userId(call);
        int level = level(call);
        ChallengeBook.Period next = call.store.challenges.join(level, userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("issue", next.issue());
        data.put("join", next.entries.size());
        return data;
    }

    /** The user's periods of the level (newest first) and their totals. */
    static Object historyReach(Endpoint.Call call) throws ApiError {
        String userId = userId(call);
        int level = level(call);
        ChallengeBook book = call.store.challenges;
        book.settle(level, call.store);
        LocalDate today = book.today();
        List<Map<String, Object>> history = new ArrayList<>();
        int totalGold = 0;
        int record = 0;
        int maxStep = 0;
        int maxGold = 0;
        for (ChallengeBook.Period p : book.periodsOf(level, userId)) {
            ChallengeBook.Entry e = p.entries.get(userId);
            int status;
            if (p.day.isAfter(today)) {
                status = 4;
            } else if (!p.settled) {
                status = 3;
            } else {
                status = e.reached ? 1 : 0;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("issue", p.issue());
            item.put("status", status);
            item.put("gold", e.gold);
            item.put("jackpot", p.jackpot());
            item.put("reach", p.reachCount());
            history.add(item);
            totalGold += e.gold;
            if (p.settled && e.reached) {
                record++;
            }
            maxStep = Math.max(maxStep, e.step);
            maxGold = Math.max(maxGold, e.gold);
        }
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("total_gold", totalGold);
        base.put("record", record);
        base.put("max_step", maxStep);
        base.put("max_gold", maxGold);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("base_info", base);
        data.put("history", history);
        return data;
    }
}
