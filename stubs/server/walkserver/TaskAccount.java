// Stand-in for the app's backend, which can't be had here: a user's task-centre state in the replacement server.
package server.walkserver;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user's task-centre account: the session the task SDK logs in with (uid, token), the invite
 * code, the daily sign-in streak and today's missions.
 */
public class TaskAccount {
    /** The mission statuses, as the app's task lists use them. */
    public static final int DONE = 1;
    public static final int DOING = 2;
    public static final int CLAIMABLE = 3;

    public final User user;
    public final int uid;
    public final String token;
    public final String inviteCode;
    /** Gold earned through the task centre (sign-in and missions). */
    public int taskGold;

    /** Consecutive days signed in, counted up to the last sign-in day. */
    public int signDays;
    public LocalDate lastSignDay;

    /** The device (sid) and country the account was registered with (register / cp interface), or null. */
    public String sid;
    public String country;
    /** The task account whose invitation code this account bound (bind/invitation), or null while unbound. */
    public TaskAccount invitedBy;
    /** The task reports of this account (listen, click, download increase), oldest first. */
    public final java.util.List<Report> reports = new java.util.ArrayList<>();

    /** How many reports of this kind the account has made. */
    public int reportCount(String kind) {
        int count = 0;
        for (Report report : reports) {
            if (report.kind.equals(kind)) {
                count++;
            }
        }
        return count;
    }

    /** One task report: its kind (the path's last part) and the fields the app sent with it. */
    public static final class Report {
        public final String kind;
        public final Map<String, String> fields;

        Report(String kind, Map<String, String> fields) {
            this.kind = kind;
            this.fields = fields;
        }
    }

    /** Today's missions by task key; a new day starts them over. */
    final Map<String, Mission> missions = new LinkedHashMap<>();
    LocalDate missionDay;

    TaskAccount(User user, int uid, String token, String inviteCode) {
        this.user = user;
        this.uid = uid;
        this.token = token;
        this.inviteCode = inviteCode;
    }

    /** Today's missions, fresh from the catalogue on the first call of a day. */
    public Map<String, Mission> missions(LocalDate today) {
        if (!today.equals(missionDay)) {
            missions.clear();
            for (Mission.Spec spec : Mission.CATALOGUE) {
                missions.put(spec.taskKey, new Mission(spec));
            }
            missionDay = today;
        }
        return missions;
    }

    /** One daily mission: watch or read for target seconds, then claim its coins once. */
    public static class Mission {
        static final class Spec {
            final String taskKey;
            final String title;
            final int target;
            final int coins;

            Spec(String taskKey, String title, int target, int coins) {
                this.taskKey = taskKey;
                this.title = title;
                this.target = target;
                this.coins = coins;
            }
        }

        static final Spec[] CATALOGUE = {
                new Spec("daily_news", "Read news for 60 seconds", 60, 20),
                new Spec("daily_video", "Watch videos for 120 seconds", 120, 30),
                new Spec("daily_game", "Play games for 300 seconds", 300, 50),
        };

        final Spec spec;
        public int progress;
        public int status = DOING;

        Mission(Spec spec) {
            this.spec = spec;
        }
    }
}
