/*
 * Turns one parsed log event into a localized, human-readable log line, with the branch chosen by
 * a case number fixed when the instance is built. Each call casts its argument to the type its
 * case expects, which is a regex match for every case except 19, where it is a JSON object. It
 * then rejects null, pulls named values out through helper lookups, and hands a template with
 * positional arguments to the language registry. Instances hold no state beyond the case number,
 * so one instance can be reused for any number of inputs of its kind.
 */
package app.messages;

import app.farm.ReferenceData;
import app.farm.SquadParser;
import app.functional.Function1;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

// Each caseId renders one localized log message from a regex match (or a JSON entry for case 19).
public final class ReportMessageFormatter implements U1.c_2 {
    /**
     * Selects the template in invoke: 0 through 28 each pick their own branch, and any other
     * value, negative ones included, falls to the alliance-invitation default.
     */
    public final int caseId;

    /**
     * No range check happens here; an out-of-range number is accepted and later routed to the
     * default branch.
     */
    public ReportMessageFormatter(int i) {
        this.caseId = i;
    }

    /**
     * The argument is cast before the null check, so a null passes the cast and is then rejected
     * by checkNotNullParameter, whose second argument is only the name reported in that failure; a
     * non-null argument of the wrong type fails at the cast with a ClassCastException.
     */
    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        String format;
        // Every branch returns directly; only case 10 uses the shared format variable, to choose
        // between two templates.
        switch (this.caseId) {
            case 0:
                RegexMatch it = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it, "m");
                // Cases 0 to 2 read their groups through ScheduleRules, the manual-join cases
                // through NpcRules, and cases 20 to 28 through AchievementFormatter, each called
                // with the group name the matching pattern is expected to define.
                return LanguageRegistry.format("Лавовый Хака: игра не ответила на призыв — запуск окончен, призвано: {0}", new Object[]{ScheduleRules.getGroup(it, "n")});
            case 1:
                RegexMatch it2 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it2, "m");
                return LanguageRegistry.format("Лавовый Хака: группа на Хаку альянса (X:{0} Z:{1}) — отряд {2}, сбор {3} мин", new Object[]{ScheduleRules.getGroup(it2, "x"), ScheduleRules.getGroup(it2, "z"), ScheduleRules.getGroup(it2, "s"), ScheduleRules.getGroup(it2, "m")});
            case 2:
                RegexMatch it3 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it3, "m");
                return LanguageRegistry.format("Лавовый Хака: на эту Хаку группа уже есть ({0}) — вторую игра не даёт", new Object[]{ScheduleRules.getGroup(it3, "e")});
            case 3:
                RegexMatch it4 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it4, "m");
                // formatNpc receives the whole match rather than one named group, unlike getGroup.
                return LanguageRegistry.format("Ручное вступление: в группе ({0}) уже наш отряд — второй не шлю", new Object[]{NpcRules.formatNpc(it4)});
            case 4:
                RegexMatch it5 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it5, "m");
                return LanguageRegistry.format("Ручное вступление: группа ({0}) полна — не вступаю", new Object[]{NpcRules.formatNpc(it5)});
            case 5:
                RegexMatch it6 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it6, "m");
                return LanguageRegistry.format("Ручное вступление: группа ({0}) уже уходит — не вступаю", new Object[]{NpcRules.formatNpc(it6)});
            case 6:
                RegexMatch it7 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it7, "m");
                // Argument order follows the placeholders: {0} is the formatted group description
                // and {1} the "s" group value.
                return LanguageRegistry.format("Ручное вступление: группа ({0}) ждёт — свободных отрядов {1} в замке пока нет", new Object[]{NpcRules.formatNpc(it7), NpcRules.getGroup(it7, "s")});
            case 7:
                RegexMatch it8 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it8, "m");
                return LanguageRegistry.format("Ручное вступление: группа ({0}) — мощь отрядов {1} ниже её порога, не вступаю", new Object[]{NpcRules.formatNpc(it8), NpcRules.getGroup(it8, "s")});
            case 8:
                RegexMatch it9 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it9, "m");
                String group = NpcRules.getGroup(it9, "n");
                String group2 = NpcRules.getGroup(it9, "why");
                // Only the trimmed copy is compared; the value passed on is the original "why"
                // text, so surrounding spaces remain when neither phrase matches.
                String obj2 = StringUtils.trim(group2).toString();
                // The two known reasons are swapped for their translated wording, the first one
                // for a longer phrase that also names the squad; any other reason text is inserted
                // untranslated.
                if (Intrinsics.areEqual(obj2, "нет бойцов")) {
                    group2 = LanguageRegistry.translate("в отряде нет бойцов");
                } else if (Intrinsics.areEqual(obj2, "мощь отряда мала")) {
                    group2 = LanguageRegistry.translate("мощь отряда мала");
                }
                return LanguageRegistry.format("Ручное вступление: отряд {0} не вступил — {1}; жду {2} мин", new Object[]{group, group2, NpcRules.getGroup(it9, "m")});
            case 9:
                RegexMatch it10 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it10, "m");
                return LanguageRegistry.format("Ручное вступление: не хватает ОД — жду {0} мин", new Object[]{NpcRules.getGroup(it10, "m")});
            case 10:
                RegexMatch it11 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it11, "m");
                // Only the presence of the "g" group matters: when it exists the default localized
                // name is appended as a second value and the group's own matched text is never
                // used, and when it is absent the shorter template without the name is chosen.
                MatchGroup namedGroup = AppUtils.getNamedGroup(it11.c, "g");
                if (namedGroup != null) {
                    Object[] objArr = {NpcRules.getGroup(it11, "s"), SquadParser.localizedNameDefault(ReferenceData.instance)};
                    format = LanguageRegistry.format("Ручное вступление: вкл · отряды {0} · {1}", objArr);
                } else {
                    format = LanguageRegistry.format("Ручное вступление: вкл · отряды {0}", new Object[]{NpcRules.getGroup(it11, "s")});
                }
                return format;
            case 11:
                RegexMatch it12 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it12, "m");
                return LanguageRegistry.format("Ручное вступление: отряд {0}, группа ({1}) — игра отказала (код {2})", new Object[]{NpcRules.getGroup(it12, "n"), NpcRules.formatNpc(it12), NpcRules.getGroup(it12, "err")});
            case 12:
                RegexMatch it13 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it13, "m");
                return LanguageRegistry.format("Ручное вступление: отряд {0}, группа ({1}) — игра не ответила", new Object[]{NpcRules.getGroup(it13, "n"), NpcRules.formatNpc(it13)});
            case 13:
                // Cases 13 to 15 and 17 take no values from the match; the cast and null check
                // only enforce the input type.
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                return LanguageRegistry.format("Ручное вступление: {0} — замок не на карте KvK, жду", new Object[]{SquadParser.localizedNameDefault(ReferenceData.instance)});
            case 14:
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                return LanguageRegistry.format("Ручное вступление: {0} — замок на карте KvK, вступаю", new Object[]{SquadParser.localizedNameDefault(ReferenceData.instance)});
            case 15:
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                return LanguageRegistry.format("Ручное вступление: {0} — игра не пускает с этой карты, жду смены карты или переподключения", new Object[]{SquadParser.localizedNameDefault(ReferenceData.instance)});
            case 16:
                RegexMatch it14 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it14, "m");
                // Three values fill the template: the default localized name, then the "n" and
                // "max" groups as a count and its limit, so n=5 and max=5 yields "(5 из 5)".
                return LanguageRegistry.format("Ручное вступление: {0} — наград за вступления сегодня больше нет ({1} из {2}): в чужие группы не вступаю до 00:00 UTC, в группы своих ферм — вступаю", new Object[]{SquadParser.localizedNameDefault(ReferenceData.instance), NpcRules.getGroup(it14, "n"), NpcRules.getGroup(it14, "max")});
            case 17:
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "it");
                // Plain translation with no placeholders, since the disabled state carries no
                // values.
                return LanguageRegistry.translate("Ручное вступление: выкл");
            case 18:
                RegexMatch it15 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it15, "m");
                return LanguageRegistry.format("Ручное вступление: отряд {0} вступил в группу: {1} (до выхода {2} с)", new Object[]{NpcRules.getGroup(it15, "n"), NpcRules.formatNpc(it15), NpcRules.getGroup(it15, "s")});
            case 19:
                // The only branch whose input is a JSON object rather than a regex match; passing
                // a match here fails at the cast.
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "s");
                // optInt yields 0 for a missing or non-numeric "squad", and optString yields an
                // empty string for a missing "name_key", so an incomplete entry still formats
                // instead of throwing; the point text is built by formatPointKey from the whole
                // object.
                return LanguageRegistry.format("отряд {0} → {1} {2}", new Object[]{jSONObject.optInt("squad"), MessageFormatter.localizeUnionName(jSONObject.optString("name_key"), ""), MessageFormatter.formatPointKey(jSONObject)});
            case 20:
                RegexMatch it16 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it16, "m");
                // The "t" group is translated as a category name before insertion, while "n" is
                // inserted as matched; cases 21 to 24 translate "t" the same way.
                return LanguageRegistry.format("Задания: открыта вкладка «{0}» (этап обороны {1})", new Object[]{AchievementFormatter.translateCategory(AchievementFormatter.groupValue(it16, "t")), AchievementFormatter.groupValue(it16, "n")});
            case 21:
                RegexMatch it17 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it17, "m");
                return LanguageRegistry.format("Задания: вкладка «{0}» не открылась (код {1})", new Object[]{AchievementFormatter.translateCategory(AchievementFormatter.groupValue(it17, "t")), AchievementFormatter.groupValue(it17, "c")});
            case 22:
                RegexMatch it18 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it18, "m");
                return LanguageRegistry.format("Задания: вкладка «{0}» не открылась — игра не ответила", new Object[]{AchievementFormatter.translateCategory(AchievementFormatter.groupValue(it18, "t"))});
            case 23:
                RegexMatch it19 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it19, "m");
                return LanguageRegistry.format("Задания: «{0}» — игра не выдала награду за задание {1} (код {2})", new Object[]{AchievementFormatter.translateCategory(AchievementFormatter.groupValue(it19, "t")), AchievementFormatter.groupValue(it19, "id"), AchievementFormatter.groupValue(it19, "c")});
            case 24:
                RegexMatch it20 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it20, "m");
                return LanguageRegistry.format("Задания: «{0}» — игра не ответила на забор награды за задание {1}", new Object[]{AchievementFormatter.translateCategory(AchievementFormatter.groupValue(it20, "t")), AchievementFormatter.groupValue(it20, "id")});
            case 25:
                RegexMatch it21 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it21, "m");
                // Cases 25 and 26 insert a translated fixed label instead of a category read from
                // the match.
                return LanguageRegistry.format("Задания: игра не выдала «{0}» (код {1})", new Object[]{LanguageRegistry.translate("Награды главы"), AchievementFormatter.groupValue(it21, "c")});
            case 26:
                Intrinsics.checkNotNullParameter((RegexMatch) obj, "m");
                return LanguageRegistry.format("Задания: игра не ответила на забор «{0}»", new Object[]{LanguageRegistry.translate("Награды главы")});
            case 27:
                RegexMatch it22 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it22, "m");
                return LanguageRegistry.format("Задания: сбой при заборе наград — {0}", new Object[]{AchievementFormatter.groupValue(it22, "e")});
            case 28:
                RegexMatch it23 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it23, "m");
                // The "p" group goes through formatAwards, so the award list layout comes from
                // that helper rather than from the raw matched text.
                return LanguageRegistry.format("Задания: забрал награды — {0}", new Object[]{AchievementFormatter.formatAwards(AchievementFormatter.groupValue(it23, "p"))});
            // Reached for every caseId outside 0 to 28, so any other case number produces an
            // alliance-invitation message rather than an error.
            default:
                RegexMatch it24 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(it24, "it");
                // GameTextHelper.getFieldValue reads "n" here, a different lookup from the
                // per-section helpers used above.
                return LanguageRegistry.format("Альянс: приглашение отправлено — {0}", new Object[]{GameTextHelper.getFieldValue(it24, "n")});
        }
    }
}
