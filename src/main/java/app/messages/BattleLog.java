/*
 * Turns battle-field log lines, written in Russian and starting with "поле боя:", into localized
 * status messages, or null when a line is not recognized. describeBattleEvent tries nine
 * precompiled case-insensitive patterns in a fixed order, and the first one that matches decides
 * the result. Captured numbers go into Russian templates through LanguageRegistry.format, and
 * fixed messages go through LanguageRegistry.translate. A captured titan name is mapped by
 * translateTitan to a kind and then to a title by EsbUtils.titleForKind. An unknown name makes the
 * whole result null. The patterns are built once in the static initializer.
 */
package app.messages;

import app.collections.MatchGroups;
import app.esb.EsbUtils;
import app.i18n.Translations;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexMatch;
import kotlin.text.RegexOption;
import app.text.RegexPattern;
import java.util.List;
import java.util.Locale;

public abstract class BattleLog {

    // Maps a titan name (compared in its Russian form) to its kind id, or null if unknown.
    public static String translateTitan(String name) {
        // The name goes through Translations.orDefault with "ru" and itself as the fallback. It is
        // then lowercased with Locale.ROOT, so the case folding does not depend on the default
        // locale.
        String lower = Translations.orDefault(name, "ru", name).toLowerCase(Locale.ROOT);
        // Only exact matches of these five lowercase names succeed. Any extra text, such as a
        // surrounding space, falls through to null.
        switch (lower) {
            case "ледяной титан":
                return "ice";
            case "король злых духов":
                return "king";
            case "титан яда":
                return "poison";
            case "огненный титан":
                return "fire";
            case "земляной титан":
                return "earth";
            default:
                break;
        }
        return null;
    }

