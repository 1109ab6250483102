/*
 * Turns trimmed status lines about tech upgrades, alliance contributions, alliance research and
 * "Глубина" tech steps into localized display messages, returning null for anything it does not
 * recognise. formatReport picks a family by searching the lowercased line for a marker, then tries
 * that family's anchored patterns in a fixed order and formats the first match through
 * LanguageRegistry. Alliance group names are replaced with localized names from the shared
 * TechTreeLoader.cachedTree when the group id resolves there, and tech names go through
 * TechTreeLoader.localizedName. Amounts pass through formatNumber, contribution lines get
 * critSuffix, and refusal codes are described by formatStatus.
 */
package app.messages;

import app.collections.MatchGroups;
import app.resources.LanguageRegistry;
import app.tech.AllianceGroup;
import app.tech.TechName;
import app.tech.TechTree;
import app.tech.TechTreeLoader;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.util.TextConcat;
import kotlin.text.RegexOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * Abstract and made only of static members, so callers use the static methods directly.
 */
public abstract class EventReportFormatter {
    /**
     * Groups: 1 tech name, 2 type id, 3 level, 4 crystal cost; the cost sign accepts a minus sign,
     * hyphen or en dash. Like the other non-Depth patterns it has no IGNORE_CASE, so the lowercase
     * prefix must appear exactly as written.
     */
    public static final RegexPattern TECH_UPGRADE = new RegexPattern("^технологии:\\s*«(.+?)»\\s*\\(тип\\s+(\\d+)\\)\\s*ур\\.\\s*(\\d+)\\s*\\(\\s*[−\\-–]\\s*(\\d+)\\s*кристаллов\\s*\\)");
    /**
     * Group 3 allows a leading minus, so negative error codes are captured.
     */
    public static final RegexPattern TECH_REFUSE = new RegexPattern("^технологии:\\s*«(.+?)»\\s*\\(тип\\s+(\\d+)\\)\\s*—\\s*отказ\\s+errCode=(-?\\d+)");
    /**
     * Groups: 1 crystals held, 2 crystals needed, 3 tech name, 4 type id.
     */
    public static final RegexPattern TECH_POSTPONED = new RegexPattern("^технологии:\\s*кристаллов\\s+(\\d+)\\s*<\\s*(\\d+)\\s*—\\s*«(.+?)»\\s*\\(тип\\s+(\\d+)\\)\\s*отложено");
    /**
     * Groups: 1 group name, 2 group id, 3 experience gained, 4 crystals spent.
     */
    public static final RegexPattern ALLIANCE_CONTR_EXP = new RegexPattern("^вклад альянса:\\s*«(.+?)»\\s*\\(группа\\s+(\\d+)\\)\\s*\\+(\\d+)\\s*опыта\\s*\\(\\s*[−\\-–]\\s*(\\d+)\\s*кристаллов\\s*\\)");
    /**
     * Groups 1 to 4 are as in the crystal form but with gems spent; 5 and 6 are the current and
     * maximum contribution points.
     */
    public static final RegexPattern ALLIANCE_CONTR_GEM = new RegexPattern("^вклад альянса:\\s*«(.+?)»\\s*\\(группа\\s+(\\d+)\\)\\s*\\+(\\d+)\\s*опыта\\s*\\(\\s*[−\\-–]\\s*(\\d+)\\s*самоцветов,\\s*очков\\s+(\\d+)\\s*/\\s*(\\d+)\\s*\\)");
    public static final RegexPattern ALLIANCE_EXP_FULL = new RegexPattern("^вклад альянса:\\s*«(.+?)»\\s*\\(группа\\s+(\\d+)\\)\\s*—\\s*опыт полон");
    /**
     * Groups: 1 group name, 2 group id, 3 tier, 4 and 5 the pair shown in parentheses.
     */
    public static final RegexPattern ALLIANCE_RUSS_CLOSED = new RegexPattern("^вклад альянса:\\s*«(.+?)»\\s*\\(группа\\s+(\\d+)\\)\\s*—\\s*ярус\\s+(\\d+)\\s+закрыт\\s*\\(\\s*(\\d+)\\s*/\\s*(\\d+)\\s*\\)");
    public static final RegexPattern ALLIANCE_REFUSAL = new RegexPattern("^вклад альянса:\\s*«(.+?)»\\s*\\(группа\\s+(\\d+)\\)\\s*—\\s*отказ\\s+errCode=(-?\\d+)");
    public static final RegexPattern ALLIANCE_GEMS = new RegexPattern("^вклад альянса:\\s*самоцветы\\s*—\\s*суточный потолок\\s+(\\d+)");
    /**
     * Only lines with exactly zero points match; group 1 is the wait in minutes.
     */
    public static final RegexPattern ALLIANCE_NEXT = new RegexPattern("^вклад альянса:\\s*очков\\s+0\\s*—\\s*следующее через\\s+(\\d+)\\s*мин");
    /**
     * Groups: 1 group name, 2 group id, 3 old level, 4 new level.
     */
    public static final RegexPattern RESEARCH_STARTED = new RegexPattern("^исследование:\\s*«(.+?)»\\s*\\(группа\\s+(\\d+)\\)\\s*ур\\.\\s*(\\d+)\\s*→\\s*(\\d+)\\s*запущено");
    /**
     * Not anchored, so the multiplier is found anywhere in the line.
     */
    public static final RegexPattern CRIT = new RegexPattern("крит\\s*×\\s*(\\d+)");
    /**
     * Depth patterns ignore case and accept a run of one or more dash characters as the separator.
     */
    public static final RegexPattern DEPTH_STEP = new RegexPattern("^технологии Глубины:\\s*шаг\\s*[—–-]+\\s*улучшений\\s+(\\d+)\\s*,\\s*вкладов\\s+(\\d+)", RegexOption.IGNORE_CASE);
    /**
     * The lazy capture followed by optional whitespace and end of line keeps trailing spaces out
     * of the reason.
     */
    public static final RegexPattern DEPTH_NOTHING = new RegexPattern("^технологии Глубины:\\s*нечего делать\\s*[—–-]+\\s*(.+?)\\s*$", RegexOption.IGNORE_CASE);
    public static final RegexPattern DEPTH_NOT_ON_DEPTH = new RegexPattern("^технологии Глубины:\\s*не на «Глубине»", RegexOption.IGNORE_CASE);
    /**
     * The greedy capture runs to the last closing parenthesis before the end, so nested
     * parentheses stay inside the detail.
     */
    public static final RegexPattern DEPTH_SETTINGS = new RegexPattern("^технологии Глубины:\\s*настройки не сохранены\\s*\\((.*)\\)\\s*$", RegexOption.IGNORE_CASE);
    public static final RegexPattern DEPTH_MODULE = new RegexPattern("^технологии Глубины:\\s*модуль не загружен\\s*\\((.*)\\)\\s*$", RegexOption.IGNORE_CASE);

