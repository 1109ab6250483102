/*
 * Converts normalized hunter status lines into localized summaries, and reads a cache of recent
 * "no fish" observations keyed by id. describeHunterStatus trims the text and tries five patterns
 * in a fixed order; the first that matches decides the output, and null means none did.
 * groupValue, describeOrigin and formatHeldMap serve those branches, and formatHeldMap hands each
 * squad entry to MessageTextFormatter.formatSquadTroops. describeRecentSighting only reads
 * sightingCache, a ConcurrentHashMap, and removes entries older than six minutes as it reads them.
 */
package app.messages;

import app.resources.LanguageRegistry;
import app.kvk3.AppUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Ответы охотника рыболюдей: тексты статусов и кеш недавних наблюдений. */
public abstract class HuntReportParser {
    /**
     * Named groups: m is the radius, w is the wording between "км" and "рыболюдов нет" (the
     * origin), d is the nearest distance and may be negative, and t is optional retry seconds.
     */
    public static final Regex noFishNearbyPattern = new Regex(
            "^рыбаки:\\s*в пределах (?<m>\\d+) км(?<w>.*?)рыболюдов нет \\(ближайший в (?<d>-?\\d+) км\\)(?:.*?через (?<t>\\d+) с)?"
    );
    /**
     * Uses the same m, w and d groups as the pattern above, but has no retry group.
     */
    public static final Regex fishEventsAheadPattern = new Regex(
            "^рыбаки:\\s*рыболюды события дальше (?<m>\\d+) км(?<w>.*?)\\(ближайший в (?<d>-?\\d+) км\\)"
    );
    /**
     * Group s is a comma list of digits with optional spaces after the commas, e.g. "1, 3,4".
     */
    public static final Regex castleSquadPattern = new Regex(
            "^рыбаки-фермер:\\s*рыболюдов хватило не всем — отряды (?<s>\\d+(?:,\\s*\\d+)*) в замке"
    );
    /**
     * Group p holds one or more " squad=count" pairs running to the end of the text, e.g. " 1=500
     * 2=300".
     */
    public static final Regex waitingSquadPattern = new Regex(
            "^фермер: охотник рыболюдей ждёт отряды(?<p>(?: \\d+=\\d+)+)$"
    );
    /**
     * Checked last, with matches, so the whole trimmed text must equal this phrase.
     */
    public static final Regex noFreeSquadsPattern = new Regex(
            "^фермер: охотник рыболюдей ждёт отряды: свободных нет$"
    );
    /**
     * Applied repeatedly over group p: group 1 is the squad and group 2 its count.
     */
    public static final Regex pairPattern = new Regex("(\\d+)=(\\d+)");
    public static final Regex commaPattern = new Regex("\\s*,\\s*");
    /**
     * The fields of each BattleSlot are used as the observation time (timeMillis), the radius
     * (difficulty) and the nearest distance (slot).
     */
    public static final ConcurrentHashMap<String, BattleSlot> sightingCache =
            new ConcurrentHashMap<String, BattleSlot>();

