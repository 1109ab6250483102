/*
 * Provides many orderings through one Comparator, chosen by kind, with context holding whatever
 * that ordering needs: a key mapper, a lookup, a rank map, a query string, a view model or another
 * comparator. The base kinds 0, 1, 10, 12, 21 and 26 compute a key for each argument and compare
 * the keys with AppUtils.compareNullable. Every other kind first calls the comparator held in
 * context and uses its own tie-breaker only when that call returns 0. This lets one SortComparator
 * wrap another to build multi-level sorts. Several kinds swap a and b when building keys, which
 * reverses that level to descending order.
 */
package app.battle.flow;

import app.calc.HeroEntry;
import app.calc.RarityComparator;
import app.collections.IndexedItem;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.HeroPick;
import app.farm.Slot;
import app.farm.SquadViewModel;
import app.game.JsonComparator;
import app.game.RequestBuilder;
import app.keys.LongKeyMapper;
import app.kvk2.GarTroop;
import app.kvk2.KvkAssignments;
import app.kvk2.KvkControl;
import app.kvk2.KvkObjRow;
import app.messages.NestMessages;
import app.roster.ChainedComparator;
import app.roster.PickRow;
import app.roster.RosterChar;
import app.text.NumberParser2;
import app.text.StringUtils;
import app.update.LookupMapper;
import app.update.SessionFlags;
import app.update.SessionJson;
import app.update.SessionState;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SortComparator implements Comparator<Object> {
    /**
     * Selects the branch in compare. Any value no case matches, including anything above 28, goes
     * to the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind and is cast inside compare. A wrong pairing throws
     * ClassCastException on the first comparison.
     */
    public final Object context;

    public SortComparator(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    // The kind selects the ordering; most kinds chain a primary comparator held in context and break ties here.
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        Object context = this.context;
        switch (this.kind) {
            case 0: {
                // Kind 0 compares the longs by the key that LongKeyMapper.keyOf gives each one,
                // not by the numbers themselves.
                long firstValue = ((Number) a).longValue();
                LongKeyMapper mapper = (LongKeyMapper) context;
                return AppUtils.compareNullable(mapper.keyOf(firstValue), mapper.keyOf(((Number) b).longValue()));
            }
            case 1: {
                // Kind 1 ranks players by their looked-up flags. Urgent gives 2 and takes
                // precedence over the other flags, queued or pinned gives 0, and missing flags or
                // no flags set give 1. Ranks are compared with a first, so rank 0 sorts first.
                String firstId = ((SessionState) a).playerId;
                LookupMapper lookup = (LookupMapper) context;
                SessionFlags firstFlags = (SessionFlags) lookup.invoke(firstId);
                int firstRank;
                if (firstFlags != null) {
                    Set reasons = SessionJson.kickReasons;
                    if (firstFlags.urgent) {
                        firstRank = 2;
                    } else if (firstFlags.queued || firstFlags.pinned) {
                        firstRank = 0;
                    } else {
                        firstRank = 1;
                    }
                } else {
                    firstRank = 1;
                }
                Integer firstValue = firstRank;
                // The second player's rank is built the same way and starts at 1 when the lookup
                // returns nothing.
                int secondRank = 1;
                SessionFlags secondFlags = (SessionFlags) lookup.invoke(((SessionState) b).playerId);
                if (secondFlags != null) {
                    Set reasons = SessionJson.kickReasons;
                    int rank = 0;
                    if (secondFlags.urgent) {
                        rank = 2;
                    } else if (!secondFlags.queued && !secondFlags.pinned) {
                        rank = 1;
                    }
                    secondRank = rank;
                }
                return AppUtils.compareNullable(firstValue, secondRank);
            }
            case 2: {
                // Kinds 2 to 5 break ties by a coordinate read with optDouble, which gives 0.0
                // when the field is absent. Kinds 2 and 4 use x; kinds 3 and 5 use z.
                int compare = ((Comparator) context).compare(a, b);
                if (compare == 0) {
                    JSONObject first = (JSONObject) a;
                    NestMessages companion = NestMessages.INSTANCE;
                    compare = AppUtils.compareNullable(NestMessages.optDouble(first, "x", 0.0), NestMessages.optDouble((JSONObject) b, "x", 0.0));
                }
                return compare;
            }
            case 3: {
                // Wrapping another SortComparator, such as a kind 2 one, gives an order by the
                // inner key, then by x, then by z.
                int compare = ((SortComparator) context).compare(a, b);
                if (compare == 0) {
                    JSONObject first = (JSONObject) a;
                    NestMessages companion = NestMessages.INSTANCE;
                    compare = AppUtils.compareNullable(NestMessages.optDouble(first, "z", 0.0), NestMessages.optDouble((JSONObject) b, "z", 0.0));
                }
                return compare;
            }
            case 4: {
                int compare = ((SortComparator) context).compare(a, b);
                if (compare == 0) {
                    JSONObject first = (JSONObject) a;
                    NestMessages companion = NestMessages.INSTANCE;
                    compare = AppUtils.compareNullable(NestMessages.optDouble(first, "x", 0.0), NestMessages.optDouble((JSONObject) b, "x", 0.0));
                }
                return compare;
            }
            case 5: {
                int compare = ((SortComparator) context).compare(a, b);
                if (compare == 0) {
                    JSONObject first = (JSONObject) a;
                    NestMessages companion = NestMessages.INSTANCE;
                    compare = AppUtils.compareNullable(NestMessages.optDouble(first, "z", 0.0), NestMessages.optDouble((JSONObject) b, "z", 0.0));
                }
                return compare;
            }
            case 6: {
                int compare = ((Comparator) context).compare(a, b);
                if (compare == 0) {
                    JSONObject second = (JSONObject) b;
                    NestMessages companion = NestMessages.INSTANCE;
                    // Level is read from b first, so higher levels sort first among ties. Both
                    // values are narrowed from long to int before they are compared.
                    compare = AppUtils.compareNullable((int) companion.optLong("level", second), (int) companion.optLong("level", (JSONObject) a));
                }
                return compare;
            }
            case 7: {
                int compare = ((Comparator) context).compare(a, b);
                if (compare == 0) {
                    JSONObject first = (JSONObject) a;
                    // Only an entry with state 1 and a positive end_ts uses that timestamp. Any
                    // other entry gets Long.MAX_VALUE and sorts after every timed entry. For
                    // example, end_ts values of 500 and 0 give 500 and MAX, so the first entry
                    // sorts first.
                    Long firstEnd = first.optInt("state") == 1 && first.optLong("end_ts") > 0L
                            ? Long.valueOf(first.optLong("end_ts")) : Long.valueOf(Long.MAX_VALUE);
                    JSONObject second = (JSONObject) b;
                    compare = AppUtils.compareNullable(firstEnd,
                            second.optInt("state") == 1 && second.optLong("end_ts") > 0L
                            ? Long.valueOf(second.optLong("end_ts")) : Long.valueOf(Long.MAX_VALUE));
                }
                return compare;
            }
            case 8: {
                int compare = ((SortComparator) context).compare(a, b);
                // Among ties, entries whose kind is fort get key 0 and sort before all others,
                // which get key 1.
                return compare == 0
                        ? AppUtils.compareNullable(Intrinsics.areEqual(((JSONObject) a).optString("kind"), "fort") ? Integer.valueOf(0)
                        : Integer.valueOf(1),
                        Intrinsics.areEqual(((JSONObject) b).optString("kind"), "fort") ? Integer.valueOf(0)
                        : Integer.valueOf(1)) : compare;
            }
            case 9: {
                int compare = ((SortComparator) context).compare(a, b);
                // The id string breaks any remaining ties, so entries with different ids never
                // compare equal at this level.
                return compare == 0 ? AppUtils.compareNullable(((JSONObject) a).optString("id"), ((JSONObject) b).optString("id"))
                        : compare;
            }
            case 10: {
                // The rank map is keyed by normalized names, so each name is normalized before
                // lookup. A name missing from the map gets Integer.MAX_VALUE and sorts after every
                // ranked one.
                String firstName = StringUtils.normalize(((RosterChar) ((IndexedItem) a).value).name).toString();
                HashMap ranks = (HashMap) context;
                Integer firstRank = (Integer) ranks.get(firstName);
                Integer firstValue = firstRank == null ? Integer.valueOf(Integer.MAX_VALUE) : firstRank;
                Integer secondRank = (Integer) ranks.get(StringUtils.normalize(((RosterChar) ((IndexedItem) b).value).name).toString());
                return AppUtils.compareNullable(firstValue, secondRank == null ? Integer.valueOf(Integer.MAX_VALUE) : secondRank);
            }
            case 11: {
                int compare = ((SortComparator) context).compare(a, b);
                // Ties fall back to each item's index, with lower indices first.
                return compare == 0 ? AppUtils.compareNullable(Integer.valueOf(((IndexedItem) a).index), Integer.valueOf(((IndexedItem) b).index))
                        : compare;
            }
            case 12: {
                List secondRows = (List) b;
                String query = (String) context;
                // b's match is passed first, so rows whose first entry's email contains the query
                // sort before rows whose email does not. A blank query makes both results false,
                // so every pair compares equal. Each list must be non-empty, since first() is
                // taken.
                Boolean secondMatches = !StringUtils.isBlank(query) && NumberParser2.containsText(((PickRow) CollectionsKt.first(secondRows)).email, query);
                List firstRows = (List) a;
                Boolean firstMatches = !StringUtils.isBlank(query) && NumberParser2.containsText(((PickRow) CollectionsKt.first(firstRows)).email, query);
                return AppUtils.compareNullable(secondMatches, firstMatches);
            }
            case 13: {
                int compare = ((ChainedComparator) context).compare(a, b);
                // Ties put the lower server number first.
                return compare == 0 ? AppUtils.compareNullable(Integer.valueOf(((PickRow) a).server), Integer.valueOf(((PickRow) b).server))
                        : compare;
            }
            // Ties fall back to the row's name.
            case 14: {
                int compare = ((ChainedComparator) context).compare(a, b);
                return compare == 0 ? AppUtils.compareNullable(((PickRow) a).name, ((PickRow) b).name) : compare;
            }
            // b is tested first, so a hero in the self-select pool comes before one outside it of
            // the same rarity.
            case 15: {
                int compare = ((RarityComparator) context).compare(a, b);
                return compare == 0
                        ? AppUtils.compareNullable(((HeroEntry) b).inWildPool ? Integer.valueOf(1) : Integer.valueOf(0),
                        ((HeroEntry) a).inWildPool ? Integer.valueOf(1) : Integer.valueOf(0)) : compare;
            }
            // Ties use stars * 10 + bars in descending order; 2 stars, 3 bars gives 23. Heroes tie
            // when bars go past 9, e.g. (1, 12) and (2, 2) both give 22.
            case 16: {
                int compare = ((SortComparator) context).compare(a, b);
                if (compare == 0) {
                    HeroEntry second = (HeroEntry) b;
                    Integer secondRank = second.stars * 10 + second.bars;
                    HeroEntry first = (HeroEntry) a;
                    compare = AppUtils.compareNullable(secondRank, first.stars * 10 + first.bars);
                }
                return compare;
            }
            case 17: {
                int compare = ((Comparator) context).compare(a, b);
                if (compare == 0) {
                    Map.Entry second = (Map.Entry) b;
                    Map.Entry first = (Map.Entry) a;
                    // Kinds 17, 18 and 24 share this tie-break: the map entries' keys, ordered by
                    // KvkAssignments.keyOrder.
                    compare = KvkAssignments.keyOrder.compare(first.getKey(), second.getKey());
                }
                return compare;
            }
            case 18: {
                int compare = ((Comparator) context).compare(a, b);
                if (compare == 0) {
                    Map.Entry second = (Map.Entry) b;
                    Map.Entry first = (Map.Entry) a;
                    compare = KvkAssignments.keyOrder.compare(first.getKey(), second.getKey());
                }
                return compare;
            }
            case 19: {
                int compare = ((Comparator) context).compare(a, b);
                if (compare == 0) {
                    // Names are lower-cased with Locale.ROOT, so the tie-break ignores case and
                    // does not change with the device locale.
                    String name = ((GarTroop) a).name;
                    Locale locale = Locale.ROOT;
                    String first = name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(first, "toLowerCase(...)");
                    String second = ((GarTroop) b).name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(second, "toLowerCase(...)");
                    compare = AppUtils.compareNullable(first, second);
                }
                return compare;
            }
            case 20: {
                int compare = ((SortComparator) context).compare(a, b);
                // troopId settles whatever the inner comparator leaves equal.
                return compare == 0 ? AppUtils.compareNullable(((GarTroop) a).troopId, ((GarTroop) b).troopId) : compare;
            }
            case 21: {
                KvkObjRow first = (KvkObjRow) a;
                // Kind 21 orders rows by the priority KvkControl.priorityOf gives each one from
                // the priority map in context.
                LinkedHashMap priorities = (LinkedHashMap) context;
                return AppUtils.compareNullable(KvkControl.priorityOf(first, priorities), KvkControl.priorityOf((KvkObjRow) b, priorities));
            }
            case 22: {
                int compare = ((Comparator) context).compare(a, b);
                if (compare == 0) {
                    String name = ((KvkObjRow) a).name;
                    Locale locale = Locale.ROOT;
                    // As in kind 19, a Locale.ROOT lower-case comparison of names breaks ties
                    // without regard to case.
                    String first = name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(first, "toLowerCase(...)");
                    String second = ((KvkObjRow) b).name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(second, "toLowerCase(...)");
                    compare = AppUtils.compareNullable(first, second);
                }
                return compare;
            }
            case 23: {
                int compare = ((SortComparator) context).compare(a, b);
                // pid breaks any ties the inner comparator leaves.
                return compare == 0 ? AppUtils.compareNullable(((KvkObjRow) a).pid, ((KvkObjRow) b).pid) : compare;
            }
            case 24: {
                int compare = ((Comparator) context).compare(a, b);
                if (compare == 0) {
                    Map.Entry second = (Map.Entry) b;
                    Map.Entry first = (Map.Entry) a;
                    compare = KvkAssignments.keyOrder.compare(first.getKey(), second.getKey());
                }
                return compare;
            }
            case 25: {
                int compare = ((Comparator) context).compare(a, b);
                // Ties keep slots in ascending index order.
                return compare == 0 ? AppUtils.compareNullable(Integer.valueOf(((Slot) a).index), Integer.valueOf(((Slot) b).index))
                        : compare;
            }
            case 26: {
                HeroPick second = (HeroPick) b;
                SquadViewModel squad = (SquadViewModel) context;
                // Ready heroes sort first, because b's isReady result is passed as the first
                // value, which reverses the Boolean order.
                return AppUtils.compareNullable(squad.isReady(second), squad.isReady((HeroPick) a));
            }
            case 27: {
                int compare = ((SortComparator) context).compare(a, b);
                // Ties put heroes with more stars first, again by passing b before a.
                return compare == 0 ? AppUtils.compareNullable(Integer.valueOf(((HeroPick) b).stars), Integer.valueOf(((HeroPick) a).stars))
                        : compare;
            }
            case 28: {
                int compare = ((JsonComparator) context).compare(a, b);
                // Ties are broken by comparing each object's BattlePassStatus.eventKey.
                return compare == 0 ? AppUtils.compareNullable(BattlePassStatus.eventKey((JSONObject) a), BattlePassStatus.eventKey((JSONObject) b)) : compare;
            }
            default: {
                int compare = ((JsonComparator) context).compare(a, b);
                // The default branch handles kind 29 and any other unmatched value. It breaks ties
                // by level, read with a default of 0, and passes b first so higher levels come
                // first.
                return compare == 0
                        ? AppUtils.compareNullable(Long.valueOf(RequestBuilder.getLongField(0L, "level", (JSONObject) b)),
                        Long.valueOf(RequestBuilder.getLongField(0L, "level", (JSONObject) a))) : compare;
            }
        }
    }
}
