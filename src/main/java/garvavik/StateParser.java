/*
 * Turns one status JSON object into a GarvaVikState in a single static pass, with no state kept
 * between calls. It first looks up the stage, throne, score and run sections, then walks the
 * towers and ranking arrays into lists, then reads flat fields from the root and each section.
 * Last, it builds a nested invasion value from its own cross list, language list, duel object and
 * run object. Every value is held in a local and handed positionally to the GarvaVikState
 * constructor at the end.
 */
package garvavik;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.json.JSONArray;
import org.json.JSONObject;
import app.kvk.CharacterResetDialogKt;

/**
 * Builds a GarvaVikState from a status JSON object. Every key is optional: a missing section or
 * field reads as 0, false or "" instead of throwing.
 */
public final class StateParser {
    /**
     * Only a null root takes the short path below. An empty object, or one with unknown keys,
     * still reaches the full constructor, with every field at its fallback value.
     */
    public static GarvaVikState parseState(JSONObject root) {
        if (root == null) {
            // A state built from the single string "no_answer" stands for a missing response.
            // Nothing else is read in this case.
            return new GarvaVikState("no_answer");
        }

        // Each section is looked up once and may be null, or not an object at all. Every later
        // read from a section is therefore guarded by its own null check.
        JSONObject stage = root.optJSONObject("stage");
        JSONObject throne = root.optJSONObject("throne");
        JSONObject score = root.optJSONObject("score");
        JSONObject run = root.optJSONObject("run");

        List<GarvaVikTower> towers = new ArrayList<>();
        JSONArray towersArray = root.optJSONArray("towers");
        if (towersArray != null) {
            // The loop runs over the raw array length, but the towers list only grows for object
            // entries.
            for (int i = 0; i < towersArray.length(); i++) {
                JSONObject obj = towersArray.optJSONObject(i);
                if (obj == null) {
                    // Entries that are not objects, such as numbers or nulls, are skipped. The
                    // towers list can then be shorter than the array, so list indices need not
                    // match array indices.
                    continue;
                }
                // A missing cfgID gives 0, so several towers can share id 0. Nothing here drops
                // duplicates.
                int cfgId = obj.optInt("cfgID");
                JSONObject owner = obj.optJSONObject("owner");
                // A tower with no owner object gets the no-argument GarvaVikUnion.
                GarvaVikUnion ownerUnion = owner == null
                        ? new GarvaVikUnion()
                        : new GarvaVikUnion(
                        owner.optLong("unionID"),
                        owner.optString("unionNick", ""),
                        owner.optString("unionName", ""),
                        owner.optBoolean("ours")
                );
                int troops = obj.optInt("troops");
                int oursIn = obj.optInt("ours_in");
                long fireInS = obj.optLong("fire_in_s");
                // Unlike the other numbers, a missing last_shot_ago_s reads as -1, not 0. A stored
                // 0 therefore means the key was present with value 0.
                long lastShotAgoS = obj.optLong("last_shot_ago_s", -1L);
                towers.add(new GarvaVikTower(cfgId, ownerUnion, troops, oursIn, fireInS, lastShotAgoS));
            }
        }

        List<GarvaVikRank> ranking = new ArrayList<>();
        JSONArray rankingArray = root.optJSONArray("ranking");
        if (rankingArray != null) {
            for (int i = 0; i < rankingArray.length(); i++) {
                JSONObject obj = rankingArray.optJSONObject(i);
                if (obj == null) {
                    continue;
                }
                // Ranking entries carry the union fields directly, not in a nested owner object.
                // The four-argument constructor is used even when all four keys are missing, so
                // the no-argument GarvaVikUnion never appears in the ranking.
                GarvaVikUnion union = new GarvaVikUnion(
                        obj.optLong("unionID"),
                        obj.optString("unionNick", ""),
                        obj.optString("unionName", ""),
                        obj.optBoolean("ours")
                );
                // Order in the ranking list follows the array as given. Nothing is sorted by
                // time_s here.
                long timeS = obj.optLong("time_s");
                ranking.add(new GarvaVikRank(union, timeS));
            }
        }

        // ok and error are read independently, so ok can be false while error is "".
        boolean ok = root.optBoolean("ok");
        String error = root.optString("error", "");
        boolean event = root.optBoolean("event");
        // Stage fields fall back one by one. A stage object with only left_s still gives 0 for
        // content, actStatus and nextTs.
        int stageContent = stage != null ? stage.optInt("content") : 0;
        int stageActStatus = stage != null ? stage.optInt("actStatus") : 0;
        long stageLeftS = stage != null ? stage.optLong("left_s") : 0L;
        long stageNextTs = stage != null ? stage.optLong("nextTs") : 0L;

        int throneStatus = throne != null ? throne.optInt("status") : 0;
        // The throne owner follows the same pattern as a tower owner: no throne or no owner object
        // gives the no-argument GarvaVikUnion.
        JSONObject ownerObj = throne != null ? throne.optJSONObject("owner") : null;
        GarvaVikUnion throneOwner = ownerObj == null
                ? new GarvaVikUnion()
                : new GarvaVikUnion(
                ownerObj.optLong("unionID"),
                ownerObj.optString("unionNick", ""),
                ownerObj.optString("unionName", ""),
                ownerObj.optBoolean("ours")
        );
        int throneTroops = throne != null ? throne.optInt("troops") : 0;
        int throneOursIn = throne != null ? throne.optInt("ours_in") : 0;
        long holdLeftS = throne != null ? throne.optLong("hold_left_s") : 0L;
        // The NaN check comes before the clamp, so the helper is only called with a non-NaN value.
        double holdProgress = throne != null ? throne.optDouble("hold_progress", 0.0) : 0.0;
        // NaN becomes 0, anything else is clamped to [0, 1]
        if (Double.isNaN(holdProgress)) {
            holdProgress = 0.0;
        } else {
            holdProgress = CharacterResetDialogKt.coerceInDouble(holdProgress, 0.0, 1.0);
        }
        long protectUntil = throne != null ? throne.optLong("protect_until") : 0L;
        JSONObject king = throne != null ? throne.optJSONObject("king") : null;
        // kingName is "" both when the throne is missing and when it has no king object.
        String kingName = king != null ? king.optString("name", "") : "";

        // scoreKnown is true only when a score object exists and its known key reads as true.
        boolean scoreKnown = score != null && score.optBoolean("known");
        long scoreMy = score != null ? score.optLong("my") : 0L;
        long nextThreshold = score != null ? score.optLong("next_threshold") : 0L;
        int scoreClaimable = score != null ? score.optInt("claimable") : 0;
        int scoreRewardStatus = score != null ? score.optInt("rewardStatus") : 0;

        boolean runActive = run != null && run.optBoolean("active");
        // A run object without last_line or role gives "", the same as a missing run object.
        String runLastLine = run == null ? "" : run.optString("last_line", "");
        String runRole = run == null ? "" : run.optString("role", "");
        int runTower = run != null ? run.optInt("tower") : 0;

        boolean refreshing = root.optBoolean("refreshing");
        // ts is read from the root, not from any section.
        long ts = root.optLong("ts");
        // These three counts come from the score section, not the root, even though they are read
        // next to root fields. Each is 0 without a score object.
        long buildingCount = score != null ? score.optLong("building") : 0L;
        long playerCount = score != null ? score.optLong("players") : 0L;
        long garrisonAvailable = score != null ? score.optLong("garrison") : 0L;

        JSONObject invasionObj = root.optJSONObject("invasion");
        GarvaVikInvasion invasion;
        // An empty invasion object is handled like a missing one and gets the default
        // GarvaVikInvasion.
        if (invasionObj == null || invasionObj.length() == 0) {
            invasion = new GarvaVikInvasion();
        } else {
            // Cross entries are collected in array order first and only sorted further down.
            List<GarvaVikCross> cross = new ArrayList<>();
            JSONArray crossArr = invasionObj.optJSONArray("cross");
            if (crossArr != null) {
                for (int i = 0; i < crossArr.length(); i++) {
                    JSONObject obj = crossArr.optJSONObject(i);
                    // As with towers, entries that are not objects are dropped.
                    if (obj == null) {
                        continue;
                    }
                    cross.add(new GarvaVikCross(
                            obj.optInt("serverID"),
                            obj.optInt("status"),
                            obj.optLong("unionID"),
                            obj.optLong("occupyEndTs"),
                            obj.optBoolean("ours"),
                            obj.optBoolean("home")
                    ));
                }
            }

            // Unlike the other arrays, no index is skipped here. Each index adds one string, so
            // chatLangs has exactly the array's length, and a null entry falls back to "".
            List<String> chatLangs = new ArrayList<>();
            JSONArray chatLangArr = invasionObj.optJSONArray("chat_langs");
            if (chatLangArr != null) {
                for (int i = 0; i < chatLangArr.length(); i++) {
                    chatLangs.add(chatLangArr.optString(i, ""));
                }
            }

            JSONObject duel = invasionObj.optJSONObject("duel");
            JSONObject irun = invasionObj.optJSONObject("run");
            // point and chat hang under the invasion's run object, not the invasion itself. Both
            // are null when that run is missing.
            JSONObject point = irun != null ? irun.optJSONObject("point") : null;
            JSONObject chat = irun != null ? irun.optJSONObject("chat") : null;

            // These invasion fields fall back independently, like the root sections, so a partly
            // filled invasion object still builds.
            boolean stageIsInvasion = invasionObj.optBoolean("stage_is_invasion");
            int homeServer = invasionObj.optInt("home_server");
            int attackSid = invasionObj.optInt("attackSid");
            int defenseSid = invasionObj.optInt("defenseSid");
            String invRole = invasionObj.optString("role", "");
            boolean peaceHint = invasionObj.optBoolean("peace_hint");
            long invProtectUntil = invasionObj.optLong("protect_until");
            boolean foreignOwner = invasionObj.optBoolean("foreign_owner");
            int targetServer = invasionObj.optInt("target_server");
            // A missing "away_allowed" counts as allowed
            boolean awayAllowed = !invasionObj.has("away_allowed") || invasionObj.optBoolean("away_allowed", true);

            // Only the sorted copy is stored in the invasion, so its order comes from
            // CrossOrderComparator and not from the server array.
            List<GarvaVikCross> crossSorted = CollectionsKt.sortedWith(cross, new CrossOrderComparator());
            // Without a duel object, both scores and the streak are 0.
            long attackScore = duel != null ? duel.optLong("attackScore") : 0L;
            long defenseScore = duel != null ? duel.optLong("defenseScore") : 0L;
            int winningStreak = duel != null ? duel.optInt("winningStreak") : 0;

            GarvaVikInvRun invRun;
            // As with the invasion object, an empty run object gets the default GarvaVikInvRun.
            if (irun == null || irun.length() == 0) {
                invRun = new GarvaVikInvRun();
            } else {
                // The eighth argument is true only for a non-empty point object. For example,
                // "point": {} gives false with x and z both 0, while "point": {"x": 0} gives true
                // at (0, 0). The chat fields fall back to "" or 0 when chat is absent, while
                // retry_in_s is read from the run object itself.
                invRun = new GarvaVikInvRun(
                        irun.optString("mode", ""),
                        irun.optString("mode_asked", ""),
                        irun.optString("capture", ""),
                        irun.optString("state", ""),
                        irun.optBoolean("peace"),
                        irun.optInt("server"),
                        irun.optInt("on_server"),
                        point != null && point.length() > 0,
                        point != null ? point.optInt("x") : 0,
                        point != null ? point.optInt("z") : 0,
                        irun.optInt("ring"),
                        irun.optInt("kicks"),
                        irun.optInt("returns"),
                        irun.optInt("returns_max"),
                        irun.optInt("scrolls"),
                        chat != null ? chat.optString("mode", "") : "",
                        chat != null ? chat.optInt("sent") : 0,
                        chat != null ? chat.optLong("last_ts") : 0L,
                        chat != null ? chat.optLong("next_in_s") : 0L,
                        chat != null ? chat.optInt("minutes") : 0,
                        irun.optLong("retry_in_s")
                );
            }

            // This path passes true as the first argument. A missing or empty invasion object gets
            // the no-argument GarvaVikInvasion built above instead.
            invasion = new GarvaVikInvasion(
                    true,
                    stageIsInvasion,
                    homeServer,
                    attackSid,
                    defenseSid,
                    invRole,
                    peaceHint,
                    invProtectUntil,
                    foreignOwner,
                    targetServer,
                    awayAllowed,
                    crossSorted,
                    attackScore,
                    defenseScore,
                    winningStreak,
                    chatLangs,
                    invRun
            );
        }

        // Arguments are positional. Their order must match the GarvaVikState constructor, and many
        // neighbouring values share a type, so a swap would still compile.
        return new GarvaVikState(
                ok,
                error,
                event,
                stageContent,
                stageActStatus,
                stageLeftS,
                stageNextTs,
                throneStatus,
                throneOwner,
                throneTroops,
                throneOursIn,
                holdLeftS,
                holdProgress,
                protectUntil,
                kingName,
                towers,
                ranking,
                scoreKnown,
                scoreMy,
                nextThreshold,
                scoreClaimable,
                scoreRewardStatus,
                runActive,
                runLastLine,
                runRole,
                runTower,
                refreshing,
                ts,
                buildingCount,
                playerCount,
                garrisonAvailable,
                invasion
        );
    }
}
