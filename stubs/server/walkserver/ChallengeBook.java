// Stand-in for the app's backend, which can't be had here: the step-challenge state of the replacement server.
package server.walkserver;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The step challenges, one a level (3000 and 8000 steps). Each day is a period ("issue", e.g.
 * 20261215): users sign up for tomorrow's period, walk on the day, and when the day is over those
 * who reached the level share the period's prize pool. Periods are settled when first looked at
 * after their day.
 */
public class ChallengeBook {
    static final DateTimeFormatter ISSUE = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Prize pool of a period before sign-ups, by level. */
    static final Map<Integer, Integer> BASE_JACKPOT = Map.of(3000, 10000, 8000, 30000);
    /** Added to the pool for each sign-up. */
    static final int JACKPOT_PER_JOIN = 100;

    /** The server's clock; tests move it to another day. */
    public Clock clock = Clock.systemDefaultZone();

    private final Map<String, Period> periods = new HashMap<>();

    /** One user's part in one period. */
    public static class Entry {
        public final String userId;
        /** Most steps the user reported on the period's day. */
        public int step;
        /** Set when the period is settled: the level was reached, and the gold won. */
        public boolean reached;
        public int gold;
        /** The result popup has been sent to the app (previous.popup = 1 afterwards). */
        public boolean resultShown;

        Entry(String userId) {
            this.userId = userId;
        }
    }

    /** One day of one level. */
    public static class Period {
        public final int level;
        public final LocalDate day;
        public final Map<String, Entry> entries = new LinkedHashMap<>();
        public boolean settled;

        Period(int level, LocalDate day) {
            this.level = level;
            this.day = day;
        }

        public String issue() {
            return day.format(ISSUE);
        }

        public int jackpot() {
            return BASE_JACKPOT.getOrDefault(level, 10000) + JACKPOT_PER_JOIN * entries.size();
        }

        /** Users whose steps reached the level so far (or at settlement). */
        public int reachCount() {
            int n = 0;
            for (Entry e : entries.values()) {
                if (e.step >= level) {
                    n++;
                }
            }
            return n;
        }
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    /** Epoch seconds of the start of a day in the server's zone. */
    public long startOf(LocalDate day) {
        ZoneId zone = clock.getZone();
        return day.atStartOfDay(zone).toEpochSecond();
    }

    public Period period(int level, LocalDate day) {
        String key = level + "/" + day.format(ISSUE);
        Period p = periods.get(key);
        if (p == null) {
            p = new Period(level, day);
            periods.put(key, p);
        }
        return p;
    }

    /** Signs the user up for tomorrow's period; signing up twice keeps one entry. */
    public Period join(int level, String userId) {
        Period next = period(level, today().plusDays(1));
        next.entries.computeIfAbsent(userId, Entry::new);
        return next;
    }

    /** Records the user's steps for today's period, if the user is in it. */
    public void reportStep(int level, String userId, int step) {
        Period present = period(level, today());
        Entry e = present.entries.get(userId);
        if (e != null && step > e.step) {
            e.step = step;
        }
    }

    /**
     * Settles every period of the level whose day is over: the steps each user reported on its
     * day (refreshStep) count, the pool is shared among those who reached the level, and each
     * share is credited to the winner's gold balance.
     */
    public void settle(int level, Store store) {
        LocalDate today = today();
        for (Period p : periods.values()) {
            if (p.level != level || p.settled || !p.day.isBefore(today)) {
                continue;
            }
            for (Entry e : p.entries.values()) {
                e.step = Math.max(e.step, store.home.stepsOn(e.userId, p.day));
            }
            int reached = p.reachCount();
            int share = reached == 0 ? 0 : p.jackpot() / reached;
            for (Entry e : p.entries.values()) {
                e.reached = e.step >= level;
                e.gold = e.reached ? share : 0;
                User user = store.userById(e.userId);
                if (user != null) {
                    user.gold += e.gold;
                }
            }
            p.settled = true;
        }
    }

    /** The user's periods of this level, newest first. */
    public List<Period> periodsOf(int level, String userId) {
        List<Period> list = new ArrayList<>();
        for (Period p : periods.values()) {
            if (p.level == level && p.entries.containsKey(userId)) {
                list.add(p);
            }
        }
        list.sort((a, b) -> b.day.compareTo(a.day));
        return list;
    }
}
