/*
 * Turns a captured match into one localized growth-report line. The instance's kind is fixed when
 * it is built and picks one of twenty-nine numbered templates or a fallback. h fills the chosen
 * template's placeholders from the argument's group values. Templates with placeholders go through
 * LanguageRegistry.format and those without go through translate, so the returned string is
 * whatever that registry produces. kind never changes after construction, so one instance can
 * serve any number of calls with the same template.
 */
package app.messages;

import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one line of the growth report from a regex match; {@code kind} selects the template.
 */
public final class ReportTextFunction implements U1.c_2 {
    /**
     * Selects the template: 0 through 28 each have their own case, and every other value, negative
     * ones included, falls to the default reward-collection text. It is public and final, so
     * callers can read it but never reassign it.
     */
    public final int kind;

    /**
     * Group values from index 1 onward feed the placeholders in order, with group k passed for
     * {k-1}; index 0 is never read by any case.
     */
    @Override
    public final Object h(Object arg) {
        int i = this.kind;
        // The cast comes before the switch, so even the cases that ignore the argument fail with
        // ClassCastException on a value of another type.
        d2.f m = (d2.f) arg;
        // Only kind decides the branch, never the argument's content, so a match taken from the
        // wrong pattern gives the wrong text, or fails on get when the group list is shorter than
        // the template needs.
        switch (i) {
            case 0:
                // Every branch first rejects a null argument through the Kotlin intrinsic, which
                // puts the given parameter name in its message.
                Intrinsics.checkNotNullParameter(m, "m");
                List list = LanguageRegistry.LANGUAGES;
                // Two groups: group 1 fills {0} and group 2 fills the parenthesised {1}.
                return LanguageRegistry.format("Рост: отряды пересобраны на сильных героев — {0} ({1})", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 1:
                Intrinsics.checkNotNullParameter(m, "m");
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: пересборка отрядов остановлена: {0}", m.getGroupValues().get(1));
            case 2:
                Intrinsics.checkNotNullParameter(m, "m");
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: герои подняты до замка — {0} ур.", m.getGroupValues().get(1));
            case 3:
                Intrinsics.checkNotNullParameter(m, "m");
                List list4 = LanguageRegistry.LANGUAGES;
                // Example: groups 1 and 2 of "3" and "5" make the line end in "3/5" through the
                // {0}/{1} pair.
                return LanguageRegistry.format("Рост: мир — лимит наград из миров союзников {0}/{1} — больше не забираю", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 4:
                Intrinsics.checkNotNullParameter(m, "m");
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: звёзды героев отрядов — {0} делений", m.getGroupValues().get(1));
            case 5:
                Intrinsics.checkNotNullParameter(m, "m");
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: бойцы повышены — {0} шагов", m.getGroupValues().get(1));
            case 6:
                Intrinsics.checkNotNullParameter(m, "m");
                List list7 = LanguageRegistry.LANGUAGES;
                // The widest template reads groups 1 to 6, so the argument must carry at least
                // seven group values, counting index 0, or get throws.
                return LanguageRegistry.format("Рост: герои — рюкзак {0}, вербовка {1}, пересборка {2}, уровни {3}, звёзды {4}, бойцы {5}", m.getGroupValues().get(1), m.getGroupValues().get(2), m.getGroupValues().get(3), m.getGroupValues().get(4), m.getGroupValues().get(5), m.getGroupValues().get(6));
            case 7:
                Intrinsics.checkNotNullParameter(m, "m");
                List list8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: главы — засчитано заданий {0}", m.getGroupValues().get(1));
            case 8:
                Intrinsics.checkNotNullParameter(m, "m");
                List list9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: таланты бойцов — изучено {0} узлов", m.getGroupValues().get(1));
            case 9:
                Intrinsics.checkNotNullParameter(m, "m");
                List list10 = LanguageRegistry.LANGUAGES;
                // Group 1 is the level and group 2 goes inside the parentheses as the game's
                // refusal code; cases 23 and 24 use the same two-group shape.
                return LanguageRegistry.format("Рост: монстр ур. {0} — отказ игры (код {1})", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 10:
                Intrinsics.checkNotNullParameter(m, "m");
                List list11 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: остановлен из-за сбоя: {0}", m.getGroupValues().get(1));
            case 11:
                Intrinsics.checkNotNullParameter(m, "m");
                List list12 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: отряды не собраны: {0}", m.getGroupValues().get(1));
            case 12:
                Intrinsics.checkNotNullParameter(m, "m");
                List list13 = LanguageRegistry.LANGUAGES;
                // Group 1 names what failed and group 2 the failure itself; unlike cases 10 and
                // 11, the text has no fixed subject.
                return LanguageRegistry.format("Рост: {0} — сбой: {1}", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 13:
                Intrinsics.checkNotNullParameter(m, "m");
                List list14 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: монстров ур. {0} рядом нет", m.getGroupValues().get(1));
            case 14:
                Intrinsics.checkNotNullParameter(m, "m");
                List list15 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: мир — поиски кончились {0}/{1}", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 15:
                Intrinsics.checkNotNullParameter(m, "m");
                List list16 = LanguageRegistry.LANGUAGES;
                // Only groups 1 and 2 come from the argument; the other figures in this text are
                // part of the template and do not change with the input.
                return LanguageRegistry.format("Рост: монстры закрыты — замок {0} выше первых убийств ({1}); откроются с замка 51 и 50 убийств", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 16:
                Intrinsics.checkNotNullParameter(m, "m");
                List list17 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: на монстров не хватает ОД ({0} из {1})", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 17:
                Intrinsics.checkNotNullParameter(m, "m");
                List list18 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: монстр ур. {0} не пробить — {1} поражений подряд; замок качаю дальше без монстров, ОД — на титанов", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 18:
                Intrinsics.checkNotNullParameter(m, "m");
                List list19 = LanguageRegistry.LANGUAGES;
                // Three groups: the level, the squad and the gathering time in seconds, in that
                // order; case 21 repeats the shape for a different target.
                return LanguageRegistry.format("Рост: групповая атака на титана ур. {0} отрядом {1}, сбор {2} с", m.getGroupValues().get(1), m.getGroupValues().get(2), m.getGroupValues().get(3));
            case 19:
                // This branch reads nothing from the argument, yet the argument must still be
                // non-null; here the check names it "it" rather than "m".
                Intrinsics.checkNotNullParameter(m, "it");
                List list20 = LanguageRegistry.LANGUAGES;
                // Uses translate instead of format because this template has no placeholders.
                return LanguageRegistry.translate("Рост: титанов рядом нет");
            case 20:
                Intrinsics.checkNotNullParameter(m, "m");
                List list21 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: собрано отрядов — {0}", m.getGroupValues().get(1));
            case 21:
                Intrinsics.checkNotNullParameter(m, "m");
                List list22 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: групповая атака на Ярость краба ур. {0} отрядом {1}, сбор {2} с", m.getGroupValues().get(1), m.getGroupValues().get(2), m.getGroupValues().get(3));
            case 22:
                Intrinsics.checkNotNullParameter(m, "m");
                List list23 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: Ярости краба ур. {0} рядом нет", m.getGroupValues().get(1));
            case 23:
                Intrinsics.checkNotNullParameter(m, "m");
                List list24 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: Ярость краба ур. {0} — отказ игры (код {1})", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 24:
                Intrinsics.checkNotNullParameter(m, "m");
                List list25 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: титан ур. {0} — отказ игры (код {1})", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 25:
                Intrinsics.checkNotNullParameter(m, "m");
                List list26 = LanguageRegistry.LANGUAGES;
                GameMessages localizedNames = GameMessages.INSTANCE;
                // The only branch that transforms a group before formatting: group 1 is cast to
                // String and passed through GameMessages.localizeLocation, so the location shows
                // in its localized form rather than as captured.
                return LanguageRegistry.format("Рост: мир — свой мир «{0}» устарел, не докопан", GameMessages.localizeLocation((String) m.getGroupValues().get(1)));
            case 26:
                Intrinsics.checkNotNullParameter(m, "m");
                List list27 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: на титанов не хватает ОД ({0} из {1})", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 27:
                Intrinsics.checkNotNullParameter(m, "m");
                List list28 = LanguageRegistry.LANGUAGES;
                // Example: groups 1 and 2 of "12" and "13" produce the castle line "12 → 13".
                return LanguageRegistry.format("Рост: замок {0} → {1}", m.getGroupValues().get(1), m.getGroupValues().get(2));
            case 28:
                Intrinsics.checkNotNullParameter(m, "m");
                List list29 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Рост: замок {0} ждёт убийств монстров (сейчас можно до {1})", m.getGroupValues().get(1), m.getGroupValues().get(2));
            default:
                // Reached for kind 29 and above and for any negative kind, so an unexpected kind
                // still returns text instead of throwing.
                Intrinsics.checkNotNullParameter(m, "it");
                List list30 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Рост: сбор наград — почта, главы, ежедневки, бесплатные награды");
        }
    }

    /**
     * Accepts any int without checking; the value is only interpreted when h runs.
     */
    public ReportTextFunction(int kind) {
        this.kind = kind;
    }
}
