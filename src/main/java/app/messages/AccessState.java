package app.messages;

import app.resources.LanguageRegistry;
import app.text.RegexMatch;

/**
 * Turns a matched log line into its localized text; the kind picks the line.
 */
public final class AccessState implements U1.c_2 {
    public final int kind;

    public AccessState(int kind) {
        this.kind = kind;
    }

    /** The named (or numbered) groups of the match fill the placeholders in order. */
    @Override
    public final Object h(Object obj) {
        RegexMatch m = (RegexMatch) obj;
        switch (this.kind) {
            case 0: return LanguageRegistry.format("Рост: награды заданий — {0}", (String) m.getGroupValues().get(1));
            case 1: return LanguageRegistry.format("Рост: вербовка картами из сумки — {0}", (String) m.getGroupValues().get(1));
            case 2: return LanguageRegistry.format("Рост: этапы {0} → {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 3: return LanguageRegistry.format("Рост: отряд {0} ушёл в гнездо дракона альянса за золотом", (String) m.getGroupValues().get(1));
            case 4: return LanguageRegistry.format("Рост: отряд {0} ушёл в золотую шахту", (String) m.getGroupValues().get(1));
            case 5: return LanguageRegistry.format("Рост: отряд {0} отозван из гнезда дракона — везёт золото в замок", (String) m.getGroupValues().get(1));
            case 6: return LanguageRegistry.format("Рост: мир — замок в центральной области — там игра мир не ищет (код {0})", (String) m.getGroupValues().get(1));
            case 7: return LanguageRegistry.translate("Рост: ни гнезда альянса, ни золотой шахты рядом нет");
            case 8: return LanguageRegistry.format("Рост: добыча — отказ игры (код {0})", (String) m.getGroupValues().get(1));
            case 9: return LanguageRegistry.format("Рост: распакованы из сумки золото, ресурсы и сундуки — {0} шт.", (String) m.getGroupValues().get(1));
            case 10: return LanguageRegistry.format("Рост: технология «{0}» → уровень {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 11: return LanguageRegistry.format("Рост: герои подняты зельями опыта — {0} ур.", (String) m.getGroupValues().get(1));
            case 12: return LanguageRegistry.translate("Рост: королевский сундук открыт и собран");
            case 13: return LanguageRegistry.format("Рост: помог союзникам с королевскими сундуками — {0}", (String) m.getGroupValues().get(1));
            case 14: return LanguageRegistry.format("Рост: этапы встали на {0}", (String) m.getGroupValues().get(1));
            case 15: return LanguageRegistry.format("Рост: награды территорий альянса — {0}", (String) m.getGroupValues().get(1));
            case 16: return LanguageRegistry.translate("Рост: чемпионат альянса — отряд на линии");
            case 17: return LanguageRegistry.translate("Рост: мир — у фермы один отряд — мир не ищу");
            case 18: return LanguageRegistry.translate("Рост: персонаж не в альянсе — вступать в ралли некуда");
            case 19: return LanguageRegistry.format("Рост: перелёт к {0} — клетка {1},{2}, сейчас до неё {3} клеток", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4));
            case 20: return LanguageRegistry.format("Рост: перелетел к {0}, до него {1} клеток", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 21: return LanguageRegistry.format("Рост: перелёт не нужен — до {0} {1} клеток", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 22: return LanguageRegistry.translate("Рост: перелёт не нужен — этот персонаж сам R5");
            case 23: return LanguageRegistry.translate("Рост: перелёт не нужен — этот персонаж сам лидер групп");
            case 24: return LanguageRegistry.format("Рост: перелёт к {0} не удался — свободной клетки рядом не нашлось", (String) m.getGroupValues().get(1));
            case 25: return LanguageRegistry.format("Рост: перелёт к {0} невозможен — игра не показала замок лидера", (String) m.getGroupValues().get(1));
            case 26: return LanguageRegistry.format("Рост: вступил в ралли {0} отрядом {1}, до выхода {2} с", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 27: return LanguageRegistry.format("Рост: перелёт к {0} невозможен — нет свитков телепорта", (String) m.getGroupValues().get(1));
            case 28: return LanguageRegistry.format("Рост: мир — до конца события {0} мин — новый мир не успеть докопать", (String) m.getGroupValues().get(1));
            case 29: return LanguageRegistry.format("Рост: свитков перелёта нет — купил «{0}» в «Магазине альянса» за {1} серебра", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            default: return m.getValue();
        }
    }
}