    /**
     * The order of the checks below matters because the first matching pattern wins. A null raw
     * would throw at length(), since no null check comes before it.
     */
    public static String describeBattleEvent(String raw) {
        String text = raw;
        // An empty line returns null before any regex work is done.
        if (text.length() == 0) {
            return null;
        } else {
            String result;
            // The search starts at index 0, and every pattern begins with "^", so only a match at
            // the start of the line counts. Any text after the matched prefix is ignored.
            RegexMatch mb = bossesBeforePattern.find(text, 0);
            if (mb != null) {
                List languages = LanguageRegistry.LANGUAGES;
                String template = "Поле боя злых духов: бьём боссов до ур. {0}, затем возим сундуки";
                // Group 1 is the digit run. For example, "поле боя: боссы до ур. 12, дальше …"
                // yields "12", which fills {0} in the template.
                Object level = ((MatchGroups)mb.getGroupValues()).get(1);
                result = LanguageRegistry.format(template, level);
                return result;
            } else {
                // Groups: 1 is the titan name, 2 its level, 3 the threshold level, and 4 the
                // outcome phrase.
                mb = skipOrWalkPattern.find(text, 0);
                if (mb != null) {
                    // An unrecognized titan name ends the whole lookup with null. The later
                    // patterns are not tried.
                    String kind = translateTitan((String)((MatchGroups)mb.getGroupValues()).get(1));
                    if (kind == null) {
                        return null;
                    } else {
                        String titleForKind = EsbUtils.titleForKind(kind);
                        Object outcome = ((MatchGroups)mb.getGroupValues()).get(4);
                        // Group 4 can only be one of the two alternatives in the pattern. The
                        // "пропуск" prefix selects the skip template, and any other captured
                        // outcome gets the chests template.
                        if (NumberParser2.startsWith((String)outcome, "пропуск", false)) {
                            List languages = LanguageRegistry.LANGUAGES;
                            String template = "Поле боя злых духов: {0} ур. {1} выше ур. {2} — пропускаю";
                            // Level and threshold are passed as the captured strings, unparsed.
                            // For "… ур. 5 выше порога ур. 3 — пропускаю", {1} becomes "5" and {2}
                            // becomes "3".
                            Object level = ((MatchGroups)mb.getGroupValues()).get(2);
                            Object threshold = ((MatchGroups)mb.getGroupValues()).get(3);
                            result = LanguageRegistry.format(template, titleForKind, level, threshold);
                            return result;
                        } else {
                            List languages = LanguageRegistry.LANGUAGES;
                            String template = "Поле боя злых духов: {0} ур. {1} выше ур. {2} — перехожу к сундукам";
                            Object level = ((MatchGroups)mb.getGroupValues()).get(2);
                            Object threshold = ((MatchGroups)mb.getGroupValues()).get(3);
                            result = LanguageRegistry.format(template, titleForKind, level, threshold);
                            return result;
                        }
                    }
                } else {
                    mb = thresholdNowPattern.find(text, 0);
                    if (mb != null) {
                        List languages = LanguageRegistry.LANGUAGES;
                        String template = "Поле боя злых духов: порог боссов — ур. {0}";
                        // Group 1 holds the new threshold level, for example "8" from "… порог
                        // боссов теперь ур. 8".
                        Object threshold = ((MatchGroups)mb.getGroupValues()).get(1);
                        result = LanguageRegistry.format(template, threshold);
                        return result;
                    } else if (thresholdRemovedPattern.matches(text)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        String message = "Поле боя злых духов: порог боссов снят — боссы до конца боя";
                        result = LanguageRegistry.translate(message);
                        return result;
                    } else if (battleEndedNoChestsPattern.matches(text)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        String message = "Поле боя злых духов: бой закончился — к сундукам не перехожу";
                        result = LanguageRegistry.translate(message);
                        return result;
                    } else if (chestsTrialHomePattern.matches(text)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        String message = "Поле боя злых духов: сундуки пока в пробном режиме — отряды дома, ждём конца боя";
                        result = LanguageRegistry.translate(message);
                        return result;
                    } else if (chestsTrialMarchPattern.matches(text)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        String message = "Поле боя злых духов: сундуки пока в пробном режиме — отряды на монстров не отправляются";
                        result = LanguageRegistry.translate(message);
                        return result;
                    } else {
                        // Groups: 1 is the titan name, 2 its level, 3 the king level that must be
                        // killed first, and 4 the chosen action.
                        mb = closedUntilKingPattern.find(text, 0);
                        if (mb != null) {
                            String kind = translateTitan((String)((MatchGroups)mb.getGroupValues()).get(1));
                            if (kind == null) {
                                return null;
                            } else {
                                String title = EsbUtils.titleForKind(kind);
                                Object outcome = ((MatchGroups)mb.getGroupValues()).get(4);
                                // The "иду" prefix picks the "go to the king" template. The other
                                // alternative, "жду рядом", falls to the waiting template.
                                if (NumberParser2.startsWith((String)outcome, "иду", false)) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    String template = "Поле боя злых духов: {0} ур. {1} закрыт, пока не убьют короля ур. {2} — иду к королю";
                                    Object level = ((MatchGroups)mb.getGroupValues()).get(2);
                                    Object kingLevel = ((MatchGroups)mb.getGroupValues()).get(3);
                                    result = LanguageRegistry.format(template, title, level, kingLevel);
                                    return result;
                                } else {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    String template = "Поле боя злых духов: {0} ур. {1} закрыт, пока не убьют короля ур. {2} — жду рядом";
                                    Object level = ((MatchGroups)mb.getGroupValues()).get(2);
                                    Object kingLevel = ((MatchGroups)mb.getGroupValues()).get(3);
                                    result = LanguageRegistry.format(template, title, level, kingLevel);
                                    return result;
                                }
                            }
                        } else {
                            // This is the last pattern tried. Groups: 1 is the titan name, 2 its
                            // level, and 3 the king level that opens once it dies.
                            mb = notKilledPattern.find(text, 0);
                            if (mb != null) {
                                String kind = translateTitan((String)((MatchGroups)mb.getGroupValues()).get(1));
                                if (kind == null) {
                                    return null;
                                } else {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    String template = "Поле боя злых духов: {0} ур. {1} ещё не убит — добиваю, чтобы открылся король ур. {2}";
                                    Object title = EsbUtils.titleForKind(kind);
                                    Object level = ((MatchGroups)mb.getGroupValues()).get(2);
                                    Object kingLevel = ((MatchGroups)mb.getGroupValues()).get(3);
                                    result = LanguageRegistry.format(template, title, level, kingLevel);
                                    return result;
                                }
                            } else {
                                // A line that matches none of the nine patterns yields null.
                                return null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All nine pattern fields are assigned exactly once in the static block below, before
     * describeBattleEvent can run.
     */
    public static final RegexPattern bossesBeforePattern;

    public static final RegexPattern skipOrWalkPattern;

    public static final RegexPattern thresholdNowPattern;

    public static final RegexPattern thresholdRemovedPattern;

    public static final RegexPattern battleEndedNoChestsPattern;

    public static final RegexPattern chestsTrialHomePattern;

    public static final RegexPattern chestsTrialMarchPattern;

    public static final RegexPattern closedUntilKingPattern;

    public static final RegexPattern notKilledPattern;

    static {
        // Every pattern carries IGNORE_CASE, starts with "^" and escapes the dot in "ур\\." so
        // that it matches a literal period.
        bossesBeforePattern = new RegexPattern("^поле боя: боссы до ур\\. (\\d+), дальше", RegexOption.IGNORE_CASE);
        // The lazy (.+?) stops the name at the first " ур. ". For example, "поле боя: ледяной
        // титан ур. 5 выше порога ур. 3 — пропускаю" captures "ледяной титан", "5", "3" and
        // "пропускаю".
        skipOrWalkPattern = new RegexPattern("^поле боя: (.+?) ур\\. (\\d+) выше порога ур\\. (\\d+) — (пропускаю|перехожу к сундукам)", RegexOption.IGNORE_CASE);
        thresholdNowPattern = new RegexPattern("^поле боя: порог боссов теперь ур\\. (\\d+)", RegexOption.IGNORE_CASE);
        // Only the prefix is required, so any wording after "снят" still matches.
        thresholdRemovedPattern = new RegexPattern("^поле боя: порог боссов снят", RegexOption.IGNORE_CASE);
        battleEndedNoChestsPattern = new RegexPattern("^поле боя: бой закончился — к сундукам не перехожу", RegexOption.IGNORE_CASE);
        // This pattern and the next share their text up to the dash. The ending, "отряды дома" or
        // "марши", tells the two cases apart.
        chestsTrialHomePattern = new RegexPattern("^поле боя: сундуки пока в пробном режиме — отряды дома", RegexOption.IGNORE_CASE);
        chestsTrialMarchPattern = new RegexPattern("^поле боя: сундуки пока в пробном режиме — марши", RegexOption.IGNORE_CASE);
        // The alternation fixes group 4 to one of the two action phrases, which the prefix test in
        // describeBattleEvent relies on.
        closedUntilKingPattern = new RegexPattern("^поле боя: (.+?) ур\\. (\\d+) закрыт, пока не убьют короля ур\\. (\\d+) — (иду к королю|жду рядом)", RegexOption.IGNORE_CASE);
        // Unlike the two titan patterns above, this one has no outcome group, so a match leads to
        // a single template.
        notKilledPattern = new RegexPattern("^поле боя: (.+?) ур\\. (\\d+) ещё не убит — добиваю, чтобы открылся король ур\\. (\\d+)", RegexOption.IGNORE_CASE);
    }
}
