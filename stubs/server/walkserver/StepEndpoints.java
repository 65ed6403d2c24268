// Stand-in for the app's backend, which can't be had here: the earn.step.Step step endpoints of the replacement server.
package server.walkserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The walk home's step report (refreshStep, read into the app's RunExchangeBean) and the run
 * record's history (historyStep, read as a list of RunRecordBean). The day is the server's
 * (the challenge book's clock).
 */
final class StepEndpoints {
    /** The day's goals and the coins each is worth; the stage is the first goal not yet reached. */
    static final int[] STAGE_GOALS = {1000, 3000, 6000, StepBook.DAILY_CAP};
    static final int[] STAGE_GOLD = {20, 50, 100, 200};
    /** Days in the history, today included. */
    static final int HISTORY_DAYS = 7;
    static final double STRIDE_METERS = 0.7;
    static final double KCAL_PER_STEP = 0.04;
    static final int STEPS_PER_MINUTE = 100;

    private StepEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.step.Step/refreshStep", StepEndpoints::refreshStep);
        routes.put("/twirp/earn.step.Step/historyStep", StepEndpoints::historyStep);
    }

    /**
     * Body (GET: the query): user_id, step (a number as a string), ts, sign. Answers today's kept
     * count, the gold its unexchanged steps are worth and today's stage.
     */
    static Object refreshStep(Endpoint.Call call) throws ApiError {
        String userId = ChallengeEndpoints.userId(call);
        String stepText = call.bodyString("step");
        int step;
        try {
            step = stepText == null ? 0 : Integer.parseInt(stepText.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "step is not a number");
        }
        LocalDate today = call.store.challenges.today();
        StepBook book = call.store.steps;
        int kept = book.report(userId, today, step);

        Map<String, Object> exchange = new LinkedHashMap<>();
        // Names the steps the gold is for: the day and how far they were counted.
        exchange.put("id", today + ":" + Math.min(kept, StepBook.DAILY_CAP));
        exchange.put("gold", book.exchangeableGold(userId, today));
        exchange.put("min", 2);
        exchange.put("max", 5);

        int index = 0;
        while (index < STAGE_GOALS.length - 1 && kept >= STAGE_GOALS[index]) {
            index++;
        }
        int goal = STAGE_GOALS[index];
        boolean reached = kept >= goal;
        Map<String, Object> stage = new LinkedHashMap<>();
        stage.put("name", "Stage " + (index + 1));
        stage.put("text", goal + " steps");
        stage.put("id", index + 1);
        stage.put("status", reached ? 1 : 0);
        stage.put("step", kept);
        stage.put("gold", STAGE_GOLD[index]);
        stage.put("msg", reached ? "goal reached" : (goal - kept) + " steps to go");
        stage.put("can_draw", reached ? 1 : 0);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exchange", exchange);
        data.put("stage", stage);
        data.put("step", kept);
        return data;
    }

    /** Body: user_id. The last days, oldest first, today last, each with its distance, time and calories. */
    static Object historyStep(Endpoint.Call call) throws ApiError {
        String userId = ChallengeEndpoints.userId(call);
        LocalDate today = call.store.challenges.today();
        List<Map<String, Object>> days = new ArrayList<>();
        for (int back = HISTORY_DAYS - 1; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            int step = call.store.steps.stepsOn(userId, day);
            int minutes = step / STEPS_PER_MINUTE;
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("date", day.toString());
            record.put("step", step);
            record.put("goal", StepBook.DAILY_CAP);
            record.put("kilom", Math.round(step * STRIDE_METERS / 10.0) / 100.0);
            record.put("mint", minutes % 60);
            record.put("hour", minutes / 60);
            record.put("calorie", Math.round(step * KCAL_PER_STEP * 10.0) / 10.0);
            record.put("perc", Math.min(100, step * 100 / StepBook.DAILY_CAP));
            days.add(record);
        }
        return days;
    }
}
