/*
 * One function object whose invoke runs one of thirty unrelated branches chosen by kind. Kinds 0–2
 * and 4–9 fill fixed translation templates from the capture groups of a regex match. Kind 3
 * localizes an item text with an optional quantity. Kind 24 copies an assignment and kind 25
 * appends a log line. The other kinds turn kvk objects into ranks or keys that order them. Each
 * kind expects its own argument type, so the caller must pair kind and argument correctly.
 */
package app.cultivate;

import app.autopilot.AutopilotHub;

import kotlin.NoWhenBranchMatchedException;


import collections.MatchGroups;

import kotlin.jvm.functions.Function1;

import i18n.Translations;

import app.kvk2.BattleRules;
import app.kvk2.KvkAlarm;
import app.kvk2.KvkAllianceRef;
import app.kvk2.KvkAssignment;
import app.kvk2.KvkControlRun;
import app.kvk2.KvkGarrison;
import app.kvk2.KvkMatchChoice;
import app.kvk2.KvkOvGroup;
import app.kvk2.KvkWatchWho;
import app.kvk2.KvkWho;
import app.kvk2.MapTroop;

import app.text.RegexMatch;
import app.text.RegexPattern;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import util.TextHelpers;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DragonMessageMapper implements U1.c_2 {

    // Selects which of the grouped mapping functions runs.
    public final int kind;

    /**
     * Kind is fixed here; any value outside 0–28 selects the default branch.
     */
    public DragonMessageMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects, so a wrong pairing of kind and argument
        // fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                RegexMatch match = (RegexMatch) obj;
                // Unused read; it only makes sure Translations is initialised.
                List languages = Translations.LANGUAGES;
                // Capture groups 1 and 2 fill placeholders {0} and {1}; group 0, the whole match,
                // is not used.
                return Translations.format("Гнездо: {0} из {1} драконов — новые яйца не кладу", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1), (String) ((MatchGroups) match.getGroupValues()).get(2)});
            }
            case 1: {
                RegexMatch match = (RegexMatch) obj;
                List languages = Translations.LANGUAGES;
                return Translations.format("Выведение: вывожу все яйца — в сумке {0}, места в гнезде {1}", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1), (String) ((MatchGroups) match.getGroupValues()).get(2)});
            }
            case 2: {
                RegexMatch match = (RegexMatch) obj;
                List languages = Translations.LANGUAGES;
                return Translations.format("Выведение: выведено {0} из {1}", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1), (String) ((MatchGroups) match.getGroupValues()).get(2)});
            }
            case 3: {
                String raw = (String) obj;
                // The trimmed text is used only for the quantity search; the fallback below
                // localizes the untrimmed raw text.
                String trimmed = TextHelpers.trimChecked(raw, "raw", raw);
                RegexMatch quantityMatch = GameTextFormatter.QUANTITY_PATTERN.find(trimmed, 0);
                if (quantityMatch != null) {
                    // With group 1 X and group 2 "5", the result is localizeText(X) followed by "
                    // ×5"; the count itself is not localized.
                    return TextHelpers.concat(GameTextFormatter.localizeText((String) ((MatchGroups) quantityMatch.getGroupValues()).get(1)), " ×", (String) ((MatchGroups) quantityMatch.getGroupValues()).get(2));
                }
                return GameTextFormatter.localizeText(raw);
            }
            case 4: {
                RegexMatch match = (RegexMatch) obj;
                List languages = Translations.LANGUAGES;
                return Translations.format("Выведение: яйцо в слот {0} не легло (код {1})", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1), (String) ((MatchGroups) match.getGroupValues()).get(2)});
            }
            case 5: {
                RegexMatch match = (RegexMatch) obj;
                List languages = Translations.LANGUAGES;
                return Translations.format("Выведение: яйцо лежит в слоте {0}, но запуск не принят (код {1})", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1), (String) ((MatchGroups) match.getGroupValues()).get(2)});
            }
            case 6: {
                RegexMatch match = (RegexMatch) obj;
                List languages = Translations.LANGUAGES;
                return Translations.format("Еда: {0} из {1}", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1), (String) ((MatchGroups) match.getGroupValues()).get(2)});
            }
            case 7: {
                RegexMatch match = (RegexMatch) obj;
                List languages = Translations.LANGUAGES;
                // This template and the one in kind 9 take a single group.
                return Translations.format("Еда: {0}", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1)});
            }
            case 8: {
                RegexMatch match = (RegexMatch) obj;
                List languages = Translations.LANGUAGES;
                return Translations.format("Еду за кристаллы сегодня уже выкупили ({0} из {1})", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1), (String) ((MatchGroups) match.getGroupValues()).get(2)});
            }
            case 9: {
                RegexMatch match = (RegexMatch) obj;
                List languages = Translations.LANGUAGES;
                return Translations.format("Не хватает самоцветов на еду (нужно {0})", new Object[]{(String) ((MatchGroups) match.getGroupValues()).get(1)});
            }
            case 10: {
                KvkAllianceRef alliance = ((KvkMatchChoice) obj).alliance;
                // Throws NullPointerException for a choice with no alliance, here and in kind 11,
                // so these keys suit only choices that have one.
                Intrinsics.checkNotNull(alliance);
                return Integer.valueOf(alliance.serverId);
            }
            case 11: {
                KvkAllianceRef alliance = ((KvkMatchChoice) obj).alliance;
                Intrinsics.checkNotNull(alliance);
                // Locale.ROOT lowercases the same on any device, giving a case-insensitive name
                // key.
                return alliance.name.toLowerCase(Locale.ROOT);
            }
            case 12: {
                MapTroop troop = ((KvkAlarm) obj).troop;
                // An own troop gives 0, and any other or missing troop gives 1, so own troops come
                // first in ascending order.
                return Integer.valueOf((troop == null || !troop.mine) ? 1 : 0);
            }
            case 13: {
                MapTroop troop = ((KvkAlarm) obj).troop;
                if (troop != null) {
                    double distance = troop.distance;
                    if (distance > 0.0d) {
                        return Double.valueOf(distance);
                    }
                }
                // A missing troop and a distance of 0, negative or NaN all map to Double.MAX_VALUE
                // and sort last; 12.5 stays 12.5.
                return Double.valueOf(Double.MAX_VALUE);
            }
            case 14:
                // Ranks alarms by the declaration order of their type.
                return Integer.valueOf(((KvkAlarm) obj).type.ordinal());
            case 15: {
                KvkGarrison garrison = (KvkGarrison) obj;
                // Gives 1 only when both the scripts and the held pids are empty, which puts fully
                // empty garrisons after the rest.
                if (garrison.scripts.isEmpty() && ((Collection) garrison.holdPids).isEmpty()) {
                    return 1;
                }
                return 0;
            }
            case 16: {
                String buildingKind = ((KvkGarrison) obj).site.kind;
                // Fixed rank of throne 0, tower 1, capital 2, pass 3, nest 4, fortress 5, any
                // other kind 6; a null kind throws NullPointerException in the string switch.
                switch (buildingKind) {
                    case "throne":
                        return 0;
                    case "nest":
                        return 4;
                    case "pass":
                        return 3;
                    case "tower":
                        return 1;
                    case "fortress":
                        return 5;
                    case "capital":
                        return 2;
                    default:
                        return 6;
                }
            }
            case 17:
                return Integer.valueOf(((KvkGarrison) obj).site.siteId);
            case 18: {
                Map.Entry entry = (Map.Entry) obj;
                // Unused read; it only makes sure BattleRules is initialised.
                kotlin.text.Regex savePattern = BattleRules.SAVE_FILE_PATTERN;
                // Numeric keys order by value, so "10" follows "9"; a null result, as for a
                // non-number key, gives 0.
                Integer index = TextHelpers.toIntOrNull((String) entry.getKey());
                if (index != null) {
                    return Integer.valueOf(index.intValue());
                }
                return 0;
            }
            case 19:
                // The key must implement Comparable or the cast fails.
                return (Comparable) ((Map.Entry) obj).getKey();
            case 20:
                return Integer.valueOf(((KvkOvGroup) obj).siteId);
            case 21:
                return ((KvkOvGroup) obj).runId;
            case 22:
                // Online players rank 0 and offline players 1, so online comes first.
                return Integer.valueOf(((KvkWho) obj).online ? 0 : 1);
            case 23:
                return ((KvkWho) obj).name.toLowerCase(Locale.ROOT);
            case 24:
                return KvkAssignment.copy$default((KvkAssignment) obj, 0, false, false, false, false, false, false, 0, false, false, false, 48);
            case 25: {
                String line = (String) obj;
                // Passes an empty first argument, and the line as the second, to
                // AutopilotHub.appendLog, then returns Unit since this branch yields no value.
                AutopilotHub.appendLog("", line);
                return Unit.INSTANCE;
            }
            case 26: {
                KvkWatchWho watched = (KvkWatchWho) obj;
                // Status ordinal 0 splits on active: TRUE gives 0, while false or null gives 1;
                // ordinals 1, 2 and 3 give 2, 3 and 4.
                int ordinal = watched.status().ordinal();
                if (ordinal == 0) {
                    return Intrinsics.areEqual(watched.active, Boolean.TRUE) ? 0 : 1;
                }
                if (ordinal == 1) {
                    return 2;
                }
                if (ordinal == 2) {
                    return 3;
                }
                if (ordinal == 3) {
                    return 4;
                }
                // Any status constant beyond the four handled ends here.
                throw new NoWhenBranchMatchedException();
            }
            case 27: {
                KvkWatchWho watched = (KvkWatchWho) obj;
                String trimmedName = StringUtils.trim(watched.name).toString();
                // A blank or whitespace-only name falls back to ref; "  Bob " gives "bob".
                return (trimmedName.length() == 0 ? watched.ref : trimmedName).toLowerCase(Locale.ROOT);
            }
            case 28:
                return ((KvkWatchWho) obj).ref;
            default:
                // Every unlisted kind treats obj as a control run and returns its site id.
                return Integer.valueOf(((KvkControlRun) obj).siteId);
        }
    }
}
