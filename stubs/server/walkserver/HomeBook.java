// Stand-in for the app's backend, which can't be had here: the walk home's state of the replacement server.
package server.walkserver;

import java.time.Clock;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Each user's walk home: today's steps and the steps of earlier days, the steps already exchanged
 * for gold today, the three lucky-gold bubbles, the day's tasks with their progress, and whether
 * the new-user red packet has been drawn. A new day starts with no steps, fresh bubbles and fresh
 * tasks; the step history is kept.
 */
public class HomeBook {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Steps that make one gold in the exchange. */
    public static final int STEPS_PER_GOLD = 10;
    /** Steps of a day that can be exchanged (and the day's goal). */
    public static final int DAILY_STEP_CAP = 10000;
    /** Bubble slots on the home tab (indexes 0..2). */
    public static final int GOLD_SLOTS = 3;
    /** Bubbles a user can collect in a day; a collected slot refills while some are left. */
    public static final int BUBBLES_PER_DAY = 12;
    /** Gold of the new-user red packet. */
    public static final int NEW_USER_GOLD = 1000;

    /** Step goals of the day's stages, lowest first. */
    static final int[] STAGES = {1000, 3000, 6000, DAILY_STEP_CAP};

    /** The server's clock; tests move it to another day. */
    public Clock clock = Clock.systemDefaultZone();

    private final Map<String, Walker> walkers = new HashMap<>();
    private final Random random = new Random();
    private long nextTaskId = 3001;

    /** A lucky-gold bubble in one slot. */
    public static final class Bubble {
        public final String id;
        public final String name;
        public final int value;
        public final int index;

        Bubble(String id, String name, int value, int index) {
            this.id = id;
            this.name = name;
            this.value = value;
            this.index = index;
        }
    }

    /** A home task of the day. type: 1 reward video, 2 join a step challenge, 4 interstitial, 5 news feed. */
    public static final class Task {
        public final long id;
        public final int type;
        public final String title;
        public final String desc;
        public final int gold;
        public final int total;
        public int done;
        public boolean claimed;

        Task(long id, int type, String title, String desc, int gold, int total) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.desc = desc;
            this.gold = gold;
            this.total = total;
        }

        /** As the app reads it: 1 finished (claimed), 3 ready to claim, 2 not done yet. */
        public int status() {
            if (claimed) {
                return 1;
            }
            return done >= total ? 3 : 2;
        }
    }

    /** One user's home. */
    public static final class Walker {
        public final String userId;
        public LocalDate day;
        /** Most steps reported today. */
        public int step;
        /** Steps of today already turned into gold. */
        public int exchangedSteps;
        /** Steps of each day, oldest first (today included once reported). */
        public final TreeMap<LocalDate, Integer> history = new TreeMap<>();
        public final Bubble[] bubbles = new Bubble[GOLD_SLOTS];
        public int bubblesLeft;
        public final List<Task> tasks = new ArrayList<>();
        public boolean redPackDrawn;

        Walker(String userId) {
            this.userId = userId;
        }

        /** Gold that today's steps not yet exchanged would make. */
        public int exchangeGold() {
            int steps = Math.min(step, DAILY_STEP_CAP) - exchangedSteps;
            return Math.max(0, steps / STEPS_PER_GOLD);
        }

        /** Names the exchange on offer; it changes with every exchange, so a claim can only be made once. */
        public String exchangeId() {
            return userId + "-" + day.format(DAY) + "-" + exchangedSteps;
        }
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    /** The user's home, moved on to today when the day has changed. */
    public Walker walker(String userId) {
        Walker walker = walkers.computeIfAbsent(userId, Walker::new);
        LocalDate today = today();
        if (!today.equals(walker.day)) {
            walker.day = today;
            walker.step = 0;
            walker.exchangedSteps = 0;
            walker.bubblesLeft = BUBBLES_PER_DAY;
            for (int i = 0; i < GOLD_SLOTS; i++) {
                walker.bubbles[i] = null;
                refill(walker, i);
            }
            walker.tasks.clear();
            walker.tasks.add(new Task(nextTaskId++, 1, "Watch a video", "Watch a reward video", 50, 5));
            walker.tasks.add(new Task(nextTaskId++, 4, "View an ad", "Open an ad page", 30, 3));
            walker.tasks.add(new Task(nextTaskId++, 5, "Read the news", "Read a news card", 30, 3));
            walker.tasks.add(new Task(nextTaskId++, 2, "Join a step challenge", "Sign up for tomorrow's challenge", 100, 1));
        }
        return walker;
    }

    /** Drops the user's home, so that the next request starts it anew (as a newly registered user's). */
    public void forget(String userId) {
        walkers.remove(userId);
    }

    /** Puts a new bubble in an empty slot while the day's bubbles last. */
    void refill(Walker walker, int index) {
        if (walker.bubblesLeft <= 0) {
            walker.bubbles[index] = null;
            return;
        }
        walker.bubblesLeft--;
        int number = BUBBLES_PER_DAY - walker.bubblesLeft;
        walker.bubbles[index] = new Bubble(walker.userId + "-" + walker.day.format(DAY) + "-g" + number,
                "lucky_gold_" + number, 10 + random.nextInt(41), index);
    }

    /** Records the steps of today; a lower count than one already reported leaves it as it is. */
    public void reportStep(Walker walker, int step) {
        if (step > walker.step) {
            walker.step = step;
        }
        walker.history.put(walker.day, walker.step);
    }

    /** The steps the user reported on a day (0 when none). */
    public int stepsOn(String userId, LocalDate day) {
        Walker walker = walkers.get(userId);
        return walker == null ? 0 : walker.history.getOrDefault(day, 0);
    }

    /** The day's stage the user is working towards (the last one once all are reached). */
    public int stageIndex(Walker walker) {
        for (int i = 0; i < STAGES.length; i++) {
            if (walker.step < STAGES[i]) {
                return i;
            }
        }
        return STAGES.length - 1;
    }

    public Task task(Walker walker, long id) {
        for (Task task : walker.tasks) {
            if (task.id == id) {
                return task;
            }
        }
        return null;
    }
}
