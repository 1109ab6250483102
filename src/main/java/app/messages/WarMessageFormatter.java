/*
 * Builds one localized log line for a recognized war-entry, squad-target or alliance-technology
 * event. Each instance is fixed to a message kind when it is built. h casts its argument to a
 * regex match (or, for kind 13, a map entry), reads named groups through one of three parser
 * helpers, and fills them into a template given to LanguageRegistry. Templates without
 * placeholders go through translate, the rest through format with positional arguments. Kind 11
 * builds a nested squad summary and renders each grouped entry with a new kind-13 instance; the
 * kind is the only state held.
 */
package app.messages;

import app.brush.BrushFactory;
import app.collections.CollectionUtils;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.update.ActionHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns war log matches into translated messages; {@link #kind} selects the message.
 */
public final class WarMessageFormatter implements U1.c_2 {

    /**
     * Selects the branch of h and is final, so an instance formats one message kind for its whole
     * life. Values 0 to 28 have their own cases; any other value, negative ones included, falls to
     * the default squad-target failure message.
     */
    public final int kind;

    /**
     * Accepts any int without checking; out-of-range values are not rejected here but reach the
     * default branch of h.
     */
    public WarMessageFormatter(int i) {
        this.kind = i;
    }

    /**
     * The argument is untyped, so the caller must pass what the chosen kind casts to: a RegexMatch
     * for every kind except 13, which takes a Map.Entry of String to List. A wrong type fails with
     * ClassCastException, and a null is rejected by the Kotlin null check right after the cast.
     */
    @Override
    public final Object h(Object obj) {
        // Kind 0 reads through ReportTextParser, kinds 1 to 21 through CastleMessageParser, and
        // kinds 22 to 28 plus the default through CastleLocationParser. Each case reads only the
        // group names in its own calls, so a pattern that feeds a kind must keep those names in
        // step.
        switch (this.kind) {
            case 0: {
                // Kind 0 is the only case outside the war messages; group r is placed after the
                // letter R in the template as the character's rank.
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("Технологии альянса: исследовать и рекомендовать могут только лидер и R4 — у персонажа R{0}", ReportTextParser.fieldValue(match, "r"));
            }
            case 1: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Group k is the count shown when the entry run finishes.
                return LanguageRegistry.format("Война: вступление окончено — вступлений {0}", CastleMessageParser.group(match, "k"));
            }
            case 2: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Group e carries the failure text as captured, without translation.
                return LanguageRegistry.format("Война: вступление — сбой: {0}", CastleMessageParser.group(match, "e"));
            }
            case 3: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Placeholders are filled in order: squad n, group type t after formatType, then
                // leader l.
                return LanguageRegistry.format("Война: вступление — отряд {0} вступил в группу: {1}, лидер {2}", CastleMessageParser.group(match, "n"), CastleMessageParser.formatType(CastleMessageParser.group(match, "t")), CastleMessageParser.group(match, "l"));
            }
            case 4: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Kind 4 picks one of six templates from three tests: whether n (squads) is empty,
                // whether pl is non-empty and whether l (leader) is non-empty. Every variant ends
                // with the why group passed through formatReason.
                String leader = CastleMessageParser.group(match, "l");
                String squads = CastleMessageParser.group(match, "n");
                String result;
                // An empty n means no squad is named, so the message speaks for the account; the
                // leader appears only when l is non-empty.
                if (squads.length() == 0 && leader.length() > 0) {
                    List languages = LanguageRegistry.languages;
                    result = LanguageRegistry.format("Война: вступление — пропускаю группу ({0}, лидер {1}): {2}", CastleMessageParser.formatType(CastleMessageParser.group(match, "t")), leader, CastleMessageParser.formatReason(CastleMessageParser.group(match, "why")));
                } else if (squads.length() == 0) {
                    List languages = LanguageRegistry.languages;
                    result = LanguageRegistry.format("Война: вступление — пропускаю группу ({0}): {1}", CastleMessageParser.formatType(CastleMessageParser.group(match, "t")), CastleMessageParser.formatReason(CastleMessageParser.group(match, "why")));
                } else if (CastleMessageParser.group(match, "pl").length() > 0 && leader.length() > 0) {
                    List languages = LanguageRegistry.languages;
                    result = LanguageRegistry.format("Война: вступление — отряды {0} пропускают группу ({1}, лидер {2}): {3}", squads, CastleMessageParser.formatType(CastleMessageParser.group(match, "t")), leader, CastleMessageParser.formatReason(CastleMessageParser.group(match, "why")));
                } else if (CastleMessageParser.group(match, "pl").length() > 0) {
                    List languages = LanguageRegistry.languages;
                    result = LanguageRegistry.format("Война: вступление — отряды {0} пропускают группу ({1}): {2}", squads, CastleMessageParser.formatType(CastleMessageParser.group(match, "t")), CastleMessageParser.formatReason(CastleMessageParser.group(match, "why")));
                } else if (leader.length() > 0) {
                    List languages = LanguageRegistry.languages;
                    result = LanguageRegistry.format("Война: вступление — отряд {0} пропускает группу ({1}, лидер {2}): {3}", squads, CastleMessageParser.formatType(CastleMessageParser.group(match, "t")), leader, CastleMessageParser.formatReason(CastleMessageParser.group(match, "why")));
                } else {
                    List languages = LanguageRegistry.languages;
                    result = LanguageRegistry.format("Война: вступление — отряд {0} пропускает группу ({1}): {2}", squads, CastleMessageParser.formatType(CastleMessageParser.group(match, "t")), CastleMessageParser.formatReason(CastleMessageParser.group(match, "why")));
                }
                return result;
            }
            case 5: {
                // No group is read; the match is only null-checked, and the fixed text goes
                // through translate because it has no placeholders.
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.translate("Война: вступление — подходящих открытых групп нет, жду");
            }
            case 6: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Only the group type t is shown; the refusal reason is fixed in the template.
                return LanguageRegistry.format("Война: вступление — не вступаю в группу ({0}): аккаунт держит другое здание зоны трона", CastleMessageParser.formatType(CastleMessageParser.group(match, "t")));
            }
            case 7: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // km is the castle's distance from leader l and r the limit in the template; both
                // are printed as captured, with no unit conversion.
                return LanguageRegistry.format("Война: вступление — замок в {0} км от лидера {1} (дальше {2} км), перелёт к нему", CastleMessageParser.group(match, "km"), CastleMessageParser.group(match, "l"), CastleMessageParser.group(match, "r"));
            }
            case 8: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("Война: вступление — для перелёта к лидеру {0} нужны все отряды дома, жду", CastleMessageParser.group(match, "l"));
            }
            case 9: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Group m here is the wait in minutes, which is separate from the local variable
                // also named m in the null check.
                return LanguageRegistry.format("Война: вступление — перелёт к лидеру {0} не удался, жду {1} мин", CastleMessageParser.group(match, "l"), CastleMessageParser.group(match, "m"));
            }
            case 10: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("Война: вступление — замок у лидера {0}", CastleMessageParser.group(match, "l"));
            }
            case 11: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // Group f is the optional per-squad detail tail and s the squad list; the tail
                // only adds a parenthesized summary.
                String tail = CastleMessageParser.group(match, "f");
                Intrinsics.checkNotNullParameter(tail, "tail");
                // Trims, strips a trailing semicolon, then trims again, so " 1: a; " becomes "1:
                // a" and a tail of only spaces and a semicolon becomes empty.
                String trimmedTail = StringUtils.trim(StringUtils.trimEnd(StringUtils.trim(tail).toString(), ';')).toString();
                String squadsSummary;
                if (trimmedTail.length() == 0) {
                    squadsSummary = "";
                } else {
                    // squads grouped by their formatted field list
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    // A segment must be a squad number, a colon, a field list drawn from letters,
                    // underscores, commas and spaces, and an optional "(N км)" distance. The field
                    // group is lazy, so spaces before the distance stay out of it; both ends are
                    // anchored.
                    Pattern patternCompile = Pattern.compile("^(?<n>\\d+):\\s*(?<f>[a-z_,\\s]+?)\\s*(?:\\((?<km>\\d+)\\s*км\\))?$", BrushFactory.patternFlags(2));
                    Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                    // Splitting on ';' yields segments such as "1: a, b (12 км)" and " 2: a". Each
                    // is trimmed before matching because the anchored pattern would reject leading
                    // spaces.
                    for (String part : (List<String>) StringUtils.split(trimmedTail, new char[]{';'})) {
                        String input = StringUtils.trim(part).toString();
                        Intrinsics.checkNotNullParameter(input, "input");
                        Matcher matcher = patternCompile.matcher(input);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        RegexMatch squadMatch = AppUtils.findMatchFrom(matcher, 0, input);
                        // A segment that does not fit the pattern is skipped, so one malformed
                        // part does not cancel the whole summary.
                        if (squadMatch == null) {
                            continue;
                        }
                        // Fields are split on commas and each piece goes through addTrimmed; empty
                        // results are filtered out in the next loop, so a stray ", ," adds
                        // nothing.
                        Iterable fieldNames = StringUtils.split(CastleMessageParser.group(squadMatch, "f"), new char[]{','});
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldNames, 10));
                        for (String str : (Iterable<String>) fieldNames) {
                            util.StringUtils.addTrimmed(str, arrayList);
                        }
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object obj2 : arrayList) {
                            if (((String) obj2).length() > 0) {
                                arrayList2.add(obj2);
                            }
                        }
                        // The field list, joined with ", " and rendered through ActionHandler with
                        // this segment's match, becomes the grouping key. Squads whose rendered
                        // text is identical share one entry.
                        String joinToString = CollectionUtils.joinToString(arrayList2, ", ", null, null, new ActionHandler(1, squadMatch), 30);
                        // Get-or-create: the first squad with a given key makes its list, and
                        // later ones append to it.
                        Object arrayList3 = linkedHashMap.get(joinToString);
                        if (arrayList3 == null) {
                            arrayList3 = new ArrayList<>();
                            linkedHashMap.put(joinToString, arrayList3);
                        }
                        ((List) arrayList3).add(CastleMessageParser.group(squadMatch, "n"));
                    }
                    Set entries = linkedHashMap.entrySet();
                    Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
                    // Each entry is rendered by a fresh kind-13 formatter, and the entries are
                    // joined with "; ". Example: if segments 1 and 2 render to the same key and 3
                    // to another, the summary reads "squads 1, 2: …; squad 3: …".
                    squadsSummary = CollectionUtils.joinToString((Iterable) entries, "; ", null, null, new WarMessageFormatter(13), 30);
                }
                // A blank tail leaves the summary empty, which selects the shorter template
                // without parentheses.
                if (squadsSummary.length() > 0) {
                    List languages = LanguageRegistry.languages;
                    return LanguageRegistry.format("Война: вступление — старт, отряды {0} ({1})", CastleMessageParser.group(match, "s"), squadsSummary);
                }
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("Война: вступление — старт, отряды {0}", CastleMessageParser.group(match, "s"));
            }
            case 12: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("Война: вступление — отряд {0} выходит из здания после атаки", CastleMessageParser.group(match, "n"));
            }
            case 13: {
                // Kind 13 renders one entry built by kind 11: the key is the rendered field list
                // and the value is the squad numbers that share it.
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
                String str2 = (String) key;
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
                List list = (List) value;
                // One squad uses the singular template with that number, and two or more are
                // comma-joined under the plural one. Lists from kind 11 are never empty, because
                // each is created just before its first add.
                if (list.size() == 1) {
                    List languages = LanguageRegistry.languages;
                    return LanguageRegistry.format("отряд {0}: {1}", list.get(0), str2);
                }
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("отряды {0}: {1}", CollectionUtils.joinToString(list, ", ", null, null, null, 62), str2);
            }
            case 14: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("Война: вступление — отряд {0} в бою или обороне, не отзываю", CastleMessageParser.group(match, "n"));
            }
            case 15: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("Война: вступление — отряд {0}: игра отказала ({1}), жду {2} мин", CastleMessageParser.group(match, "n"), CastleMessageParser.group(match, "e"), CastleMessageParser.group(match, "m"));
            }
            case 16: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Known reasons are compared after trimming and mapped to translation keys, so
                // surrounding spaces do not defeat the match; any other text is shown trimmed but
                // untranslated.
                String reason = CastleMessageParser.group(match, "why");
                String trimmedReason = StringUtils.trim(reason).toString();
                String reasonText;
                switch (trimmedReason) {
                    case "отряд не в замке":
                        reasonText = LanguageRegistry.translate("отряд не в замке");
                        break;
                    case "наш замок в бою":
                        reasonText = LanguageRegistry.translate("наш замок в бою");
                        break;
                    case "нет свободной очереди маршей":
                        reasonText = LanguageRegistry.translate("нет свободной очереди маршей");
                        break;
                    case "отряд ещё не свободен":
                        reasonText = LanguageRegistry.translate("отряд ещё не свободен");
                        break;
                    // This reason is shown under the game-no-response translation key rather than
                    // its own text.
                    case "нет ответа сервера":
                        reasonText = LanguageRegistry.translate("нет ответа игры");
                        break;
                    case "наш замок под щитом":
                        reasonText = LanguageRegistry.translate("наш замок под щитом");
                        break;
                    case "отряд без силы":
                        reasonText = LanguageRegistry.translate("отряд без силы");
                        break;
                    case "не хватает ОД":
                        reasonText = LanguageRegistry.translate("не хватает ОД");
                        break;
                    default:
                        // Fallback for reasons outside the list above; the text is passed through
                        // without translation.
                        reasonText = StringUtils.trim(reason).toString();
                        break;
                }
                return LanguageRegistry.format("Война: вступление — марш не принят: {0}", reasonText);
            }
            case 17: {
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.translate("Война: вступление — нет ОД, жду");
            }
            case 18: {
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List languages = LanguageRegistry.languages;
                // Fixed notice with no fields; the match is only null-checked.
                return LanguageRegistry.translate("Война: вступление — свой альянс не определён, все группы считаю своими");
            }
            case 19: {
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.translate("Война: вступление — замок не на KvK, выход");
            }
            case 20: {
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.translate("Война: вступление — KvK закончился, выход");
            }
            case 21: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Exit message for the entry flow; s lists the squads the character lacks.
                return LanguageRegistry.format("Война: вступление — у персонажа нет отрядов {0}, выход", CastleMessageParser.group(match, "s"));
            }
            // Kinds 22 to 28 and the default cover the squad-target flow and read every group
            // through CastleLocationParser.
            case 22: {
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.translate("Война: цель отряда — замок не на KvK, выход");
            }
            case 23: {
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.translate("Война: цель отряда — KvK закончился, выход");
            }
            case 24: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // The target group t is rendered by describeLocation before it is substituted, and
                // n is the attacking squad.
                return LanguageRegistry.format("Война: цель отряда — отряд {0} атакует: {1}", CastleLocationParser.fieldValue(match, "n"), CastleLocationParser.describeLocation(CastleLocationParser.fieldValue(match, "t")));
            }
            case 25: {
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.translate("Война: цель отряда — фракция не определена, выход");
            }
            case 26: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Same exit reason as kind 21, but reported for the squad-target flow.
                return LanguageRegistry.format("Война: цель отряда — у персонажа нет отрядов {0}, выход", CastleLocationParser.fieldValue(match, "s"));
            }
            case 27: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Group s lists the squads that have no target coordinates; the flow does not exit
                // here.
                return LanguageRegistry.format("Война: цель отряда — у отрядов {0} нет координат цели", CastleLocationParser.fieldValue(match, "s"));
            }
            case 28: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                // Group k is the number of dispatches made before the squad-target run ended.
                return LanguageRegistry.format("Война: цель отряда окончена — отправок {0}", CastleLocationParser.fieldValue(match, "k"));
            }
            // Reached for any kind outside 0 to 28; group e supplies the failure text, shown as
            // captured.
            default: {
                RegexMatch match = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.languages;
                return LanguageRegistry.format("Война: цель отряда — сбой: {0}", CastleLocationParser.fieldValue(match, "e"));
            }
        }
    }
}
