/*
 * Backs up and restores a player's settings inside the folder that PlayerStore resolves for an
 * email and player id. backupPlayer runs a task under the lock for extra.csv and then deletes the
 * JSON files named in backupFileNames. restorePlayer reads settings_backup.json, builds a
 * lowercased allow-list of setting keys and an ordered set of file names, runs its own locked task
 * on extra.csv, and then rewrites or deletes each named file. isRestorableName screens every file
 * name taken from the backup, and deleteWithBackup removes a file together with its .bak sibling.
 */
package app.license;

import G.l0_2;

import app.autopilot.ContentSupplier;
import app.ui.ComposeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class SettingsBackup {

    /**
     * restorePlayer always admits these names to its allow-list, lowercased with Locale.ROOT,
     * before adding keys found in the backup itself.
     */
    public static final List<String> settingKeys = I1.o_2.J0(new String[]{
            "tasks_auto", "esb_auto", "lava_auto", "cultivate_auto", "farm_auto",
            "tasks_auto_off", "tasks_auto_on",
            "task_kt_obstacles", "task_kt_compass", "task_restore_ap_buy", "red_envelope_now",
            "bounty_no_rsr",
            "task_recruit_x10", "task_recruit_x10_count",
            "royal_chest_order", "royal_chest_ask", "royal_chest_help", "realm_ally_rewards",
            "bounty_kinds", "bounty_rewards", "bounty_order_limit", "bounty_order_keep",
            "bounty_gems", "bounty_gem_limit",
            "rally_auto_on", "rally_auto_squads", "rally_manual_squads", "rally_manual_giant",
            "rally_join_rules",
            "lava_haka_squads", "groot_squads", "squad_role_pick", "lava_haka_rally",
            "lava_haka_auto", "lava_haka_schedule", "lava_haka_limit", "lava_haka_waves",
            "lava_haka_chat", "lava_haka_chat_text", "lava_haka_recall", "lava_haka_tp",
            "cap_ap", "cap_lava", "cap_donate", "cap_dragon", "cap_mithril",
            "groot_call_catch", "groot_join", "groot_tp",
            "mithril_place_kind", "mithril_place_minutes", "mithril_keep_one", "mithril_perfect",
            "wish_min_pool", "wish_spend_limit", "wish_bets_per_sec", "wish_auto_min",
            "wish_bet_gap_ms",
            "cultivate_buy_food", "cultivate_replay", "cultivate_hatch",
            "cultivate_dismiss", "cultivate_dismiss_n", "cultivate_dismiss_r", "cultivate_dismiss_sr",
            "esb_schedule", "esb_target", "esb_chests", "esb_chests_after", "esb_oath",
            "kvk4_occ_auto", "kvk4_resist_up", "kvk4_hero_link",
            "kvk4_ignore_resistance", "kvk4_sea_fog", "kvk4_sea_fog_tp_always",
            "kvk4_crystal_upgrade_to", "kvk4_sea_fog_any", "kvk_heal_crystals",
            "kvk_lines", "kvk_lines_transport",
            "kvk_lines_finish", "kvk4_ogre_hunt",
            "union_quests_auto", "union_quests_order", "union_quests_start",
            "union_event_gifts_to", "union_event_gifts_dry",
            "home_land_collect", "home_land_help", "home_land_attack",
            "rank_hold_allow", "rank_hold_spend", "rank_hold_duel",
            "rank_hold_duel_place", "rank_hold_up", "rank_hold_up_cross",
            "rank_hold_up_place", "rank_hold_reserve_pct",
            "rank_hold_limits", "rank_hold_keep",
    });

    public static final List<String> extraKeys = I1.o_2.J0(new String[]{
            "shop_auto", "mithril_auto",
    });

    /**
     * File names relative to the player folder. backupPlayer deletes these, and restorePlayer
     * visits them first; on restore, a name with no value in the backup's files object is deleted.
     */
    public static final List<String> backupFileNames = I1.o_2.J0(new String[]{
            "farm_slots.json", "wish_auto.json", "groot_prefs.json",
            "dragon_valley_prefs.json", "lava_cave_prefs.json", "king_war_prefs.json",
            "war_prefs.json", "kvk4_tech.json", "alliance_shop_builds.json",
            "mithril_shop_builds.json", "vip_shop_builds.json",
            "kingdom_shop_builds.json", "kvk_shop_builds.json",
            "dragon_shop_builds.json", "arena_shop_builds.json",
            "gem_shop_builds.json", "season_shop_builds.json",
            "supreme_shop_builds.json",
    });

    public static final l0_2 defaultScope = G.d.P(0);

    public static final ContentSupplier singleLock = new ContentSupplier(1);

    /**
     * Returns true when the file is gone afterwards, whether it was deleted now or never existed.
     * Returns false only when delete fails and the file still exists. The .bak sibling is removed
     * first and its result is ignored, so a leftover .bak never causes a false.
     */
    public static boolean deleteWithBackup(File file) {
        File file2 = new File(file.getParentFile(), A.StringUtils.concat(file.getName(), ".bak"));
        if (file2.exists()) {
            file2.delete();
        }
        if (file.exists()) {
            if (file.delete()) {
                return true;
            }
            if (file.exists()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only checks that settings_backup.json exists as a regular file; a null path counts as no
     * backup, and the content is not read.
     */
    public static boolean hasBackup(PlayerStore files, String email, String playerId) {
        V1.i_2.e(files, "files");
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        File playerFile = files.getPlayerFile(email, playerId, "settings_backup.json");
        return playerFile != null && playerFile.isFile();
    }

    /**
     * Any failure while reading or parsing, such as a missing file or malformed JSON, is swallowed
     * and yields null, which restorePlayer reports as "backup unreadable".
     */
    public static JSONObject readJsonFile(File file) {
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(d2.l_2.M0(S1.l_2.W0(file, d2.a_2.a), "\ufeff"));
        } catch (Exception unused) {
        }
        return jSONObject;
    }

    /**
     * Needs an existing player folder; otherwise it returns FAILED without touching anything.
     */
    public static BackupResult backupPlayer(PlayerStore files, String email, String playerId) {
        V1.i_2.e(files, "files");
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        File playerDir = files.getPlayerDir(email, playerId);
        if (playerDir == null || !playerDir.isDirectory()) {
            return new BackupResult(BackupOutcome.FAILED, "no player folder", 12);
        }
        File extraCsv = new File(playerDir, "extra.csv");
        JSONObject extra = new JSONObject();
        JSONObject files2 = new JSONObject();
        V1.r_2 f = new V1.r_2();
        // files2, extra and f are handed to the task. A non-null result is returned unchanged and
        // ends the backup before any file is deleted.
        BackupResult result = (BackupResult) files.withLock(extraCsv, new ActionTask(extraCsv, playerDir, files2, extra, f, 0));
        if (result != null) {
            return result;
        }

        int leftover = 0;

        List<String> list = backupFileNames;

        if (list == null || !list.isEmpty()) {
            // Every name is attempted even after a failure, so leftover ends as the count of files
            // that could not be removed.
            for (final String name : list) {
                File file = new File(playerDir, name);
                if (!deleteWithBackup(file)) {
                    leftover++;
                    if (leftover < 0) {
                        I1.o_2.N0();
                        throw null;
                    }
                }

            }
        }

        if (leftover > 0) {
            return new BackupResult(BackupOutcome.FAILED, ComposeUtils.concatInt("files not deleted: ", leftover), f.d, files2.length());
        }
        return new BackupResult(BackupOutcome.DONE, "", f.d, files2.length());
    }

    /**
     * Runs in a fixed order: check the folder and the backup file, parse it, build the allow-list,
     * collect names, run the locked task, then write or delete each file. settings_backup.json
     * itself is deleted only when every file step succeeds.
     */
    public static BackupResult restorePlayer(PlayerStore files, String email, String playerId) {
        V1.i_2.e(files, "files");
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        File playerDir = files.getPlayerDir(email, playerId);
        if (playerDir == null || !playerDir.isDirectory()) {
            return new BackupResult(BackupOutcome.FAILED, "no player folder", 12);
        }
        File settingsBackup = new File(playerDir, "settings_backup.json");
        if (!settingsBackup.isFile()) {
            return new BackupResult(BackupOutcome.NO_BACKUP, null, 14);
        }
        JSONObject json = readJsonFile(settingsBackup);
        if (json == null) {
            return new BackupResult(BackupOutcome.FAILED, "backup unreadable", 12);
        }
        JSONObject extra;
        // optJSONObject gives null when the key is absent or holds no object, so both cases fall
        // back to an empty object and the restore continues.
        JSONObject optJSONObject = json.optJSONObject("extra");
        if (optJSONObject == null) {
            extra = new JSONObject();
        } else {
            extra = optJSONObject;
        }
        JSONObject files2;
        JSONObject optJSONObject2 = json.optJSONObject("files");
        if (optJSONObject2 == null) {
            files2 = new JSONObject();
        } else {
            files2 = optJSONObject2;
        }

        // Built-in names are lowercased with Locale.ROOT, so the result does not depend on the
        // device locale and every entry in allowed is lowercase.
        ArrayList combined = I1.n_2.r1(settingKeys, extraKeys);
        ArrayList arrayList = new ArrayList(I1.p_2.P0(combined, 10));
        Iterator it = combined.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            A.StringUtils.addLowerCase(key, Locale.ROOT, "toLowerCase(...)", arrayList);
        }
        Collection allowed = I1.n_2.H1(arrayList);

        // Keys that are blank or contain CSV delimiters are skipped
        JSONArray optJSONArray2 = json.optJSONArray("keys");
        // Entries of the backup's keys array extend the allow-list. For example, "Rally_Auto_On"
        // is added as rally_auto_on, while "a,b" is dropped.
        if (optJSONArray2 != null) {
            int length = optJSONArray2.length();
            for (int i = 0; i < length; i++) {
                String optString = optJSONArray2.optString(i);
                V1.i_2.d(optString, "optString(...)");
                String trimmed = d2.l_2.a1(optString).toString();
                String check = d2.l_2.a1(trimmed).toString();
                boolean valid = check.length() > 0;
                for (int j = 0; valid && j < check.length(); j++) {
                    char charAt = check.charAt(j);
                    if (charAt == '"' || charAt == ',' || charAt == '\r' || charAt == '\n') {
                        valid = false;
                    }
                }
                if (!valid) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    String lowerCase2 = trimmed.toLowerCase(Locale.ROOT);
                    V1.i_2.d(lowerCase2, "toLowerCase(...)");
                    allowed.add(lowerCase2);
                }
            }
        }
        // Keys of the backup's extra object join the allow-list under the same character rule,
        // even when they appear neither in settingKeys nor in the keys array.
        Iterator<String> keys = extra.keys();
        V1.i_2.d(keys, "keys(...)");
        while (keys.hasNext()) {
            String key = keys.next();
            String trimmedKey = d2.l_2.a1(key == null ? "" : key).toString();
            boolean valid = trimmedKey.length() > 0;
            for (int j = 0; valid && j < trimmedKey.length(); j++) {
                char charAt = trimmedKey.charAt(j);
                if (charAt == '"' || charAt == ',' || charAt == '\r' || charAt == '\n') {
                    valid = false;
                }
            }
            if (valid) {
                V1.i_2.b(key);
                String lowerCase3 = d2.l_2.a1(key).toString().toLowerCase(Locale.ROOT);
                V1.i_2.d(lowerCase3, "toLowerCase(...)");
                allowed.add(lowerCase3);
            }
        }

        // LinkedHashSet keeps backupFileNames first in insertion order and drops duplicates, so a
        // name listed in names, in files and in backupFileNames is visited only once.
        LinkedHashSet names = new LinkedHashSet(backupFileNames);
        JSONArray optJSONArray3 = json.optJSONArray("names");
        if (optJSONArray3 != null) {
            int length2 = optJSONArray3.length();
            for (int i2 = 0; i2 < length2; i2++) {
                String optString2 = optJSONArray3.optString(i2);
                if (!isRestorableName(optString2)) {
                    optString2 = null;
                }
                if (optString2 != null) {
                    names.add(optString2);
                }
            }
        }

        // Keys of the files object that pass isRestorableName are visited as well, so files saved
        // under names outside backupFileNames are restored too.
        Iterator<String> keys2 = files2.keys();
        V1.i_2.d(keys2, "keys(...)");

        while (keys2.hasNext()) {
            String next = keys2.next();
            if (isRestorableName(next)) {
                names.add(next);
            }
        }

        File extraCsv = new File(playerDir, "extra.csv");
        V1.r_2 f = new V1.r_2();
        // The task receives extra and the allow-list; a non-null result returns before any JSON
        // file is written or deleted.
        BackupResult result = (BackupResult) files.withLock(extraCsv, new Task(extraCsv, extra, allowed, f, 0));
        if (result != null) {
            return result;
        }
        Iterator it3 = names.iterator();
        V1.i_2.d(it3, "iterator(...)");

        int restored = 0;
        int leftover = 0;
        while (it3.hasNext()) {
            String next2 = (String) it3.next();
            File dst = new File(playerDir, next2);
            try {
                // A present, non-null value is written under that file's lock and counted as
                // restored. An absent value or a JSON null deletes the file instead.
                if (files2.has(next2) && !files2.isNull(next2)) {
                    synchronized (files.getLock(dst)) {
                        String optString3 = files2.optString(next2);
                        V1.i_2.d(optString3, "optString(...)");
                        BotDataUtils.writeText(dst, optString3);
                        restored++;
                    }
                } else if (!deleteWithBackup(dst)) {
                    leftover++;
                }
            } catch (Exception unused) {
                leftover++;
            }
        }
        // On any failure settings_backup.json is kept in place; it is removed only after a fully
        // successful pass.
        if (leftover > 0) {
            return new BackupResult(BackupOutcome.FAILED, ComposeUtils.concatInt("files not restored: ", leftover), f.d, restored);
        }
        deleteWithBackup(settingsBackup);
        return new BackupResult(BackupOutcome.DONE, "", f.d, restored);
    }

    public static boolean isRestorableName(String str) {
        if (str == null) {
            str = "";
        }
        if (!d2.l_2.F0(str) && d2.s_2.h0(str, ".json", true)) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                // Rejecting '/', backslash and ':' keeps a name inside the player folder. For
                // example, "../war_prefs.json" and "C:x.json" both fail here.
                if (charAt == '/' || charAt == '\\' || charAt == ':') {
                    return false;
                }
            }
            // settings_backup.json is refused whatever its case, so a restore can never overwrite
            // the backup file it reads from.
            return !d2.s_2.o0(str, ".", false) && !str.equalsIgnoreCase("settings_backup.json");
        }
        return false;
    }

    /**
     * Each element must be a Map whose "key" and "value" entries are Strings, or the cast throws
     * ClassCastException. Both go through BotDataUtils.csvEscape, and each row ends in a newline
     * after the fixed key,value header.
     */
    public static void writeKeyValueCsv(File file, List arrayList) {
        StringBuilder sb = new StringBuilder("key,value\n");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Map map = (Map) it.next();
            sb.append(BotDataUtils.csvEscape((String) map.get("key")));
            sb.append(',');
            sb.append(BotDataUtils.csvEscape((String) map.get("value")));
            sb.append('\n');
        }
        String sb2 = sb.toString();
        V1.i_2.d(sb2, "toString(...)");
        // Parent folders are created before the write; the mkdirs result is not checked.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        BotDataUtils.writeText(file, sb2);
    }
}