    /**
     * Returns a leading space plus the translated "Крит ×N!" text, or an empty string, so the
     * result can always be appended.
     */
    public static String critSuffix(String text) {
        String str;
        String str2 = "";
        RegexMatch Find = CRIT.Find(text, 0);
        if (!(Find == null || (str = (String) ((MatchGroups) Find.getGroupValues()).get(1)) == null)) {
            Integer parseInt = StringsKt.toIntOrNull(str);
            // Only multipliers above 1 are shown: "крит ×3" yields " Крит ×3!", while "крит ×1", a
            // missing match or a value too large for an int yields "".
            if (parseInt != null && parseInt.intValue() > 1) {
                List list = LanguageRegistry.LANGUAGES;
                str2 = " ".concat(LanguageRegistry.format("Крит ×{0}!", parseInt));
            }
        }
        return str2;
    }

    /**
     * Parses capture group i as an int and returns 0 when it cannot, for example when the digits
     * exceed the int range.
     */
    public static int groupNumber(RegexMatch regexMatch, int i) {
        Integer parseInt = StringsKt.toIntOrNull((String) ((MatchGroups) regexMatch.getGroupValues()).get(i));
        return parseInt != null ? parseInt.intValue() : 0;
    }

    /**
     * Returns the localized message for a recognised line, or null when the input is blank, no
     * marker is found, or the marker's family has no matching pattern.
     */
    public static String formatReport(String str) {
        String trimmed = StringUtils.trim(str).toString();
        if (trimmed.length() == 0) {
            return null;
        }
        // Only the marker routing uses the lowercased copy; the patterns run on the trimmed
        // original so captured names keep their case.
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        // The Depth marker is tested before the plain tech marker, so a line carrying both is
        // handled only here.
        if (StringsKt.contains(lowerCase, "технологии глубины:", false)) {
            RegexMatch Find = DEPTH_STEP.Find(trimmed, 0);
            if (Find != null) {
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Технологии Глубины: шаг выполнен — улучшений {0}, вкладов {1}", (String) ((MatchGroups) Find.getGroupValues()).get(1), (String) ((MatchGroups) Find.getGroupValues()).get(2));
            }
            RegexMatch Find2 = DEPTH_NOTHING.Find(trimmed, 0);
            if (Find2 != null) {
                List list2 = LanguageRegistry.LANGUAGES;
                String trim = StringUtils.trim((String) ((MatchGroups) Find2.getGroupValues()).get(1)).toString();
                // Known reasons are replaced by their full translated phrase; any other reason is
                // shown as captured, untranslated.
                if (StringsKt.contains(trim, "ничего не выбрано", true)) {
                    trim = LanguageRegistry.translate("ничего не выбрано и нет рекомендованных альянсом");
                } else if (StringsKt.contains(trim, "нет ресурсов", true)) {
                    trim = LanguageRegistry.translate("нет ресурсов, очков вклада или открытых технологий");
                }
                return LanguageRegistry.format("Технологии Глубины: нечего делать — {0}", trim);
            } else if (DEPTH_NOT_ON_DEPTH.matches(trimmed)) {
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Технологии Глубины: не на «Глубине» — выход");
            } else {
                RegexMatch Find3 = DEPTH_SETTINGS.Find(trimmed, 0);
                if (Find3 != null) {
                    List list7 = LanguageRegistry.LANGUAGES;
                    // The detail in parentheses is trimmed and shown inside the translated
                    // message.
                    return LanguageRegistry.format("Технологии Глубины: настройки шага не сохранены ({0})", StringUtils.trim((String) ((MatchGroups) Find3.getGroupValues()).get(1)).toString());
                }
                RegexMatch Find4 = DEPTH_MODULE.Find(trimmed, 0);
                if (Find4 != null) {
                    List list8 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.format("Технологии Глубины: модуль не загружен ({0})", StringUtils.trim((String) ((MatchGroups) Find4.getGroupValues()).get(1)).toString());
                }
                // A line with the Depth marker but no matching Depth pattern is not passed on to
                // the other families.
                return null;
            }
        } else if (StringsKt.contains(lowerCase, "технологии:", false)) {
            RegexMatch Find5 = TECH_UPGRADE.Find(trimmed, 0);
            if (Find5 != null) {
                List list = LanguageRegistry.LANGUAGES;
                // Example: "технологии: «X» (тип 3) ур. 5 (−12000 кристаллов)" gives
                // localizedName("X", 3), level "5" and cost "12 000" with a non-breaking space.
                return LanguageRegistry.format("Технологии: «{0}» ур. {1} (−{2} кристаллов)", TechTreeLoader.localizedName((String) ((MatchGroups) Find5.getGroupValues()).get(1), groupNumber(Find5, 2)), (String) ((MatchGroups) Find5.getGroupValues()).get(3), formatNumber((String) ((MatchGroups) Find5.getGroupValues()).get(4)));
            }
            RegexMatch Find6 = TECH_REFUSE.Find(trimmed, 0);
            if (Find6 != null) {
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Технологии: «{0}» — отказ (код {1})", TechTreeLoader.localizedName((String) ((MatchGroups) Find6.getGroupValues()).get(1), groupNumber(Find6, 2)), (String) ((MatchGroups) Find6.getGroupValues()).get(3));
            }
            RegexMatch Find7 = TECH_POSTPONED.Find(trimmed, 0);
            if (Find7 != null) {
                // The name and type come from groups 3 and 4 here, while the two crystal amounts
                // from groups 1 and 2 lead the message.
                String localizedName = TechTreeLoader.localizedName((String) ((MatchGroups) Find7.getGroupValues()).get(3), groupNumber(Find7, 4));
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Технологии: кристаллов {0} < {1} — «{2}» отложено", formatNumber((String) ((MatchGroups) Find7.getGroupValues()).get(1)), formatNumber((String) ((MatchGroups) Find7.getGroupValues()).get(2)), localizedName);
            }
            return null;
        } else if (StringsKt.contains(lowerCase, "вклад альянса:", false)) {
            // Within the alliance family the first pattern that matches wins, so each contribution
            // line yields at most one message.
            RegexMatch Find8 = ALLIANCE_CONTR_GEM.Find(trimmed, 0);
            if (Find8 != null) {
                // The group id picks the localized name; the quoted name in the line is kept when
                // the tree is not loaded, the map or entry or name is null, or the localized name
                // is blank.
                int groupId = groupNumber(Find8, 2);
                String localizedGroupName = (String) ((MatchGroups) Find8.getGroupValues()).get(1);
                // Prefer the localized alliance group name when one is known
                TechTree tree = TechTreeLoader.cachedTree;
                if (tree != null) {
                    LinkedHashMap groups = tree.linksById;
                    if (groups != null) {
                        AllianceGroup allianceGroup = (AllianceGroup) groups.get(groupId);
                        if (allianceGroup != null) {
                            TechName techName = allianceGroup.name;
                            if (techName != null) {
                                String name = TechName.localize(techName);
                                if (!StringUtils.isBlank(name)) {
                                    localizedGroupName = name;
                                }
                            }
                        }
                    }
                }
                List list9 = LanguageRegistry.LANGUAGES;
                // Experience and gems get digit grouping, the point pair is shown as captured, and
                // the crit suffix is appended.
                return TextConcat.join(LanguageRegistry.format("Вклад альянса: «{0}» +{1} опыта (−{2} самоцветов, очков вклада {3}/{4})", localizedGroupName, formatNumber((String) ((MatchGroups) Find8.getGroupValues()).get(3)), formatNumber((String) ((MatchGroups) Find8.getGroupValues()).get(4)), (String) ((MatchGroups) Find8.getGroupValues()).get(5), (String) ((MatchGroups) Find8.getGroupValues()).get(6)), critSuffix(trimmed));
            }
            RegexMatch Find9 = ALLIANCE_CONTR_EXP.Find(trimmed, 0);
            if (Find9 != null) {
                // Same fallback lookup as above, keyed by group 2 of this match.
                int groupId = groupNumber(Find9, 2);
                String localizedGroupName2 = (String) ((MatchGroups) Find9.getGroupValues()).get(1);
                TechTree tree = TechTreeLoader.cachedTree;
                if (tree != null) {
                    LinkedHashMap groups = tree.linksById;
                    if (groups != null) {
                        AllianceGroup allianceGroup = (AllianceGroup) groups.get(groupId);
                        if (allianceGroup != null) {
                            TechName techName = allianceGroup.name;
                            if (techName != null) {
                                String name = TechName.localize(techName);
                                if (!StringUtils.isBlank(name)) {
                                    localizedGroupName2 = name;
                                }
                            }
                        }
                    }
                }
                List list10 = LanguageRegistry.LANGUAGES;
                // As with the gem form, the crit suffix is appended, and it is empty when no
                // multiplier above 1 is present.
                return TextConcat.join(LanguageRegistry.format("Вклад альянса: «{0}» +{1} опыта (−{2} кристаллов)", localizedGroupName2, formatNumber((String) ((MatchGroups) Find9.getGroupValues()).get(3)), formatNumber((String) ((MatchGroups) Find9.getGroupValues()).get(4))), critSuffix(trimmed));
            }
            RegexMatch Find10 = ALLIANCE_EXP_FULL.Find(trimmed, 0);
            if (Find10 != null) {
                // Same name lookup; this message carries only the group name.
                int groupId = groupNumber(Find10, 2);
                String localizedGroupName3 = (String) ((MatchGroups) Find10.getGroupValues()).get(1);
                TechTree tree = TechTreeLoader.cachedTree;
                if (tree != null) {
                    LinkedHashMap groups = tree.linksById;
                    if (groups != null) {
                        AllianceGroup allianceGroup = (AllianceGroup) groups.get(groupId);
                        if (allianceGroup != null) {
                            TechName techName = allianceGroup.name;
                            if (techName != null) {
                                String name = TechName.localize(techName);
                                if (!StringUtils.isBlank(name)) {
                                    localizedGroupName3 = name;
                                }
                            }
                        }
                    }
                }
                List list11 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Вклад альянса: «{0}» — опыт полон, ждём исследования", localizedGroupName3);
            }
            RegexMatch Find11 = ALLIANCE_RUSS_CLOSED.Find(trimmed, 0);
            if (Find11 != null) {
                int groupId = groupNumber(Find11, 2);
                String localizedGroupName4 = (String) ((MatchGroups) Find11.getGroupValues()).get(1);
                TechTree tree = TechTreeLoader.cachedTree;
                if (tree != null) {
                    LinkedHashMap groups = tree.linksById;
                    if (groups != null) {
                        AllianceGroup allianceGroup = (AllianceGroup) groups.get(groupId);
                        if (allianceGroup != null) {
                            TechName techName = allianceGroup.name;
                            if (techName != null) {
                                String name = TechName.localize(techName);
                                if (!StringUtils.isBlank(name)) {
                                    localizedGroupName4 = name;
                                }
                            }
                        }
                    }
                }
                List list12 = LanguageRegistry.LANGUAGES;
                // Tier and the point pair are shown exactly as captured, without digit grouping.
                return LanguageRegistry.format("Вклад альянса: «{0}» — ярус {1} закрыт ({2}/{3})", localizedGroupName4, (String) ((MatchGroups) Find11.getGroupValues()).get(3), (String) ((MatchGroups) Find11.getGroupValues()).get(4), (String) ((MatchGroups) Find11.getGroupValues()).get(5));
            }
            RegexMatch Find12 = ALLIANCE_REFUSAL.Find(trimmed, 0);
            if (Find12 != null) {
                int groupId = groupNumber(Find12, 2);
                String localizedGroupName5 = (String) ((MatchGroups) Find12.getGroupValues()).get(1);
                TechTree tree = TechTreeLoader.cachedTree;
                if (tree != null) {
                    LinkedHashMap groups = tree.linksById;
                    if (groups != null) {
                        AllianceGroup allianceGroup = (AllianceGroup) groups.get(groupId);
                        if (allianceGroup != null) {
                            TechName techName = allianceGroup.name;
                            if (techName != null) {
                                String name = TechName.localize(techName);
                                if (!StringUtils.isBlank(name)) {
                                    localizedGroupName5 = name;
                                }
                            }
                        }
                    }
                }
                // The code is parsed as an int for the lookup; a code outside the int range
                // becomes 0, which formatStatus does not describe.
                String allianceErrCode = formatStatus(groupNumber(Find12, 3));
                // With no description the message shows only the raw code text; otherwise the
                // description follows it after a colon.
                if (allianceErrCode.length() == 0) {
                    List list13 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.format("Вклад альянса: «{0}» — отказ (код {1})", localizedGroupName5, (String) ((MatchGroups) Find12.getGroupValues()).get(3));
                }
                List list14 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Вклад альянса: «{0}» — отказ (код {1}: {2})", localizedGroupName5, (String) ((MatchGroups) Find12.getGroupValues()).get(3), allianceErrCode);
            }
            RegexMatch Find13 = ALLIANCE_GEMS.Find(trimmed, 0);
            if (Find13 != null) {
                List list15 = LanguageRegistry.LANGUAGES;
                // The daily limit is digit-grouped; the wait in the next branch is shown
                // unchanged.
                return LanguageRegistry.format("Вклад альянса: самоцветы — суточный потолок {0}", formatNumber((String) ((MatchGroups) Find13.getGroupValues()).get(1)));
            }
            RegexMatch Find14 = ALLIANCE_NEXT.Find(trimmed, 0);
            if (Find14 != null) {
                List list16 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Вклад альянса: очков вклада 0 — следующее через {0} мин", (String) ((MatchGroups) Find14.getGroupValues()).get(1));
            }
            return null;
        } else if (!StringsKt.contains(lowerCase, "исследование:", false)) {
            return null;
        } else {
            RegexMatch Find15 = RESEARCH_STARTED.Find(trimmed, 0);
            if (Find15 == null) {
                return null;
            }
            // The research branch uses the same group-name fallback before formatting the level
            // change.
            int groupId = groupNumber(Find15, 2);
            String localizedGroupName6 = (String) ((MatchGroups) Find15.getGroupValues()).get(1);
            TechTree tree = TechTreeLoader.cachedTree;
            if (tree != null) {
                LinkedHashMap groups = tree.linksById;
                if (groups != null) {
                    AllianceGroup allianceGroup = (AllianceGroup) groups.get(groupId);
                    if (allianceGroup != null) {
                        TechName techName = allianceGroup.name;
                        if (techName != null) {
                            String name = TechName.localize(techName);
                            if (!StringUtils.isBlank(name)) {
                                localizedGroupName6 = name;
                            }
                        }
                    }
                }
            }
            List list17 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Исследование технологии альянса: «{0}» ур. {1}→{2} запущено", localizedGroupName6, (String) ((MatchGroups) Find15.getGroupValues()).get(3), (String) ((MatchGroups) Find15.getGroupValues()).get(4));
        }
    }

