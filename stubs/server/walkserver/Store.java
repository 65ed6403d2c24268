// Stand-in for the app's backend, which can't be had here: the state of the replacement server.
package server.walkserver;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/** All state, in memory: users by id and by token. Calls are serialised by the server. */
public class Store {
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100001;
    /** Task-centre accounts by user id and by session token. */
    private final Map<String, TaskAccount> taskAccounts = new HashMap<>();
    private final Map<String, TaskAccount> taskAccountsByToken = new HashMap<>();
    private int nextTaskUid = 500001;

    /** Each call's headers (lower-cased names) and its raw query under ":query", by path, oldest first. */
    private final Map<String, java.util.List<Map<String, String>>> calls = new HashMap<>();

    public synchronized void recordCall(String path, Map<String, String> headers, String query) {
        Map<String, String> call = new HashMap<>(headers);
        if (query != null) {
            call.put(":query", query);
        }
        calls.computeIfAbsent(path, p -> new java.util.ArrayList<>()).add(call);
    }

    public synchronized java.util.List<Map<String, String>> calls(String path) {
        return new java.util.ArrayList<>(calls.getOrDefault(path, java.util.Collections.emptyList()));
    }

    /** Served by anyConfig. */
    public final AdConfig adConfig = new AdConfig();

    /** The step challenges (queryReach, joinReach, historyReach). */
    public final ChallengeBook challenges = new ChallengeBook();
    /** The walk home: steps, step exchange, gold bubbles, tasks, new-user red packet. */
    public final HomeBook home = new HomeBook();
    /** Awards that can be doubled (goldMultiple). */
    public final Rewards rewards = new Rewards();
    /** Served by awardDialogConfig (the main screen's timed popup). */
    public final AwardDialogConfig awardDialog = new AwardDialogConfig();
    /** Served by apkInfo. */
    public final AppRelease release = new AppRelease();

    /** Served by the ad SDK's init. */
    public final SdkConfig sdkConfig = new SdkConfig();
    /** Ad SDK inits by "package/suuid". */
    private final Map<String, Integer> sdkInits = new HashMap<>();
    /** The advertising id each "package/suuid" last started the ad SDK with. */
    private final Map<String, String> sdkGaids = new HashMap<>();
    /** The ad SDK's reported events, oldest first. */
    private final java.util.List<AdEvent> adEvents = new java.util.ArrayList<>();

    /** One reported ad event. */
    public static final class AdEvent {
        public final String eventType;
        public final String positionId;
        public final String platform;
        public final String errMsg;

        public AdEvent(String eventType, String positionId, String platform, String errMsg) {
            this.eventType = eventType;
            this.positionId = positionId;
            this.platform = platform;
            this.errMsg = errMsg;
        }
    }

    void sdkInit(String packageName, String suuid) {
        sdkInits.merge(packageName + "/" + suuid, 1, Integer::sum);
    }

    void sdkGaid(String packageName, String suuid, String gaid) {
        sdkGaids.put(packageName + "/" + suuid, gaid);
    }

    /** The advertising id this device (package and suuid) last started the ad SDK with; null if it never did. */
    public synchronized String sdkInitGaid(String packageName, String suuid) {
        return sdkGaids.get(packageName + "/" + suuid);
    }

    /** How many times the ad SDK of this package has been started (any device). */
    public synchronized int sdkInitCount(String packageName) {
        int count = 0;
        for (Map.Entry<String, Integer> entry : sdkInits.entrySet()) {
            if (entry.getKey().startsWith(packageName + "/")) {
                count += entry.getValue();
            }
        }
        return count;
    }

    void sdkReport(AdEvent event) {
        adEvents.add(event);
    }

    /** The reported events of this position, oldest first. */
    public synchronized java.util.List<AdEvent> adEvents(String positionId) {
        java.util.List<AdEvent> events = new java.util.ArrayList<>();
        for (AdEvent event : adEvents) {
            if (positionId.equals(event.positionId)) {
                events.add(event);
            }
        }
        return events;
    }

    /** A new user with a fresh token. */
    public User createUser() {
        User user = new User();
        user.id = String.valueOf(nextId++);
        user.userName = "Walker" + user.id;
        user.token = newToken();
        user.isNew = true;
        long now = System.currentTimeMillis() / 1000;
        user.createdTs = String.valueOf(now);
        user.createdAt = LocalDateTime.ofEpochSecond(now, 0, ZoneId.systemDefault().getRules()
                        .getOffset(java.time.Instant.ofEpochSecond(now)))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        usersById.put(user.id, user);
        usersByToken.put(user.token, user);
        return user;
    }

    /** The user of this id, or null. */
    public User userById(String id) {
        return id == null ? null : usersById.get(id);
    }

    /** The user's task-centre account, or null before the user first reached the task centre. */
    public TaskAccount taskAccountOf(User user) {
        return taskAccounts.get(user.id);
    }

    /** The user's task-centre account, opened on first use with a session uid, token and invite code. */
    public TaskAccount taskAccount(User user) {
        TaskAccount account = taskAccounts.get(user.id);
        if (account == null) {
            int uid = nextTaskUid++;
            account = new TaskAccount(user, uid, newToken(), "W" + Integer.toString(uid, 36).toUpperCase());
            taskAccounts.put(user.id, account);
            taskAccountsByToken.put(account.token, account);
        }
        return account;
    }

    /** Task-centre accounts by the device (sid) they were registered from. */
    private final Map<String, TaskAccount> taskAccountsBySid = new HashMap<>();

    /** The task-centre account registered from this device, or null. */
    public TaskAccount taskAccountBySid(String sid) {
        return sid == null ? null : taskAccountsBySid.get(sid);
    }

    /** Records that this device uses this task-centre account. */
    void bindSid(String sid, TaskAccount account) {
        account.sid = sid;
        taskAccountsBySid.put(sid, account);
    }

    /** The task-centre account whose invitation code this is, or null. */
    public TaskAccount taskAccountByInviteCode(String code) {
        for (TaskAccount account : taskAccounts.values()) {
            if (account.inviteCode.equals(code)) {
                return account;
            }
        }
        return null;
    }

    /** The task-centre account of this session token, or null. */
    public TaskAccount taskAccountByToken(String token) {
        return token == null ? null : taskAccountsByToken.get(token);
    }

    /** How many users have signed in on this day. */
    public int signedInToday(java.time.LocalDate day) {
        int count = 0;
        for (TaskAccount account : taskAccounts.values()) {
            if (day.equals(account.lastSignDay)) {
                count++;
            }
        }
        return count;
    }

    /** Removes the user and its token (deleteAccount). */
    /** Drops the user's lottery games of the day (draws, board, red packets). */
    public void forgetGames(String userId) {
        LotteryEndpoints.forget(userId);
    }

    public void deleteUser(User user) {
        usersById.remove(user.id);
        usersByToken.remove(user.token);
    }

    /** The user holding this token, or null. */
    public User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
