// Stand-in for the app's backend, which can't be had here: the reward ledger of the replacement server.
package server.walkserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Every gold award that the app may double afterwards (goldMultiple): its own id, whose it is, the
 * gold already credited and the range of the multiple. A reward is doubled at most once.
 */
public class Rewards {
    /** The multiple range the app shows on the double button ("x2-5"). */
    public static final int MIN_MULTIPLE = 2;
    public static final int MAX_MULTIPLE = 5;

    private final Map<Long, Reward> rewards = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 9000001L;

    /** One award. */
    public static final class Reward {
        public final long id;
        public final String userId;
        /** What was credited when it was drawn. */
        public final int gold;
        public final int minMultiple;
        public final int maxMultiple;
        /** The multiple applied by goldMultiple, 0 while not doubled. */
        public int multiple;

        Reward(long id, String userId, int gold, int minMultiple, int maxMultiple) {
            this.id = id;
            this.userId = userId;
            this.gold = gold;
            this.minMultiple = minMultiple;
            this.maxMultiple = maxMultiple;
        }
    }

    /** Credits the gold to the user and records the award; returns it. */
    public Reward grant(User user, int gold) {
        Reward reward = new Reward(nextId++, user.id, gold, MIN_MULTIPLE, MAX_MULTIPLE);
        rewards.put(reward.id, reward);
        user.gold += gold;
        return reward;
    }

    /** The award of this id, or null. */
    public Reward get(long id) {
        return rewards.get(id);
    }

    /**
     * Doubles an award of the user: the multiple is drawn from its range, the user gets the
     * difference between the multiplied amount and what was credited already. Returns the
     * multiplied amount.
     */
    public int multiply(User user, long id) throws ApiError {
        Reward reward = rewards.get(id);
        if (reward == null || !reward.userId.equals(user.id)) {
            throw new ApiError(ApiError.NOT_FOUND, "no such reward");
        }
        if (reward.multiple != 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "reward already doubled");
        }
        reward.multiple = reward.minMultiple + random.nextInt(reward.maxMultiple - reward.minMultiple + 1);
        int total = reward.gold * reward.multiple;
        user.gold += total - reward.gold;
        return total;
    }

    /** The award as the app's WalkNewsRedPackBean reads it: {id, gold, min_multiple, max_multiple}. */
    public static Map<String, Object> toData(Reward reward) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", reward.id);
        data.put("gold", reward.gold);
        data.put("min_multiple", reward.minMultiple);
        data.put("max_multiple", reward.maxMultiple);
        return data;
    }
}
