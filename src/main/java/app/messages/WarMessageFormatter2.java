package app.messages;

import U1.c_2;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One formatter per status notice. The int chosen at construction picks which fixed Russian text
 * is built, so one class serves every notice of this kind.
 */
public final class WarMessageFormatter2 implements c_2 {
    /**
     * Read on every call and never reassigned. Values 0 to 28 have their own case, and any other
     * value, negatives included, falls to the default text.
     */
    public final int variant;

    public WarMessageFormatter2(int variant) {
        this.variant = variant;
    }

    /**
     * Every branch casts the argument to RegexMatch, so any other argument type throws
     * ClassCastException before any text is built. Cases that read named groups pass "m" to Intrinsics.checkNotNullParameter
     * and the fixed-text cases pass "it"; a new case should keep that pairing.
     */
    @Override
    public final Object h(Object noticeValue) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "it");
                return LanguageRegistry.translate("Война за Престол: стадия не определена — пробую забрать награды всех стадий");
            case 1:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage = StatusText.group((RegexMatch) noticeValue, "s");
                String noticeMessage1 = StatusText.formatSquads(noticeMessage);
                String noticeMessage2 = StatusText.formatFlag(StatusText.group((RegexMatch) noticeValue, "a"));
                String noticeMessage3 = StatusText.formatFlag(StatusText.group((RegexMatch) noticeValue, "t"));
                String noticeMessage4 = StatusText.group((RegexMatch) noticeValue, "h");
                String noticeMessage5 = StatusText.group((RegexMatch) noticeValue, "k");
                // The placeholder indices follow the array order, so reordering the array swaps
                // the values shown. For example, {3} is the "h" group and {4} is the "k" group.
                return LanguageRegistry.format("Война за Престол: старт — отряды {0}, атаковать чужой Престол — {1}, вышки — {2}, держать {3} мин, оставлять дома {4}",
                        new Object[]{noticeMessage1, noticeMessage2, noticeMessage3, noticeMessage4, noticeMessage5});
            case 2:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage6 = StatusText.group((RegexMatch) noticeValue, "s");
                String noticeMessage7 = StatusText.formatPoints(noticeMessage6);
                String noticeMessage8 = StatusText.group((RegexMatch) noticeValue, "c");
                return LanguageRegistry.format("Война за Престол: награду за {0} очков игра не выдала (код {1}) — заберите её в игре, бот больше не пробует",
                        new Object[]{noticeMessage7, noticeMessage8});
            case 3:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage9 = StatusText.group((RegexMatch) noticeValue, "c");
                return LanguageRegistry.format("Война за Престол: награду рейтинга игра не выдала (код {0}) — заберите её в игре, бот больше не пробует", new Object[]{noticeMessage9});
            case 4:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "it");
                return LanguageRegistry.translate("Война за Престол: остановлено, гарнизон остаётся в Престоле");
            case 5:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "it");
                return LanguageRegistry.translate("Война за Престол: остановлено, отряды возвращаются домой");
            case 6:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "it");
                return LanguageRegistry.translate("Война за Престол: до конца боя отряды на добычу не выходят");
            case 7:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage10 = StatusText.group((RegexMatch) noticeValue, "s");
                return LanguageRegistry.format("Война за Престол: отряды {0} были на добыче — возвращаются домой, до конца боя на добычу не выходят",
                        new Object[]{noticeMessage10});
            case 8:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage11 = StatusText.group((RegexMatch) noticeValue, "n");
                String noticeMessage12 = StatusText.formatStage(noticeMessage11);
                String noticeMessage13 = StatusText.group((RegexMatch) noticeValue, "p");
                String noticeMessage14 = StatusText.formatProgress(noticeMessage13);
                String noticeMessage15 = StatusText.group((RegexMatch) noticeValue, "d");
                String noticeMessage16 = StatusText.formatDuration(noticeMessage15);
                // This is the same stage and progress formatting as case 20, plus the time
                // remaining from the "d" group.
                return LanguageRegistry.format("Война за Престол: {0} · {1} · до конца {2}", new Object[]{noticeMessage12, noticeMessage14, noticeMessage16});
            case 9:
                // Keyword matching below uses the trimmed text, but a value that matches no
                // keyword is shown as captured, surrounding spaces included. For example, " окно "
                // becomes the strike-window wording, while " прочее " is printed with its spaces.
                RegexMatch settings = (RegexMatch) noticeValue;
                Intrinsics.checkNotNullParameter(settings, "m");
                String garrison = StatusText.formatSquads(StatusText.group(settings, "g"));
                String replaceBelow = StatusText.group(settings, "r");
                String scrolls = StatusText.formatFlag(StatusText.group(settings, "h"));
                String storm = StatusText.group(settings, "s");
                String stormMode = StringUtils.trim(storm).toString();
                if (Intrinsics.areEqual(stormMode, "всегда")) {
                    storm = LanguageRegistry.translate("всегда");
                } else if (Intrinsics.areEqual(stormMode, "окно")) {
                    storm = LanguageRegistry.translate("только в окно удара");
                }
                String strikeWindow = StatusText.group(settings, "w");
                String groups = StatusText.formatFlag(StatusText.group(settings, "ra"));
                String regroupMinutes = StatusText.group(settings, "rw");
                String towers = StatusText.group(settings, "t");
                // A String switch matches exactly and is case-sensitive, so "Авто" is not treated
                // as "авто" and passes through unchanged.
                switch (StringUtils.trim(towers).toString()) {
                    case "авто":
                        towers = LanguageRegistry.translate("автоматически");
                        break;
                    case "выкл":
                        towers = LanguageRegistry.translate("не трогать");
                        break;
                    case "свои":
                        towers = LanguageRegistry.translate("только держать свои");
                        break;
                }
                String flight = StatusText.group(settings, "tp");
                String flightMode = StringUtils.trim(flight).toString();
                if (Intrinsics.areEqual(flightMode, "авто")) {
                    flight = LanguageRegistry.translate("автоматически перед стадией");
                } else if (Intrinsics.areEqual(flightMode, "кнопка")) {
                    flight = LanguageRegistry.translate("по кнопке");
                }
                // The array must hold exactly ten values for {0} to {9}. The last value is built
                // inline from the "b" group, so the array length and the placeholder count must
                // change together.
                return LanguageRegistry.format("Война за Престол: настройки боя — гарнизон {0}, замена при мощи ниже {1} %, свитки {2}, шторм {3} (окно удара {4} мин), группы {5} (сбор {6} мин), башни {7}, перелёт {8}, после боя {9}",
                        new Object[]{garrison, replaceBelow, scrolls, storm, strikeWindow, groups, regroupMinutes, towers, flight, StatusText.formatAfterBattle(StatusText.group(settings, "b"))});
            case 10:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String towerName = StatusText.formatTowerName(StatusText.group((RegexMatch) noticeValue, "t"));
                return LanguageRegistry.format("Война за Престол: роль этого аккаунта — башня «{0}»", new Object[]{towerName});
            case 11:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "it");
                return LanguageRegistry.translate("Война за Престол: роль этого аккаунта — Престол");
            case 12:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage43 = StatusText.group((RegexMatch) noticeValue, "t");
                return LanguageRegistry.format("Межсерверное вторжение: режимы не включились ({0}) — обычный бой", new Object[]{noticeMessage43});
            case 13:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage44 = StatusText.group((RegexMatch) noticeValue, "r");
                // Unlike cases 10 and 11, this shows the "r" group as captured, without a fixed
                // role wording.
                return LanguageRegistry.format("Война за Престол: роль этого аккаунта — {0}", new Object[]{noticeMessage44});
            case 14:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage45 = StatusText.group((RegexMatch) noticeValue, "n");
                String garrison1 = StatusText.group((RegexMatch) noticeValue, "i");
                String noticeMessage46 = StatusText.group((RegexMatch) noticeValue, "g");
                // {1} and {2} are the "i" and "g" groups, read as "inside {1} of {2}". For
                // example, i=3 and g=5 gives "3 из 5".
                return LanguageRegistry.format("Престол: гарнизон — отряд {0} идёт в Престол (наших внутри {1} из {2})",
                        new Object[]{noticeMessage45, garrison1, noticeMessage46});
            case 15:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage47 = StatusText.group((RegexMatch) noticeValue, "n");
                String garrison2 = StatusText.group((RegexMatch) noticeValue, "p");
                return LanguageRegistry.format("Престол: отряд {0} просел до {1} % — отзываю на замену",
                        new Object[]{noticeMessage47, garrison2});
            case 16:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage48 = StatusText.group((RegexMatch) noticeValue, "g");
                return LanguageRegistry.format("Престол: гарнизон укомплектован ({0})", new Object[]{noticeMessage48});
            case 17:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage49 = StatusText.group((RegexMatch) noticeValue, "n");
                return LanguageRegistry.format("Престол: вывожу войска в Престол — отрядов {0}", new Object[]{noticeMessage49});
            case 18:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage50 = StatusText.group((RegexMatch) noticeValue, "s");
                // "100 %" is part of the fixed text, not a captured value.
                return LanguageRegistry.format("Престол: отряды {0} восстанавливаются дома — ждём 100 %",
                        new Object[]{noticeMessage50});
            case 19:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage51 = StatusText.group((RegexMatch) noticeValue, "n");
                return LanguageRegistry.format("Престол: лимит свитков на бой исчерпан ({0}) — дальше отряды восстанавливаются сами",
                        new Object[]{noticeMessage51});
            case 20:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage52 = StatusText.group((RegexMatch) noticeValue, "n");
                String noticeMessage53 = StatusText.formatStage(noticeMessage52);
                String noticeMessage54 = StatusText.group((RegexMatch) noticeValue, "p");
                String noticeMessage55 = StatusText.formatProgress(noticeMessage54);
                // This is the same as case 8 without the time remaining, so "d" is never read
                // here.
                return LanguageRegistry.format("Война за Престол: {0} · {1}", new Object[]{noticeMessage53, noticeMessage55});
            case 21:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage56 = StatusText.group((RegexMatch) noticeValue, "w");
                String noticeMessage57 = StatusText.group((RegexMatch) noticeValue, "n");
                String noticeMessage58 = StatusText.group((RegexMatch) noticeValue, "r");
                return LanguageRegistry.format("Престол: шторм — волна {0}, отрядов {1} (групп {2})", new Object[]{noticeMessage56, noticeMessage57, noticeMessage58});
            case 22:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage59 = StatusText.group((RegexMatch) noticeValue, "n");
                // This reads a group literally named "m", the same letter the case passes to
                // Intrinsics.checkNotNullParameter, and shows it as the gathering time in minutes.
                String noticeMessage60 = StatusText.group((RegexMatch) noticeValue, "m");
                return LanguageRegistry.format("Престол: собираю группу отрядом {0}, сбор {1} мин",
                        new Object[]{noticeMessage59, noticeMessage60});
            case 23:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage61 = StatusText.group((RegexMatch) noticeValue, "t");
                return LanguageRegistry.format("Межсерверное вторжение: настройки на ходу не приняты — {0}", new Object[]{noticeMessage61});
            case 24:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage62 = StatusText.group((RegexMatch) noticeValue, "n");
                String noticeMessage63 = StatusText.group((RegexMatch) noticeValue, "g");
                return LanguageRegistry.format("Престол: отряд {0} вступил в группу {1}",
                        new Object[]{noticeMessage62, noticeMessage63});
            case 25:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage64 = StatusText.group((RegexMatch) noticeValue, "c");
                return LanguageRegistry.format("Престол: группы на Престол сервер не принял (код {0}) — бьём одиночными отрядами", new Object[]{noticeMessage64});
            case 26:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage65 = StatusText.group((RegexMatch) noticeValue, "s");
                return LanguageRegistry.format("Престол: групп лидера нет {0} с — бью одиночными отрядами",
                        new Object[]{noticeMessage65});
            case 27:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "m");
                String noticeMessage66 = StatusText.group((RegexMatch) noticeValue, "d");
                String noticeMessage67 = StatusText.formatDuration(noticeMessage66);
                return LanguageRegistry.format("Престол: окно удара через {0} — отряды дома, восстанавливаемся",
                        new Object[]{noticeMessage67});
            case 28:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "it");
                return LanguageRegistry.translate("Престол: окно удара открыто — бьём всеми отрядами");
            // This catches every variant without its own case, not only 29, so an unexpected
            // variant still yields this message rather than an error.
            default:
                Intrinsics.checkNotNullParameter((RegexMatch) noticeValue, "it");
                return LanguageRegistry.translate("Престол: гарнизон врага выбит — занимаем");
        }
    }
}
