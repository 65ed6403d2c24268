// Stand-in for the app's backend, which can't be had here: the lottery endpoints (turntable, monopoly board, red
// envelopes) of the replacement server.
package server.walkserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The three lottery games. Each user has, per game and per day, a number of draws; a draw picks the
 * prize on the server, and claiming it (getTurntableGold, drawRedPack) adds the prize's coins to the
 * user's gold as an award of the reward ledger, which the app may then double once. Calls are
 * serialised by the server, so the state needs no locking of its own.
 */
final class LotteryEndpoints {
    static final int LUCK_DRAWS_PER_DAY = 10;
    static final int MONOPOLY_DICE_PER_DAY = 10;
    static final int RED_PACKS_PER_DAY = 9;

    /** Picture types as the app reads them: 1 move back, 2 coins, 3 nothing, 4 move forward. */
    static final int TYPE_BACK = 1;
    static final int TYPE_GOLD = 2;
    static final int TYPE_EMPTY = 3;
    static final int TYPE_FORWARD = 4;

    /** Luck wheel: 8 cells in the marquee's order. */
    static final List<Prize> LUCK = List.of(
            gold(1001, 10), gold(1002, 50), gold(1003, 20), empty(1004),
            gold(1005, 100), gold(1006, 30), gold(1007, 200), gold(1008, 5));

    /** Monopoly board: 16 cells; the jumps land on coin or empty cells only. */
    static final List<Prize> MONOPOLY = List.of(
            gold(2000, 10), gold(2001, 20), empty(2002), jump(2003, TYPE_FORWARD, 2),
            gold(2004, 30), gold(2005, 50), empty(2006), jump(2007, TYPE_BACK, 2),
            gold(2008, 40), gold(2009, 15), empty(2010), jump(2011, TYPE_FORWARD, 3),
            gold(2012, 60), jump(2013, TYPE_BACK, 4), gold(2014, 100), gold(2015, 25));

    private static final Random RANDOM = new Random();

    private static final Map<String, Player> PLAYERS = new HashMap<>();

    private LotteryEndpoints() {
    }

    /** Drops the user's games of the day, so that the next request starts them anew (as a newly registered user's). */
    static void forget(String userId) {
        PLAYERS.remove(userId);
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("/twirp/earn.monopoly.Monopoly/getTurntableList", LotteryEndpoints::turntableList);
        routes.put("/twirp/earn.monopoly.Monopoly/handleTurntable", LotteryEndpoints::handleTurntable);
        routes.put("/twirp/earn.monopoly.Monopoly/getTurntableGold", LotteryEndpoints::turntableGold);
        routes.put("/twirp/earn.redpack.RedPack/redPackList", LotteryEndpoints::redPackList);
        routes.put("/twirp/earn.redpack.RedPack/drawRedPack", LotteryEndpoints::drawRedPack);
    }

    /** One cell of a game: what the app shows (picture) and, for coins, how many. */
    static final class Prize {
        final long id;
        final int type;
        final int num;

        Prize(long id, int type, int num) {
            this.id = id;
            this.type = type;
            this.num = num;
        }
    }

    static Prize gold(long id, int coins) {
        return new Prize(id, TYPE_GOLD, coins);
    }

    static Prize empty(long id) {
        return new Prize(id, TYPE_EMPTY, 0);
    }

    static Prize jump(long id, int type, int steps) {
        return new Prize(id, type, steps);
    }

    /** A red envelope of the day's grid. */
    static final class RedPack {
        long id;
        String name;
        int gold;
        int index;
        /** 1 drawn, 2 not drawn. */
        int isDraw = 2;
        /** 1 open, 2 closed. */
        int isOpen = 2;
        String multiple;
    }

    /** One user's lottery state for the current day. */
    static final class Player {
        String day;
        int luckDraws = LUCK_DRAWS_PER_DAY;
        int dice = MONOPOLY_DICE_PER_DAY;
        /** Board position as the app counts it (starts at 0 when the board opens). */
        int position;
        /** The prize the last draw of each game landed on, until it is claimed. */
        final Map<String, Prize> pending = new HashMap<>();
        final List<RedPack> redPacks = new ArrayList<>();
        int redPacksLeft = RED_PACKS_PER_DAY;
    }

    private static Player player(User user) {
        String today = java.time.LocalDate.now().toString();
        Player player = PLAYERS.get(user.id);
        if (player == null || !today.equals(player.day)) {
            player = new Player();
            player.day = today;
            long base = Long.parseLong(user.id) * 100;
            for (int i = 0; i < RED_PACKS_PER_DAY; i++) {
                RedPack pack = new RedPack();
                pack.id = base + i;
                pack.name = "red_pack_" + (i + 1);
                pack.gold = 10 + RANDOM.nextInt(91);
                pack.index = i;
                pack.multiple = "2";
                player.redPacks.add(pack);
            }
            PLAYERS.put(user.id, player);
        }
        return player;
    }