    /**
     * Groups the digits of an integer with non-breaking spaces, keeping a leading minus, and
     * returns the trimmed input unchanged when it does not parse as a long.
     */
    public static String formatNumber(String str) {
        Long parseLong = StringsKt.toLongOrNull(StringUtils.trim(str).toString());
        if (parseLong != null) {
            long longValue = parseLong.longValue();
            // The sign is dropped before grouping and restored at the end, so grouping works only
            // on digits.
            String valueOf = String.valueOf(Math.abs(longValue));
            StringBuilder sb = new StringBuilder();
            int i = 0;
            int i2 = 0;
            // Group digits in threes, separated by non-breaking spaces
            while (i < valueOf.length()) {
                char charAt = valueOf.charAt(i);
                int i3 = i2 + 1;
                // A separator goes before a digit when the digits still to come, this one
                // included, are a multiple of three; for "1234567" this happens before '2' and
                // before '5', giving "1 234 567".
                if (i2 > 0 && (valueOf.length() - i2) % 3 == 0) {
                    sb.append('\u00a0');
                }
                sb.append(charAt);
                i++;
                i2 = i3;
            }
            // Example: -1000 is grouped as "1 000" and returned as "-1 000".
            return (longValue < 0 ? "-" : "") + sb;
        }
        return StringUtils.trim(str).toString();
    }

    /**
     * Maps five known refusal codes to translated phrases and every other code to an empty string,
     * which formatReport takes to mean the code has no description.
     */
    public static String formatStatus(int i) {
        String str;
        if (i != 7717) {
            if (i == 7718) {
                List list = LanguageRegistry.LANGUAGES;
                str = LanguageRegistry.translate("идёт исследование");
            } else if (i != 7716) {
                if (i != 7735) {
                    if (i == 7721) {
                        List list2 = LanguageRegistry.LANGUAGES;
                        str = LanguageRegistry.translate("ярус закрыт");
                    } else {
                        str = "";
                    }
                } else {
                    List list3 = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.translate("вклад кристаллами сейчас недоступен");
                }
            } else {
                List list4 = LanguageRegistry.LANGUAGES;
                str = LanguageRegistry.translate("уровень максимальный");
            }
        } else {
            List list5 = LanguageRegistry.LANGUAGES;
            str = LanguageRegistry.translate("опыт полон, ждём исследования");
        }
        return str;
    }
}
