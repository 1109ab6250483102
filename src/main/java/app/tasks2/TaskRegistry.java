/*
 * Fixed sets of lowercase task keys, with a lookup that trims and lowercases an id before checking
 * it against the main set.
 */
package app.tasks2;

import app.kvk3.BatteryTips;

import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/** Наборы ключей задач. */
public abstract class TaskRegistry {
    /**
     * This set is the one isKnownTask checks. It includes "red_envelope_collect", the key that
     * RedEnvelopeCollector2 schedules.
     */
    public static final Set taskKeys = SetsKt.setOf(new String[]{"union_help", "union_help_answer", "alliance_collect", "alliance_challenge_collect", "mail_collect", "offline_collect", "free_ap", "restore_ap", "use_ap", "recruit_shop_buy", "tavern_recruit", "auto_merge", "barrack_train", "hero_level_up_one", "city_tech_upgrade", "castle_upgrade_one", "castle_upgrade", "feature_academy", "feature_heroes", "feature_weekly", "feature_calendar", "feature_alliance", "vip_shop_buy", "mithril_shop_buy", "shop_buy", "alliance_shop_buy", "kingdom_shop_buy", "gem_shop_buy", "arena_shop_buy", "kvk_shop_buy", "dragon_shop_buy", "season_shop_buy", "supreme_shop_buy", "red_envelope_collect", "lava_cave_collect", "rewards_collect", "daily_quest_collect", "daily_quest_claim", "airship_gift", "chapter_quest_collect", "great_value_collect", "lucky_bag_collect", "goddess_trial_gift", "dragon_den_gifts", "kvk_achievement_collect", "kvk_crystal_pass_collect", "bizarre_cave_collect", "dpet_hatch_place", "dpet_explore", "dpet_explore_food", "dragon_info", "dragon_upgrade_one", "dragon_upgrade_n", "wishing_pool", "union_tech_donate", "weather_vote", "actv_calendar", "calc_upgrade", "kvk_map_watch", "lava_cave", "kingdom_treasure", "hero_wild_open", "mithril_place", "mithril_attack", "adventure_stage_cap", "kvk4_collect", "kvk4_tech", "kvk_fire_daily", "rank_hold", "bounty_dispatch", "bounty_ally_aid", "bounty_mega_refresh", "alliance_challenge", "kvk_quest_claim", "rogue_tower_cmd", "rogue_tower_auto"});
    /**
     * Kept outside taskKeys, so isKnownTask returns false for "weekly_event_auto".
     */
    public static final Set weeklyEventKeys = BatteryTips.singletonSet("weekly_event_auto");
    /**
     * All four keys also appear in taskKeys.
     */
    public static final Set dpetKeys = SetsKt.setOf(new String[]{"kvk_map_watch", "dpet_explore", "dpet_explore_food", "dpet_hatch_place"});

    /**
     * A null id returns false. Otherwise the id is trimmed and lowercased with Locale.ROOT, so "
     * Mail_Collect " becomes "mail_collect" and matches, whatever the device locale's case rules
     * are.
     */
    public static boolean isKnownTask(String id) {
        return id != null && taskKeys.contains(StringsKt.trim(id).toString().toLowerCase(Locale.ROOT));
    }
}