    private static User user(Endpoint.Call call) throws ApiError {
        User user = call.store.userByToken(call.token);
        if (user == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "token invalid");
        }
        return user;
    }

    private static String game(Endpoint.Call call) throws ApiError {
        String app = call.bodyString("app");
        if (!"luck".equals(app) && !"monopoly".equals(app)) {
            throw new ApiError(ApiError.BAD_REQUEST, "unknown app");
        }
        return app;
    }

    private static List<Prize> cells(String app) {
        return "luck".equals(app) ? LUCK : MONOPOLY;
    }

    /** The prize list of a game and the draws left; opening the board puts the player back at 0. */
    static Object turntableList(Endpoint.Call call) throws ApiError {
        String app = game(call);
        User user = call.store.userByToken(call.token);
        int left = "luck".equals(app) ? LUCK_DRAWS_PER_DAY : MONOPOLY_DICE_PER_DAY;
        if (user != null) {
            Player player = player(user);
            if ("monopoly".equals(app)) {
                player.position = 0;
                left = player.dice;
            } else {
                left = player.luckDraws;
            }
        }
        List<Prize> cells = cells(app);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < cells.size(); i++) {
            Prize prize = cells.get(i);
            Map<String, Object> picture = new HashMap<>();
            picture.put("id", prize.id);
            picture.put("type", prize.type);
            picture.put("num", prize.num);
            picture.put("name", prize.type == TYPE_GOLD ? prize.num + " coins" : "");
            picture.put("desc", describe(prize));
            picture.put("url", "");
            Map<String, Object> cell = new HashMap<>();
            cell.put("index", i);
            cell.put("picture", picture);
            list.add(cell);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("diceNum", left);
        data.put("list", list);
        return data;
    }

    private static String describe(Prize prize) {
        switch (prize.type) {
            case TYPE_GOLD:
                return "+" + prize.num;
            case TYPE_BACK:
                return "Back " + prize.num;
            case TYPE_FORWARD:
                return "Forward " + prize.num;
            default:
                return "Empty";
        }
    }

    /**
     * One draw. Luck wheel: num is the 1-based winning cell. Monopoly: num is the dice points; the
     * player moves, follows the jumps as the app does, and the cell it ends on is the prize.
     */
    static Object handleTurntable(Endpoint.Call call) throws ApiError {
        String app = game(call);
        Player player = player(user(call));
        int num;
        Prize prize;
        int left;
        if ("luck".equals(app)) {
            if (player.luckDraws <= 0) {
                throw new ApiError(ApiError.BAD_REQUEST, "no draws left today");
            }
            int cell = RANDOM.nextInt(LUCK.size());
            prize = LUCK.get(cell);
            num = cell + 1;
            left = --player.luckDraws;
        } else {
            if (player.dice <= 0) {
                throw new ApiError(ApiError.BAD_REQUEST, "no dice left today");
            }
            num = 1 + RANDOM.nextInt(6);
            int position = player.position + num;
            prize = MONOPOLY.get(Math.abs(position % MONOPOLY.size()));
            for (int jumps = 0; jumps < MONOPOLY.size()
                    && (prize.type == TYPE_FORWARD || prize.type == TYPE_BACK); jumps++) {
                position += prize.type == TYPE_FORWARD ? prize.num : -prize.num;
                prize = MONOPOLY.get(Math.abs(position % MONOPOLY.size()));
            }
            player.position = position;
            left = --player.dice;
        }
        if (prize.type == TYPE_GOLD) {
            player.pending.put(app, prize);
        } else {
            player.pending.remove(app);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("diceNum", left);
        data.put("num", num);
        return data;
    }

    /** Claims the coins of the last draw (after its video): the prize's coins go to the user's gold. */
    static Object turntableGold(Endpoint.Call call) throws ApiError {
        String app = game(call);
        User user = user(call);
        Player player = player(user);
        Prize prize = player.pending.get(app);
        JsonObject body = call.body;
        long id = body.has("id") ? body.get("id").getAsLong() : -1;
        if (prize == null || prize.id != id) {
            throw new ApiError(ApiError.BAD_REQUEST, "nothing to claim");
        }
        player.pending.remove(app);
        // Recorded in the reward ledger, so the app can double it afterwards (/lottery/videoDoubleSuccess).
        return Rewards.toData(call.store.rewards.grant(user, prize.num));
    }

    /** The day's envelopes and how many may still be opened. */
    static Object redPackList(Endpoint.Call call) throws ApiError {
        Player player = player(user(call));
        List<Map<String, Object>> list = new ArrayList<>();
        for (RedPack pack : player.redPacks) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", pack.id);
            item.put("name", pack.name);
            item.put("gold", pack.gold);
            item.put("index", pack.index);
            item.put("is_draw", pack.isDraw);
            item.put("is_open", pack.isOpen);
            item.put("multiple", pack.multiple);
            list.add(item);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("residue_red_pack", player.redPacksLeft);
        data.put("closeTimes", RED_PACKS_PER_DAY - player.redPacksLeft);
        data.put("list", list);
        return data;
    }

    /** Opens one envelope: its coins go to the user's gold. */
    static Object drawRedPack(Endpoint.Call call) throws ApiError {
        User user = user(call);
        Player player = player(user);
        long id = call.body.has("id") ? call.body.get("id").getAsLong() : -1;
        RedPack pack = null;
        for (RedPack candidate : player.redPacks) {
            if (candidate.id == id) {
                pack = candidate;
            }
        }
        if (pack == null) {
            throw new ApiError(ApiError.NOT_FOUND, "no such red pack");
        }
        if (pack.isOpen == 1 || player.redPacksLeft <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "red pack already opened");
        }
        pack.isOpen = 1;
        pack.isDraw = 1;
        player.redPacksLeft--;
        return Rewards.toData(call.store.rewards.grant(user, pack.gold));
    }
}
