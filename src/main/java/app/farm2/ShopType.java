/*
 * Holds the static catalogue of automation task ids and turns ids into display text. The `tasks`
 * list is the master registry: `tasksById` and `getAutoTaskIds` are both built from it.
 * `shopTaskIds` and `quickTaskIds` are further id groups. `getDisplayName` maps any of these ids
 * to a translated label. Static fields are set up in the order written, and the map and its
 * filling block read `tasks`, so `tasks` must stay declared above them.
 */
package app.farm2;

import app.kvk2.KvkAssignments;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Abstract, and every member is static, so the class is used only through its static fields and
 * methods.
 */
public abstract class ShopType {
    /**
     * Set holding the id "shop_buy", built by `BatteryTips.singletonSet`. That id is not in
     * `tasks` but does have its own label in `getDisplayName`.
     */
    public static final Set<String> shopTaskIds = BatteryTips.singletonSet("shop_buy");

    /**
     * Eight ids, each also present in `tasks` and each with its own case in `getDisplayName`. The
     * Kotlin `asList` wrapper over an array is fixed-size, so adding or removing ids at runtime
     * throws `UnsupportedOperationException`.
     */
    public static final List<String> quickTaskIds = ArraysKt.asList(new String[]{"castle_upgrade_one", "tavern_recruit", "hero_level_up_one", "jennifer_treasure", "mail_collect", "dragon_den_gifts", "free_ap", "union_help"});

    /**
     * Master registry of 53 assignments, each with a distinct id. Besides the id, each entry
     * carries a `GameState` group, a number and two flags, passed in that order to the
     * `Assignment` constructor. Only `id` and `defaultOn` are read in this class. The list is
     * fixed-size like `quickTaskIds`, and its order is the order `getAutoTaskIds` and the map's
     * iteration return.
     */
    public static final List<Assignment> tasks = ArraysKt.asList(new Assignment[]{
            new Assignment("weekly_event_auto", GameState.COLLECT, 7, false, false),
            new Assignment("lava_cave_collect", GameState.COLLECT, 6, true, false),
            new Assignment("jennifer_treasure", GameState.COLLECT, 7, true, false),
            new Assignment("daily_quest_collect", GameState.COLLECT, 7, true, false),
            new Assignment("lucky_bag_daily", GameState.COLLECT, 7, true, false),
            new Assignment("tavern_recruit", GameState.COLLECT, 7, true, false),
            new Assignment("barrack_train", GameState.COLLECT, 7, false, false),
            new Assignment("goddess_trial_gift", GameState.COLLECT, 7, false, false),
            new Assignment("dragon_den_gifts", GameState.COLLECT, 7, false, false),
            new Assignment("royal_chest", GameState.COLLECT, 7, false, false),
            new Assignment("kingdom_treasure", GameState.COLLECT, 7, false, true),
            new Assignment("auto_merge", GameState.COLLECT, 7, false, false),
            new Assignment("hero_level_up_one", GameState.COLLECT, 7, false, false),
            new Assignment("city_tech_upgrade", GameState.COLLECT, 7, false, false),
            new Assignment("castle_upgrade_one", GameState.COLLECT, 7, false, false),
            new Assignment("adventure_stage_push", GameState.COLLECT, 6, false, false),
            new Assignment("rewards_collect", GameState.COLLECT, 8, true, false),
            new Assignment("dpet_explore_food", GameState.COLLECT, 8, false, false),
            new Assignment("dpet_explore", GameState.COLLECT, 9, true, false),
            new Assignment("mail_collect", GameState.COLLECT, 10, true, false),
            new Assignment("offline_collect", GameState.COLLECT, 11, true, false),
            new Assignment("alliance_collect", GameState.COLLECT, 4, true, false),
            new Assignment("alliance_challenge", GameState.COLLECT, 0, false, false),
            new Assignment("union_help", GameState.COLLECT, 3, true, false),
            new Assignment("auto_rally", GameState.FIGHT, 1, true, false),
            new Assignment("lava_cave", GameState.FIGHT, 5, true, false),
            new Assignment("mithril_place", GameState.FIGHT, 12, true, false),
            new Assignment("mithril_attack", GameState.FIGHT, 12, false, false),
            new Assignment("red_envelope_collect", GameState.COLLECT, 8, true, false),
            new Assignment("recruit_shop_buy", GameState.ECO, 8, false, false),
            new Assignment("bounty_ally_aid", GameState.COLLECT, 8, false, false),
            new Assignment("bounty_dispatch", GameState.COLLECT, 8, false, false),
            new Assignment("union_duel", GameState.FIGHT, 6, false, false),
            new Assignment("free_ap", GameState.ECO, 2, true, false),
            new Assignment("restore_ap", GameState.ECO, 2, false, true),
            new Assignment("restore_troop_power", GameState.ECO, 2, true, false),
            new Assignment("castle_upgrade", GameState.ECO, 9, false, false),
            new Assignment("castle_teleport", GameState.KVK, 13, false, true),
            new Assignment("weather_vote", GameState.KVK, 14, true, true),
            new Assignment("kvk_march", GameState.KVK, 15, false, true),
            new Assignment("camp_join_rally", GameState.FIGHT, 18, false, true),
            new Assignment("element_lord", GameState.FIGHT, 16, false, false),
            new Assignment("wild_hunt_farmer", GameState.FIGHT, 17, false, true),
            new Assignment("kvk_achievement_collect", GameState.KVK, 14, false, false),
            new Assignment("kvk_fire_daily", GameState.KVK, 14, false, false),
            new Assignment("kvk_war", GameState.KVK, 19, false, false),
            new Assignment("kvk_capture", GameState.KVK, 19, false, true),
            new Assignment("king_war", GameState.FIGHT, 19, false, false),
            new Assignment("kvk_crystal_pass_collect", GameState.KVK, 14, false, false),
            new Assignment("kvk4_collect", GameState.KVK, 14, false, false),
            new Assignment("kvk4_tech", GameState.KVK, 14, false, true),
            new Assignment("shield_guard", GameState.KVK, 13, false, false)
    });

