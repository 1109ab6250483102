/*
 * Lists the ten shop kinds, each with a buy key and the names of its builds and history JSON
 * files. From the kind it derives the currency, the reset period, whether purchases are limited
 * and a few grouping flags. Most of these derivations switch on ordinal(), so the declaration
 * order of the constants is part of their meaning: reordering or inserting a constant shifts the
 * branch each kind takes.
 */
package app.shop;

import app.farm.AppUtils;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import kotlin.collections.CollectionsKt;

public enum ShopKind {

    VIP("vip_shop_buy", "vip_shop_builds.json", "vip_shop_history.json"),
    MITHRIL("mithril_shop_buy", "mithril_shop_builds.json", "mithril_shop_history.json"),
    ALLIANCE("alliance_shop_buy", "alliance_shop_builds.json", "alliance_shop_history.json"),
    KINGDOM("kingdom_shop_buy", "kingdom_shop_builds.json", "kingdom_shop_history.json"),
    GEMS("gem_shop_buy", "gem_shop_builds.json", "gem_shop_history.json"),
    ARENA("arena_shop_buy", "arena_shop_builds.json", "arena_shop_history.json"),
    KVK("kvk_shop_buy", "kvk_shop_builds.json", "kvk_shop_history.json"),
    DRAGON("dragon_shop_buy", "dragon_shop_builds.json", "dragon_shop_history.json"),
    SEASON("season_shop_buy", "season_shop_builds.json", "season_shop_history.json"),
    SUPREME("supreme_shop_buy", "supreme_shop_builds.json", "supreme_shop_history.json");

    public final String buyKey;
    public final String buildsFile;
    public final String historyFile;

    ShopKind(String buyKey, String buildsFile, String historyFile) {
        this.buyKey = buyKey;
        this.buildsFile = buildsFile;
        this.historyFile = historyFile;
    }

    /** The script name that the licence's script map and the telemetry know this shop by: its buy key. */
    public final String getTelemetryName() {
        return this.buyKey;
    }

    public final String getCurrency() {
        String currency;
        // VIP (ordinal 0) and GEMS (4) both pay in gems; every other kind has its own currency.
        // All ten ordinals have a case, so the default branch is not reached.
        switch (this.ordinal()) {
            case 0:
            case 4:
                currency = "gems";
                break;
            case 1:
                currency = "mithril";
                break;
            case 2:
                currency = "silver";
                break;
            case 3:
                currency = "kingdom";
                break;
            case 5:
                currency = "arena";
                break;
            case 6:
                currency = "kvk_gold";
                break;
            case 7:
                currency = "dragon_relic";
                break;
            case 8:
                currency = "season_medal";
                break;
            case 9:
                currency = "supreme";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return currency;
    }

    public final boolean isSeasonal() {
        boolean result;
        // True for the seven kinds from KINGDOM onward, ordinals 3 to 9. VIP, MITHRIL and ALLIANCE
        // are the only kinds that give false.
        if (this == KINGDOM || this == GEMS || this == ARENA || this == KVK || this == DRAGON || this == SEASON || this == SUPREME) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean isMithrilBased() {
        boolean result;
        // Groups MITHRIL, ARENA and KVK; every other kind gives false.
        if (this == MITHRIL || this == ARENA || this == KVK) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final String getResetType() {
        String resetType;
        int ordinal = this.ordinal();
        // Traced by ordinal: VIP (0) gives week, KINGDOM (3) event, GEMS (4) none, ARENA (5) week,
        // KVK (6) event, SEASON (8) season and SUPREME (9) week. MITHRIL, ALLIANCE and DRAGON fall
        // through to day.
        if (ordinal != 0) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        resetType = "week";
                    } else if (ordinal != 6) {
                        if (ordinal != 8) {
                            if (ordinal != 9) {
                                resetType = "day";
                            } else {
                                resetType = "week";
                            }
                        } else {
                            resetType = "season";
                        }
                    } else {
                        resetType = "event";
                    }
                } else {
                    resetType = "none";
                }
            } else {
                resetType = "event";
            }
        } else {
            resetType = "week";
        }

        return resetType;
    }

    /** True for the shops whose purchases are limited per day or week (VIP, MITHRIL, ALLIANCE, ARENA, DRAGON, SUPREME). */
    public final boolean hasLimit() {
        String resetType = getResetType();
        // Compares against the exact strings getResetType returns, so event, season and none all
        // count as unlimited.
        return resetType.equals("day") || resetType.equals("week");
    }

    public final List getCurrencies() {
        int ordinal = this.ordinal();
        // KVK and DRAGON pay in two currencies and list their main currency first. Each other kind
        // gives a list built from getCurrency() alone.
        return ordinal != 6
                ? (ordinal != 7
                ? AppUtils.listOf(this.getCurrency())
                : CollectionsKt.listOf(new String[]{"dragon_relic", "dragon_medal"}))
                : CollectionsKt.listOf(new String[]{"kvk_gold", "kvk_conquest"});
    }

    public final boolean isKvkOrSeason() {
        boolean result;
        // True only for KVK and SEASON.
        if (this != KVK && this != SEASON) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }
}