    public static String describeHunterStatus(String normalizedCheckText) {
        // Trimming matters because every pattern is anchored with ^, and the two waiting patterns
        // also end with $.
        String text = StringsKt.trim(normalizedCheckText).toString();

        MatchResult noFish = noFishNearbyPattern.find(text, 0);
        if (noFish != null) {
            String limit = groupValue(noFish, "m");
            Integer nearestValue = StringsKt.toIntOrNull(groupValue(noFish, "d"));
            // A missing, unparsable or negative distance all end up below zero, which selects the
            // shortest wording at the end of this branch.
            int nearest = nearestValue != null ? nearestValue.intValue() : -1;
            String originText = describeOrigin(groupValue(noFish, "w"));
            String seconds = groupValue(noFish, "t");
            // The full sentence needs all three parts. Example: "рыбаки: в пределах 30 км от замка
            // рыболюдов нет (ближайший в 42 км) через 60 с" gives w=" от замка ", so the origin is
            // recognized and the output carries 30, the origin, 42 and 60.
            if (nearest >= 0 && originText.length() > 0 && seconds.length() > 0) {
                return LanguageRegistry.format(
                        "«Охотник рыболюдей»: в пределах {0} км {1} рыболюдов нет (ближайший в {2} км) — отряды ждут, новый поиск через {3} с",
                        limit, originText, Integer.valueOf(nearest), seconds
                );
            }
            if (nearest >= 0) {
                return LanguageRegistry.format(
                        "«Охотник рыболюдей»: в пределах {0} км рыболюдов нет (ближайший в {1} км) — отряды ждут",
                        limit, Integer.valueOf(nearest)
                );
            }
            return LanguageRegistry.format(
                    "«Охотник рыболюдей»: в пределах {0} км рыболюдов нет — отряды ждут",
                    limit
            );
        }

        MatchResult events = fishEventsAheadPattern.find(text, 0);
        if (events != null) {
            Integer nearestValue = StringsKt.toIntOrNull(groupValue(events, "d"));
            int nearest = nearestValue != null ? nearestValue.intValue() : -1;
            String originText = describeOrigin(groupValue(events, "w"));
            // If the origin wording is unrecognized, the shorter message is used and the nearest
            // distance is dropped, even when it is known.
            if (nearest >= 0 && originText.length() > 0) {
                return LanguageRegistry.format(
                        "«Охотник рыболюдей»: призванные рыболюды дальше {0} км {1} (ближайший в {2} км) — беру ближайшего на карте",
                        groupValue(events, "m"), originText, Integer.valueOf(nearest)
                );
            }
            return LanguageRegistry.format(
                    "«Охотник рыболюдей»: призванные рыболюды дальше {0} км — беру ближайшего на карте",
                    groupValue(events, "m")
            );
        }

        MatchResult castle = castleSquadPattern.find(text, 0);
        if (castle != null) {
            String squads = groupValue(castle, "s");
            // A limit of 0 means no limit on splitting. Empty pieces are skipped and the rest are
            // rejoined with ", ", so "1,3 ,4" becomes "1, 3, 4".
            List<String> parts = commaPattern.split(squads, 0);
            StringBuilder squadList = new StringBuilder();
            for (String p : parts) {
                if (p.length() > 0) {
                    if (squadList.length() > 0) {
                        squadList.append(", ");
                    }
                    squadList.append(p);
                }
            }
            return LanguageRegistry.format(
                    "«Охота: рыбаки»: рыболюдов хватило не всем — отряды {0} в замке; ждём только ушедших, остальным ищем цель",
                    squadList.toString()
            );
        }

        MatchResult waiting = waitingSquadPattern.find(text, 0);
        if (waiting != null) {
            String pairs = groupValue(waiting, "p");
            // The TreeMap orders squads by number, and a repeated squad keeps its last count.
            // Example: " 2=300 1=500" gives {1=500, 2=300}. An unparsable count, such as one that
            // overflows int, becomes 0; an unparsable squad skips the pair.
            TreeMap<Integer, Integer> held = new TreeMap<Integer, Integer>();
            Iterator<MatchResult> matches = pairPattern.findAll(pairs, 0).iterator();
            while (matches.hasNext()) {
                MatchResult m = matches.next();
                Integer squad = StringsKt.toIntOrNull(m.getGroupValues().get(1));
                if (squad != null) {
                    Integer count = StringsKt.toIntOrNull(m.getGroupValues().get(2));
                    held.put(squad, count != null ? count.intValue() : 0);
                }
            }
            return LanguageRegistry.format(
                    "«Охотник рыболюдей» ждёт, пока освободятся отряды: {0}. "
                            + "Не отзываю — возьму их в фарм, когда освободятся.",
                    formatHeldMap(held)
            );
        }

        if (noFreeSquadsPattern.matches(text)) {
            return LanguageRegistry.translate(
                    "«Охотник рыболюдей»: свободных отрядов нет. Не отзываю — фарм начнётся, когда отряды освободятся."
            );
        }
        return null;
    }

    public static String describeRecentSighting(String pid, long timeMillis) {
        // A blank id returns null without touching the cache.
        if (StringsKt.isBlank(pid)) {
            return null;
        }
        BattleSlot seen = sightingCache.get(pid);
        if (seen == null) {
            return null;
        }
        long ageMs = timeMillis - seen.timeMillis;
        // Six minutes is 360000 ms, so an entry exactly that old is still shown. Older entries are
        // removed here so they stop appearing. A timestamp later than timeMillis gives a negative
        // age and passes.
        if (ageMs > 6 * 60 * 1000) {
            sightingCache.remove(pid);
            return null;
        }
        int dist = seen.difficulty;
        int nearest = seen.slot;
        // A negative slot means no nearest distance was recorded, so the shorter wording is used.
        if (nearest >= 0) {
            return LanguageRegistry.format(
                    "рыболюдов нет ближе {0} км (ближайший в {1} км)",
                    Integer.valueOf(dist), Integer.valueOf(nearest)
            );
        }
        return LanguageRegistry.format("рыболюдов нет ближе {0} км", Integer.valueOf(dist));
    }

    /**
     * Only these two exact phrases are recognized after trimming; anything else, including empty
     * text, returns "", which the callers treat as no origin.
     */
    public static String describeOrigin(String textFromOrigin) {
        String trimmed = StringsKt.trim(textFromOrigin).toString();
        if ("от замка".equals(trimmed)) {
            return LanguageRegistry.translate("от замка");
        }
        if ("от замка и лагерей".equals(trimmed)) {
            return LanguageRegistry.translate("от замка и лагерей");
        }
        return "";
    }

    public static String groupValue(MatchResult match, String groupName) {
        // An unknown group name and an optional group that did not match both end up as "", so
        // callers never see null, e.g. for a missing t.
        MatchGroup group = kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(match.getGroups(), groupName);
        String value = group != null ? group.getValue() : null;
        return value == null ? "" : value;
    }

    public static String formatHeldMap(Map<Integer, Integer> held) {
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<Map.Entry<Integer, Integer>>(
                new TreeMap<Integer, Integer>(held).entrySet());
        return CollectionsKt.joinToString(entries, ", ", "", "", -1, "...",
                new Function1<Map.Entry<Integer, Integer>, String>() {
                    public String invoke(Map.Entry<Integer, Integer> entry) {
                        // Each entry becomes formatSquadTroops(squad, count), and the pieces are
                        // joined with ", ".
                        return MessageTextFormatter.formatSquadTroops(
                                entry.getKey().intValue(), entry.getValue().intValue());
                    }
                });
    }
}
