// Stand-in for the app's backend, which can't be had here: the users' daily steps on the replacement server.
package server.walkserver;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each user's steps by day, as the app reports them (refreshStep), and how many of a day's steps
 * were already turned into gold.
 */
public class StepBook {
    /** Steps a day that can be turned into gold. */
    public static final int DAILY_CAP = 10000;
    /** Steps per coin. */
    public static final int STEPS_PER_GOLD = 10;

    private final Map<String, TreeMap<LocalDate, Integer>> steps = new HashMap<>();
    private final Map<String, Map<LocalDate, Integer>> exchanged = new HashMap<>();

    /**
     * Records a report of the day's count. The day keeps its highest report: the phone's count only
     * grows within a day, and a lower one comes from a phone that started again from zero.
     */
    public int report(String userId, LocalDate day, int step) {
        TreeMap<LocalDate, Integer> days = steps.computeIfAbsent(userId, k -> new TreeMap<>());
        int kept = Math.max(days.getOrDefault(day, 0), Math.max(step, 0));
        days.put(day, kept);
        return kept;
    }

    public int stepsOn(String userId, LocalDate day) {
        TreeMap<LocalDate, Integer> days = steps.get(userId);
        return days == null ? 0 : days.getOrDefault(day, 0);
    }

    /** Steps of the day already turned into gold. */
    public int exchangedOn(String userId, LocalDate day) {
        Map<LocalDate, Integer> days = exchanged.get(userId);
        return days == null ? 0 : days.getOrDefault(day, 0);
    }

    /** The gold the day's steps not yet turned into gold are worth (steps up to the daily cap). */
    public int exchangeableGold(String userId, LocalDate day) {
        int counted = Math.min(stepsOn(userId, day), DAILY_CAP);
        return Math.max(0, counted - exchangedOn(userId, day)) / STEPS_PER_GOLD;
    }
}
