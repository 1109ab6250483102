/*
 * Turns a match object into one localized status line about summoning the alliance's Lava Haka,
 * picking the template by the integer fixed at construction. Method h casts its argument to d2.f,
 * checks it for null, reads named values from it through ScheduleRules.getGroup (or
 * ScheduleRules.formatSchedule for the start time) and hands them to LanguageRegistry.format.
 * Cases that need no values call LanguageRegistry.translate with a fixed sentence instead.
 * Instances hold no state beyond the selector, so one instance can be reused for any number of
 * matches.
 */
package app.messages;

import app.resources.LanguageRegistry;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance is bound to exactly one message kind. Callers create one instance per selector
 * value rather than passing the kind with every call.
 */
public final class RaidNotificationFormatter implements U1.c_2 {

    // Selects which status message this instance builds from a match.
    public final int messageType;

    public RaidNotificationFormatter(int messageType) {
        this.messageType = messageType;
    }

    /**
     * The argument is cast before the switch, so an object that is not a d2.f throws
     * ClassCastException whatever the selector is. A null passes the cast and is rejected by the
     * check inside each branch.
     */
    @Override
    public final Object h(Object obj) {
        d2.f regexMatch = (d2.f) obj;
        // Every branch returns, so no branch falls through into the next. The values read from the
        // match are always inserted as text, exactly as they were captured.
        switch (this.messageType) {
            case 0:
                d2.f m = regexMatch;
                // Fails at once on a null match. The "m" or "it" string only names the parameter
                // in the error message and has no effect on the output.
                Intrinsics.checkNotNullParameter(m, "m");
                // Arguments are passed in the order of the template's {0}, {1} slots. Here "e"
                // fills the first slot and "m" the second, so a match with e=3 and m=15 reads as a
                // shortage of 3 with a wait of 15 minutes.
                return LanguageRegistry.format("Лавовый Хака: на группу на Хаку не хватает ОД ({0}) — жду {1} мин", ScheduleRules.getGroup(m, "e"), ScheduleRules.getGroup(m, "m"));
            case 1:
                d2.f m2 = regexMatch;
                Intrinsics.checkNotNullParameter(m2, "m");
                return LanguageRegistry.format("Лавовый Хака: Хака альянса на карте (X:{0} Z:{1}) — свободного отряда в замке нет, жду", ScheduleRules.getGroup(m2, "x"), ScheduleRules.getGroup(m2, "z"));
            case 2:
                d2.f m3 = regexMatch;
                Intrinsics.checkNotNullParameter(m3, "m");
                // The start time comes from ScheduleRules.formatSchedule(m), not from a single
                // group, and the template labels it as UTC+0. Case 10 uses the same time source
                // but adds a per-run cap "n" ahead of "c".
                return LanguageRegistry.format("Лавовый Хака: запуск по расписанию ({0} UTC+0) — призову всех; доступно к призыву: {1}", ScheduleRules.formatSchedule(m3), ScheduleRules.getGroup(m3, "c"));
            case 3:
                d2.f m4 = regexMatch;
                Intrinsics.checkNotNullParameter(m4, "m");
                return LanguageRegistry.format("Лавовый Хака: группу на Хаку игра не приняла (код {0})", ScheduleRules.getGroup(m4, "e"));
            case 4:
                d2.f m5 = regexMatch;
                Intrinsics.checkNotNullParameter(m5, "m");
                // The three groups are read up front because every wave template takes the same
                // distance "d" and timer share "t"; only "w" decides which template is used.
                String str2 = ScheduleRules.getGroup(m5, "w");
                String str3 = ScheduleRules.getGroup(m5, "d");
                String str4 = ScheduleRules.getGroup(m5, "t");
                // Trimming and lowercasing with Locale.ROOT make the comparison ignore surrounding
                // spaces and letter case. For example, " Ближние " becomes "ближние" and selects
                // the near-wave template.
                String lowerCase = StringsKt.trim(str2).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // The chain tests the near word first, then the far word. Any other value of "w",
                // including an empty one, produces the "other" wave message rather than an error.
                String translate = lowerCase.equals("ближние") ? LanguageRegistry.format("Лавовый Хака: волна ближних ({0} клеток до Хаки) — группа на {1} таймера Хаки", str3, str4) : lowerCase.equals("дальние") ? LanguageRegistry.format("Лавовый Хака: волна дальних ({0} клеток до Хаки) — группа на {1} таймера Хаки", str3, str4) : LanguageRegistry.format("Лавовый Хака: волна остальных ({0} клеток до Хаки) — группа на {1} таймера Хаки", str3, str4);
                return translate;
            case 5:
                d2.f m6 = regexMatch;
                Intrinsics.checkNotNullParameter(m6, "m");
                return LanguageRegistry.format("Лавовый Хака: группа на Хаку (X:{0} Z:{1}) не успеет дойти до ухода Хаки (осталось {2} с) — не создаю", ScheduleRules.getGroup(m6, "x"), ScheduleRules.getGroup(m6, "z"), ScheduleRules.getGroup(m6, "s"));
            case 6:
                d2.f it = regexMatch;
                Intrinsics.checkNotNullParameter(it, "it");
                // Fixed sentence with no placeholders. The match is still checked for null but
                // none of its content is read; cases 8, 9, 12, 17, 22 and 27 follow the same
                // pattern.
                return LanguageRegistry.translate("Лавовый Хака: Хаку альянса победили раньше волны — группу не создаю");
            case 7:
                d2.f m7 = regexMatch;
                Intrinsics.checkNotNullParameter(m7, "m");
                return LanguageRegistry.format("Лавовый Хака: в чат альянса отправлено «Поделиться» с Хакой (X:{0} Y:{1}) — нажав на него, игрок окажется у Хаки", ScheduleRules.getGroup(m7, "x"), ScheduleRules.getGroup(m7, "y"));
            case 8:
                d2.f it2 = regexMatch;
                Intrinsics.checkNotNullParameter(it2, "it");
                return LanguageRegistry.translate("Лавовый Хака: сообщение о призыве отправлено в чат альянса текстом — «Поделиться» не прошло");
            case 9:
                d2.f it3 = regexMatch;
                Intrinsics.checkNotNullParameter(it3, "it");
                return LanguageRegistry.translate("Лавовый Хака: сообщение о призыве отправлено в чат альянса");
            case 10:
                d2.f m8 = regexMatch;
                Intrinsics.checkNotNullParameter(m8, "m");
                return LanguageRegistry.format("Лавовый Хака: запуск по расписанию ({0} UTC+0) — призову не больше {1}; доступно к призыву: {2}", ScheduleRules.formatSchedule(m8), ScheduleRules.getGroup(m8, "n"), ScheduleRules.getGroup(m8, "c"));
            case 11:
                d2.f m9 = regexMatch;
                Intrinsics.checkNotNullParameter(m9, "m");
                return LanguageRegistry.format("Лавовый Хака: сообщение о призыве в чат альянса не отправлено (код {0})", ScheduleRules.getGroup(m9, "e"));
            case 12:
                d2.f it4 = regexMatch;
                Intrinsics.checkNotNullParameter(it4, "it");
                return LanguageRegistry.translate("Лавовый Хака: сообщение о призыве в чат альянса — игра не ответила");
            case 13:
                d2.f m10 = regexMatch;
                Intrinsics.checkNotNullParameter(m10, "m");
                // The "s" group is trimmed before insertion, so leading or trailing spaces in the
                // captured value do not show up inside the sentence.
                return LanguageRegistry.format("Лавовый Хака: Хака альянса на карте — отряды {0} из шахт и лагерей идут домой к группам на Хаку", StringsKt.trim(ScheduleRules.getGroup(m10, "s")).toString());
            case 14:
                d2.f m11 = regexMatch;
                Intrinsics.checkNotNullParameter(m11, "m");
                return LanguageRegistry.format("Лавовый Хака: запуск вручную — призову не больше {0}; доступно к призыву: {1}", ScheduleRules.getGroup(m11, "n"), ScheduleRules.getGroup(m11, "c"));
            case 15:
                d2.f m12 = regexMatch;
                Intrinsics.checkNotNullParameter(m12, "m");
                return LanguageRegistry.format("Лавовый Хака: замок в {0} клетках от Хаки — перелёт ближе к Хаке (X:{1} Y:{2})", ScheduleRules.getGroup(m12, "d"), ScheduleRules.getGroup(m12, "x"), ScheduleRules.getGroup(m12, "y"));
            case 16:
                d2.f m13 = regexMatch;
                Intrinsics.checkNotNullParameter(m13, "m");
                return LanguageRegistry.format("Лавовый Хака: замок в {0} клетках от Хаки, а «Продвинутого телепорта» нет — замок не переношу", ScheduleRules.getGroup(m13, "d"));
            case 17:
                d2.f it5 = regexMatch;
                Intrinsics.checkNotNullParameter(it5, "it");
                return LanguageRegistry.translate("Лавовый Хака: Хака или замок на карте KvK — перелёт к Хаке только по карте королевства, замок не переношу");
            case 18:
                d2.f m14 = regexMatch;
                Intrinsics.checkNotNullParameter(m14, "m");
                return LanguageRegistry.format("Лавовый Хака: запуск вручную — призову всех; доступно к призыву: {0}", ScheduleRules.getGroup(m14, "c"));
            case 19:
                d2.f m15 = regexMatch;
                Intrinsics.checkNotNullParameter(m15, "m");
                // This is the only template here with four slots, filled in the order x, z, n, c.
                // It reports the castle coordinates, the count summoned so far in this run and the
                // count still available.
                return LanguageRegistry.format("Лавовый Хака призван у замка (X:{0} Z:{1}) — за этот запуск: {2}, доступно к призыву: {3}", ScheduleRules.getGroup(m15, "x"), ScheduleRules.getGroup(m15, "z"), ScheduleRules.getGroup(m15, "n"), ScheduleRules.getGroup(m15, "c"));
            case 20:
                d2.f m16 = regexMatch;
                Intrinsics.checkNotNullParameter(m16, "m");
                return LanguageRegistry.format("Лавовый Хака: Хака альянса уже на карте (X:{0} Z:{1}) — жду, пока его победят", ScheduleRules.getGroup(m16, "x"), ScheduleRules.getGroup(m16, "z"));
            case 21:
                d2.f m17 = regexMatch;
                Intrinsics.checkNotNullParameter(m17, "m");
                // The failure code "e" and the number summoned "n" both come from the same match.
                // The end-of-run figure is therefore whatever that match captured, not a count
                // kept by this class.
                return LanguageRegistry.format("Лавовый Хака: игра отказала в призыве (код {0}) — запуск окончен, призвано: {1}", ScheduleRules.getGroup(m17, "e"), ScheduleRules.getGroup(m17, "n"));
            case 22:
                d2.f it6 = regexMatch;
                Intrinsics.checkNotNullParameter(it6, "it");
                return LanguageRegistry.translate("Лавовый Хака: Хака альянса ушёл с карты — призываю следующего");
            case 23:
                d2.f m18 = regexMatch;
                Intrinsics.checkNotNullParameter(m18, "m");
                return LanguageRegistry.format("Лавовый Хака: призывов альянса больше нет — запуск окончен, призвано: {0}", ScheduleRules.getGroup(m18, "n"));
            case 24:
                d2.f m19 = regexMatch;
                Intrinsics.checkNotNullParameter(m19, "m");
                return LanguageRegistry.format("Лавовый Хака: призвано {0} — лимит запуска, остальные — в следующий запуск", ScheduleRules.getGroup(m19, "n"));
            case 25:
                d2.f m20 = regexMatch;
                Intrinsics.checkNotNullParameter(m20, "m");
                return LanguageRegistry.format("Лавовый Хака: призывать могут только R4 и R5 альянса — у персонажа R{0}, запуск пропущен", ScheduleRules.getGroup(m20, "r"));
            case 26:
                d2.f m21 = regexMatch;
                Intrinsics.checkNotNullParameter(m21, "m");
                // As in case 13, the codes group "e" is trimmed before it is inserted, while "n"
                // is passed through unchanged.
                return LanguageRegistry.format("Лавовый Хака: у замка нет места для Хаки (коды {0}) — запуск окончен, призвано: {1}", StringsKt.trim(ScheduleRules.getGroup(m21, "e")).toString(), ScheduleRules.getGroup(m21, "n"));
            case 27:
                d2.f it7 = regexMatch;
                Intrinsics.checkNotNullParameter(it7, "it");
                return LanguageRegistry.translate("Лавовый Хака: события «Испытание Лавы» сейчас нет — запуск пропущен");
            case 28:
                d2.f m22 = regexMatch;
                Intrinsics.checkNotNullParameter(m22, "m");
                // "m" here fills a minutes slot for how long the Haka stayed on the map, not the
                // cast match variable. The keys are only looked up on the match object.
                return LanguageRegistry.format("Лавовый Хака: Хака альянса не ушёл с карты за {0} мин — запуск окончен, призвано: {1}", ScheduleRules.getGroup(m22, "m"), ScheduleRules.getGroup(m22, "n"));
            // This branch catches every selector not listed above. Its template reads only "n",
            // the number summoned before the stop.
            default:
                d2.f m23 = regexMatch;
                Intrinsics.checkNotNullParameter(m23, "m");
                return LanguageRegistry.format("Лавовый Хака: остановлено, призвано: {0}", ScheduleRules.getGroup(m23, "n"));
        }
    }
}