    /**
     * Starting capacity comes from the size of `tasks` (53 here) through `mapCapacity`, so all
     * entries fit without a resize, and it is never below 16. A `LinkedHashMap` keeps ids in the
     * same order as `tasks`.
     */
    private static final Map<String, Assignment> tasksById = new LinkedHashMap(Math.max(16, MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ShopType.tasks, 10))));

    static {
        // Runs after `tasksById` is created, because static initialisation follows source order;
        // moving this block above the field would make `put` act on a null map.
        for (Object object : ShopType.tasks) {
            // A repeated id would overwrite the earlier value in place: the later `Assignment`
            // wins, but the key keeps the first position. The current list has no repeats, so
            // there is one key per entry.
            tasksById.put(((Assignment) object).id, (Assignment) object);
        }
    }

    /**
     * Builds a fresh set on every call in two passes over `tasks`: filter, then map to ids.
     * Changing the returned set does not touch the registry. The raw `Set` type holds `String`
     * ids.
     */
    public static Set getAutoTaskIds() {
        // First pass keeps only assignments whose `defaultOn` flag is true, preserving registry
        // order.
        List arrayList = new ArrayList();
        for (Object object : tasks) {
            if (((Assignment) object).defaultOn) {
                arrayList.add(object);
            }
        }
        // The size hint is the filtered count, so the id list never grows; with no enabled tasks
        // it starts empty and stays empty.
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object object : arrayList) {
            result.add(((Assignment) object).id);
        }
        // Kotlin `toSet` gives an empty set for zero ids and a single-element set for one. For
        // more ids it gives a `LinkedHashSet`, so iteration follows `tasks` order.
        return CollectionsKt.toSet(result);
    }

    /**
     * Every id in `tasks`, plus "shop_buy", has an explicit case, so the fallback is reached only
     * for ids outside those groups. Each case passes a fixed Russian source label to
     * `LanguageRegistry.translate` and returns whatever it gives back.
     */
    public static String getDisplayName(String str) {
        // A Java switch on a String calls `hashCode` on it first, so a null id throws
        // `NullPointerException` here instead of reaching the fallback. Matching is exact and
        // case-sensitive: "Mail_collect" falls through to the default branch.
        switch (str) {
            case "offline_collect":
                return LanguageRegistry.translate("Сбор шахты");
            case "hero_level_up_one":
                return LanguageRegistry.translate("Улучшение героя");
            case "daily_quest_collect":
                return LanguageRegistry.translate("Ежедневные задания");
            case "kvk_march":
                return LanguageRegistry.translate("KvK: марш в здание");
            case "royal_chest":
                return LanguageRegistry.translate("Королевские сундуки");
            case "union_duel":
                return LanguageRegistry.translate("Дуэль альянсов");
            case "union_help":
                return LanguageRegistry.translate("Запрос помощи альянса");
            case "bounty_dispatch":
                return LanguageRegistry.translate("Секретное: отправка SSR+");
            case "lucky_bag_daily":
                return LanguageRegistry.translate("Сверхсчастливый мешочек");
            case "recruit_shop_buy":
                return LanguageRegistry.translate("Скупка карт вербовки");
            case "restore_ap":
                return LanguageRegistry.translate("Восстановление ОД");
            case "kvk_crystal_pass_collect":
                return LanguageRegistry.translate("Сбор пропуска кристаллов");
            case "castle_upgrade":
                return LanguageRegistry.translate("Апгрейд замка");
            case "mithril_attack":
                return LanguageRegistry.translate("Мифрил: атака");
            case "kvk_fire_daily":
                return LanguageRegistry.translate("KvK: задания и полосы");
            case "red_envelope_collect":
                return LanguageRegistry.translate("Красные конверты");
            case "shield_guard":
                return LanguageRegistry.translate("Щит замка (только показать остаток)");
            case "jennifer_treasure":
                return LanguageRegistry.translate("Сокровищница Дженнифер");
            case "kvk4_collect":
                return LanguageRegistry.translate("Глубина: кристаллы и награды сезона");
            case "free_ap":
                return LanguageRegistry.translate("Бесплатное ОД");
            case "castle_teleport":
                return LanguageRegistry.translate("Телепорт замка");
            case "element_lord":
                return LanguageRegistry.translate("Повелители стихий");
            case "king_war":
                return LanguageRegistry.translate("Война за Престол");
            case "weather_vote":
                return LanguageRegistry.translate("Голос за погоду KvK");
            // Only case for an id that belongs to `shopTaskIds` rather than `tasks`; without it
            // "shop_buy" would go to the fallback.
            case "shop_buy":
                return LanguageRegistry.translate("Скупка магазина");
            case "kvk_war":
                return LanguageRegistry.translate("Огненная экспедиция: война по отметкам");
            case "dragon_den_gifts":
                return LanguageRegistry.translate("Подарки Короля драконов");
            case "camp_join_rally":
                return LanguageRegistry.translate("Лагерь и вступление");
            case "dpet_explore":
                return LanguageRegistry.translate("Исследование — Путешествие");
            case "lava_cave":
                return LanguageRegistry.translate("Пещера лавы");
            case "auto_merge":
                return LanguageRegistry.translate("Слияние бойцов");
            case "auto_rally":
                return LanguageRegistry.translate("Автовступление");
            case "rewards_collect":
                return LanguageRegistry.translate("Сбор наград");
            case "bounty_ally_aid":
                return LanguageRegistry.translate("Секретное: помощь");
            case "mithril_place":
                return LanguageRegistry.translate("Мифрил: обновить отряды");
            case "dpet_explore_food":
                return LanguageRegistry.translate("Еда за кристаллы");
            case "kingdom_treasure":
                return LanguageRegistry.translate("Королевское сокровище");
            case "kvk_achievement_collect":
                return LanguageRegistry.translate("KvK: достижения");
            case "weekly_event_auto":
                return LanguageRegistry.translate("Недельное событие");
            case "alliance_collect":
                return LanguageRegistry.translate("Сбор альянса");
            case "city_tech_upgrade":
                return LanguageRegistry.translate("Технологии города");
            case "adventure_stage_push":
                return LanguageRegistry.translate("Этапы: догнать до нужного");
            case "mail_collect":
                return LanguageRegistry.translate("Сбор почты");
            case "wild_hunt_farmer":
                return LanguageRegistry.translate("Охота: рыбаки");
            case "lava_cave_collect":
                return LanguageRegistry.translate("Сбор наград пещеры лавы");
            case "alliance_challenge":
                return LanguageRegistry.translate("Испытания альянса");
            case "tavern_recruit":
                return LanguageRegistry.translate("Таверна: вербовка");
            case "kvk4_tech":
                return LanguageRegistry.translate("Глубина: технологии сезона");
            case "goddess_trial_gift":
                return LanguageRegistry.translate("Испытания богини: подарок");
            case "barrack_train":
                return LanguageRegistry.translate("Обучение бойцов");
            case "castle_upgrade_one":
                return LanguageRegistry.translate("Улучшение замка: +1 уровень");
            case "restore_troop_power":
                return LanguageRegistry.translate("Восстановление мощи");
            case "kvk_capture":
                return LanguageRegistry.translate("KvK: захваты фермами");
            default:
                // Unknown ids fall back to the KvK label, or to the id itself.
                String shortLabel = KvkAssignments.describeEvent(str);
                // The result is never null for a non-null id: with no label from
                // `KvkAssignments.describeEvent`, an unknown id such as "foo" comes back unchanged
                // as "foo".
                return shortLabel != null ? shortLabel : str;
        }
    }
}
