/*
 * Turns parsed game-event text into Russian user-facing messages, one kind of message per
 * instance. The integer given to the constructor is fixed, and invoke switches on it to pick a
 * message about group timing, summon challenges, item counts, alliance quest publishing or
 * alliance technologies. Most variants take a RegexMatch, read its named or numbered groups, and
 * fill a pattern through LanguageRegistry.format or translate it. Variants 6 and 7 take a plain
 * String instead. Variant 12 builds a variant-11 instance to render each quoted quest title in a
 * list.
 */
package app.messages;

import app.collections.CollectionUtils;
import app.common.StringOps;
import app.farm.ReferenceData;
import app.farm.SquadParser;
import app.functional.Function1;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import messages.CardFormatter;

import app.union.UnionQuestText;

/**
 * Each instance serves as a one-argument function, so callers pick a message kind by creating it
 * with the matching variant number and passing it wherever such a function is expected.
 */
public final class AllianceMessageFunction implements U1.c_2 {
    /**
     * Set once in the constructor and never changed. It is not range-checked, so any value outside
     * 0 to 28, including negatives, reaches the default branch and yields the "recommended by
     * another officer" technology message.
     */
    public final int variant;

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                RegexMatch m = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m, "m");
                List<String> languages = LanguageRegistry.LANGUAGES;
                // Reports that the group level cannot go lower and when the next group may start.
                // The level comes from formatNpcLevel and the wait from the "min" group, for
                // example level 12 and min "5" giving a 5-minute wait.
                return LanguageRegistry.format("Группа ({0}): ниже некуда — новая группа на эту цель через {1} мин", GameReplyFormatter.formatNpcLevel(m), GameReplyFormatter.getMatchValue(m, "min"));
            case 1:
                RegexMatch m2 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m2, "m");
                List<String> languages2 = LanguageRegistry.LANGUAGES;
                // Same case as variant 0, but the message also gives the lowest level allowed for
                // this kind of target, read from the "floor" group.
                return LanguageRegistry.format("Группа ({0}): ниже некуда — группы на этот вид от ур. {1} — через {2} мин", GameReplyFormatter.formatNpcLevel(m2), GameReplyFormatter.getMatchValue(m2, "floor"), GameReplyFormatter.getMatchValue(m2, "min"));
            case 2:
                RegexMatch m3 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m3, "m");
                List<String> languages3 = LanguageRegistry.LANGUAGES;
                // The unit name is not taken from the match. It comes from
                // SquadParser.localizedNameDefault on the shared ReferenceData.resolver, so only
                // the old and new levels depend on the input.
                return LanguageRegistry.format("{0} ур. {1}: бросаю испытание — следующий призыв ур. {2}", SquadParser.localizedNameDefault(ReferenceData.resolver), GameReplyFormatter.getMatchValue(m3, "old"), GameReplyFormatter.getMatchValue(m3, "new"));
            case 3:
                RegexMatch m4 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m4, "m");
                List<String> languages4 = LanguageRegistry.LANGUAGES;
                // The failure reason in "why" goes through describeCode before it is inserted,
                // unlike the two levels, which are inserted as matched.
                return LanguageRegistry.format("{0} ур. {1}: бросить испытание не вышло ({2}) — следующий призыв ур. {3}, когда он уйдёт", SquadParser.localizedNameDefault(ReferenceData.resolver), GameReplyFormatter.getMatchValue(m4, "old"), GameReplyFormatter.describeCode(GameReplyFormatter.getMatchValue(m4, "why")), GameReplyFormatter.getMatchValue(m4, "new"));
            case 4:
                RegexMatch m5 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m5, "m");
                List<String> languages5 = LanguageRegistry.LANGUAGES;
                // Uses positional groups 1 to 3, so the source pattern must capture name, count
                // and increase in that order. Trimming runs before capitalizeFirst so leading
                // spaces cannot stop the first letter from being capitalized: " wood " becomes
                // "Wood" before translation.
                String name = LanguageRegistry.translate(CardFormatter.capitalizeFirst(StringUtils.trim((String) m5.getGroupValues().get(1)).toString()));
                // Both numbers go through formatThousands, so group values such as "12000" and
                // "500" are shown in its grouped form, not as raw digits.
                String count = CardFormatter.formatThousands((String) m5.getGroupValues().get(2));
                String added = CardFormatter.formatThousands((String) m5.getGroupValues().get(3));
                return LanguageRegistry.format("{0} {1} шт. (+{2})", name, count, added);
            case 5:
                RegexMatch m6 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m6, "m");
                String trimmed = StringUtils.trim((String) m6.getGroupValues().get(1)).toString();
                // matchAt with index 0 only tests the hero-card pattern from the start of the
                // trimmed name. A hero-card name is rendered as a "hero cards" phrase using its
                // first group. Any other name falls back to the same capitalize-and-translate path
                // as variant 4.
                RegexMatch heroMatch = CardFormatter.heroCardsPattern.matchAt(trimmed, 0);
                // The name and the formatted amount are passed to joinWith with the " −"
                // separator, so this variant shows a loss, where variant 4 shows "+" and a gain.
                String joined = StringOps.joinWith(heroMatch != null ? LanguageRegistry.format("карты героя {0}", heroMatch.getGroupValues().get(1)) : LanguageRegistry.translate(CardFormatter.capitalizeFirst(trimmed)), " −", CardFormatter.formatThousands((String) m6.getGroupValues().get(2)));
                return joined;
            case 6:
                String text = (String) obj;
                // raw is the text tested against the repeated-item pattern below. The fallback
                // branch translates the trimmed original text, not raw.
                String raw = StringOps.firstNonEmpty(text, "raw", text);
                d2.f itemMatch = GameEventFormatter.repeatedItemPattern.matchAt(raw, 0);
                // When the pattern matches from the start, the translated "name" group and the "n"
                // group are joined with " ×", as in an item name followed by "×3". Otherwise the
                // whole trimmed text is translated as one phrase.
                return itemMatch != null ? StringOps.joinWith(LanguageRegistry.translate(GameEventFormatter.groupValue(itemMatch, "name")), " ×", GameEventFormatter.groupValue(itemMatch, "n")) : LanguageRegistry.translate(StringUtils.trim(text).toString());
            case 7:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                List<String> languages6 = LanguageRegistry.LANGUAGES;
                // Only trims and translates, with no pattern or capitalization step, so spacing
                // inside the string reaches translate unchanged.
                return LanguageRegistry.translate(StringUtils.trim(it).toString());
            case 8:
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List<String> languages7 = LanguageRegistry.LANGUAGES;
                // The match content is ignored: any non-null match gives the same translated
                // notice that no KvK is running.
                return LanguageRegistry.translate("Задания альянса: KvK сейчас нет — порядок жду до начала события");
            case 9:
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List<String> languages8 = LanguageRegistry.LANGUAGES;
                // Fixed notice, like variant 8: the throne is held, so quests no longer count and
                // the order is stopped.
                return LanguageRegistry.translate("Задания альянса: престол занят — задания больше не засчитываются, порядок остановлен");
            case 10:
                RegexMatch m7 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m7, "m");
                List<String> languages9 = LanguageRegistry.LANGUAGES;
                // Only the quest title "n" is localized. The rejection code "e" is inserted
                // exactly as matched.
                return LanguageRegistry.format("Задания альянса: игра отказала в публикации «{0}» (код {1})", UnionQuestText.localizeQuestTitle(ActionConfig.getField(m7, "n")), ActionConfig.getField(m7, "e"));
            case 11:
                RegexMatch it2 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Helper used by variant 12 for each «…» found in its list. It localizes the
                // captured title in group 1 and wraps it back in guillemets.
                return StringOps.wrap("«", UnionQuestText.localizeQuestTitle((String) it2.getGroupValues().get(1)), "»");
            case 12:
                RegexMatch m8 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m8, "m");
                // The field keys are specific to each pattern. Here "w" holds the earlier quests
                // still missing from the game list, while "m" is the daily maximum and "l" is how
                // many remain.
                String earlier = ActionConfig.getField(m8, "w");
                // An empty "w" means nothing earlier is pending, so the short form is returned and
                // the list-building below is skipped.
                if (earlier.length() == 0) {
                    List<String> languages10 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.format("Задания альянса: опубликовано «{0}» — {1}-е по порядку, до {2} UTC; сегодня осталось {3} из {4}", UnionQuestText.localizeQuestTitle(ActionConfig.getField(m8, "n")), ActionConfig.getField(m8, "p"), ActionConfig.getField(m8, "t"), ActionConfig.getField(m8, "l"), ActionConfig.getField(m8, "m"));
                }
                List<String> languages11 = LanguageRegistry.LANGUAGES;
                // The pending list is rebuilt from the guillemet-quoted titles in "w": for example
                // "«A», «B»" yields two matches, each localized by a variant-11 instance, then
                // joined with ", ". Text outside guillemets in "w" is dropped.
                return LanguageRegistry.format("Задания альянса: опубликовано «{0}» — {1}-е по порядку, до {2} UTC; сегодня осталось {3} из {4}; раньше по порядку: {5} — сейчас нет в списке игры, поставлю, когда появится", UnionQuestText.localizeQuestTitle(ActionConfig.getField(m8, "n")), ActionConfig.getField(m8, "p"), ActionConfig.getField(m8, "t"), ActionConfig.getField(m8, "l"), ActionConfig.getField(m8, "m"), CollectionUtils.joinToString$default(RegexPattern.findAll(new RegexPattern("«([^»]+)»"), earlier), ", ", new AllianceMessageFunction(11), 30));
            case 13:
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                List<String> languages12 = LanguageRegistry.LANGUAGES;
                // Fixed "stopped" notice. The match is checked only for null.
                return LanguageRegistry.translate("Задания альянса: остановлено");
            case 14:
                RegexMatch m9 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m9, "m");
                List<String> languages13 = LanguageRegistry.LANGUAGES;
                // "u" is the count already used and "m" is the alliance-wide daily maximum, shown
                // as "u of m" with the reset at 00:00 UTC.
                return LanguageRegistry.format("Задания альянса: сегодняшний лимит альянса выбран ({0} из {1}) — следующее после 00:00 UTC", ActionConfig.getField(m9, "u"), ActionConfig.getField(m9, "m"));
            case 15:
                RegexMatch m10 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m10, "m");
                List<String> languages14 = LanguageRegistry.LANGUAGES;
                // Reports a quest already running in the alliance, with its localized title from
                // "n" and its end time from "t".
                return LanguageRegistry.format("Задания альянса: в альянсе идёт «{0}» до {1} UTC — следующее поставлю после него", UnionQuestText.localizeQuestTitle(ActionConfig.getField(m10, "n")), ActionConfig.getField(m10, "t"));
            case 16:
                RegexMatch m11 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m11, "m");
                List<String> languages15 = LanguageRegistry.LANGUAGES;
                // Same "u of m" layout as variant 14, but the limit belongs to this one quest, so
                // only this quest is skipped.
                return LanguageRegistry.format("Задания альянса: «{0}» пропускаю — дневной лимит этого задания выбран ({1} из {2})", UnionQuestText.localizeQuestTitle(ActionConfig.getField(m11, "n")), ActionConfig.getField(m11, "u"), ActionConfig.getField(m11, "m"));
            case 17:
                RegexMatch m12 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m12, "m");
                List<String> languages16 = LanguageRegistry.LANGUAGES;
                // Here "d" is the opening time, whereas in variant 19 the same key holds the
                // number of quests done.
                return LanguageRegistry.format("Задания альянса: «{0}» пропускаю — откроется {1} UTC", UnionQuestText.localizeQuestTitle(ActionConfig.getField(m12, "n")), ActionConfig.getField(m12, "d"));
            case 18:
                RegexMatch m13 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m13, "m");
                List<String> languages17 = LanguageRegistry.LANGUAGES;
                // The quest is skipped because it could not finish before the next round starts at
                // the time in "t".
                return LanguageRegistry.format("Задания альянса: «{0}» пропускаю — не успеет до начала следующего круга в {1} UTC", UnionQuestText.localizeQuestTitle(ActionConfig.getField(m13, "n")), ActionConfig.getField(m13, "t"));
            case 19:
                RegexMatch m14 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m14, "m");
                List<String> languages18 = LanguageRegistry.LANGUAGES;
                // "d" published out of "m", with the next round at "t". All three values are
                // inserted as matched.
                return LanguageRegistry.format("Задания альянса: порядок выполнен — опубликовано {0} из {1}, следующий круг в {2} UTC", ActionConfig.getField(m14, "d"), ActionConfig.getField(m14, "m"), ActionConfig.getField(m14, "t"));
            case 20:
                RegexMatch m15 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(m15, "m");
                List<String> languages19 = LanguageRegistry.LANGUAGES;
                // Only the digits after "R" come from the match, so a "r" value of "3" is shown as
                // R3.
                return LanguageRegistry.format("Задания альянса: публиковать могут только R4 и R5 — у персонажа R{0}", ActionConfig.getField(m15, "r"));
            case 21:
                RegexMatch it3 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                List<String> languages20 = LanguageRegistry.LANGUAGES;
                // From here on, technology messages read fields through ReportTextParser. Error
                // codes always go through formatCode before insertion.
                return LanguageRegistry.format("Технологии альянса: игра не дала список технологий ({0})", ReportTextParser.formatCode(ReportTextParser.fieldValue(it3, "e")));
            case 22:
                RegexMatch it4 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                List<String> languages21 = LanguageRegistry.LANGUAGES;
                // readNumbered supplies the technology name. The levels "a"→"b" and the ready time
                // "t" are inserted as matched, for example 4→5.
                return LanguageRegistry.format("Технологии альянса: «{0}» — исследование ур. {1}→{2} запущено, готово в {3} UTC", ReportTextParser.readNumbered(it4), ReportTextParser.fieldValue(it4, "a"), ReportTextParser.fieldValue(it4, "b"), ReportTextParser.fieldValue(it4, "t"));
            case 23:
                RegexMatch it5 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                List<String> languages22 = LanguageRegistry.LANGUAGES;
                // A rejection gets its code formatted like variant 21, while a missing reply
                // (variant 24) has no code to show.
                return LanguageRegistry.format("Технологии альянса: «{0}» — игра отказала в исследовании ({1})", ReportTextParser.readNumbered(it5), ReportTextParser.formatCode(ReportTextParser.fieldValue(it5, "e")));
            case 24:
                RegexMatch it6 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                List<String> languages23 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Технологии альянса: «{0}» — игра не ответила на исследование", ReportTextParser.readNumbered(it6));
            case 25:
                RegexMatch it7 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                List<String> languages24 = LanguageRegistry.LANGUAGES;
                // Variants 25 and 26 differ only in text: set versus removed recommendation, both
                // naming the technology via readNumbered.
                return LanguageRegistry.format("Технологии альянса: «{0}» — рекомендована", ReportTextParser.readNumbered(it7));
            case 26:
                RegexMatch it8 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                List<String> languages25 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Технологии альянса: «{0}» — рекомендация снята", ReportTextParser.readNumbered(it8));
            case 27:
                RegexMatch it9 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                List<String> languages26 = LanguageRegistry.LANGUAGES;
                // Same formatCode handling as variant 23, applied to a rejected recommendation.
                return LanguageRegistry.format("Технологии альянса: «{0}» — игра отказала в рекомендации ({1})", ReportTextParser.readNumbered(it9), ReportTextParser.formatCode(ReportTextParser.fieldValue(it9, "e")));
            case 28:
                RegexMatch it10 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                List<String> languages27 = LanguageRegistry.LANGUAGES;
                // The game gave no reply to the recommendation, so only the technology name is
                // shown.
                return LanguageRegistry.format("Технологии альянса: «{0}» — игра не ответила на рекомендацию", ReportTextParser.readNumbered(it10));
            default:
                RegexMatch it11 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                List<String> languages28 = LanguageRegistry.LANGUAGES;
                // Reached by variant 29 and by any other number not listed above, so a wrong
                // variant number silently produces this message instead of an error.
                return LanguageRegistry.format("Технологии альянса: «{0}» рекомендовал другой офицер — рекомендацию по плану не меняю", ReportTextParser.readNumbered(it11));
        }
    }

    /**
     * Stores the variant with no validation. A variant's meaning depends only on its number in the
     * switch above.
     */
    public AllianceMessageFunction(int i) {
        this.variant = i;
    }
}
