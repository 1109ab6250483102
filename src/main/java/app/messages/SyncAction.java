package app.messages;

import app.resources.LanguageRegistry;
import app.text.RegexMatch;

/**
 * Turns a matched log line into its localized text; the kind picks the line.
 */
public final class SyncAction implements U1.c_2 {
    public final int kind;

    public SyncAction(int kind) {
        this.kind = kind;
    }

    /** The named (or numbered) groups of the match fill the placeholders in order. */
    @Override
    public final Object h(Object obj) {
        RegexMatch m = (RegexMatch) obj;
        switch (this.kind) {
            case 0: return LanguageRegistry.format("Рост: отряды пересобраны на сильных героев — {0} ({1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 1: return LanguageRegistry.format("Рост: пересборка отрядов остановлена: {0}", (String) m.getGroupValues().get(1));
            case 2: return LanguageRegistry.format("Рост: герои подняты до замка — {0} ур.", (String) m.getGroupValues().get(1));
            case 3: return LanguageRegistry.format("Рост: мир — лимит наград из миров союзников {0}/{1} — больше не забираю", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 4: return LanguageRegistry.format("Рост: звёзды героев отрядов — {0} делений", (String) m.getGroupValues().get(1));
            case 5: return LanguageRegistry.format("Рост: бойцы повышены — {0} шагов", (String) m.getGroupValues().get(1));
            case 6: return LanguageRegistry.format("Рост: герои — рюкзак {0}, вербовка {1}, пересборка {2}, уровни {3}, звёзды {4}, бойцы {5}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4), (String) m.getGroupValues().get(5), (String) m.getGroupValues().get(6));
            case 7: return LanguageRegistry.format("Рост: главы — засчитано заданий {0}", (String) m.getGroupValues().get(1));
            case 8: return LanguageRegistry.format("Рост: таланты бойцов — изучено {0} узлов", (String) m.getGroupValues().get(1));
            case 9: return LanguageRegistry.format("Рост: монстр ур. {0} — отказ (код {1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 10: return LanguageRegistry.format("Рост: остановлен из-за сбоя: {0}", (String) m.getGroupValues().get(1));
            case 11: return LanguageRegistry.format("Рост: отряды не собраны: {0}", (String) m.getGroupValues().get(1));
            case 12: return LanguageRegistry.format("Рост: {0} — сбой: {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 13: return LanguageRegistry.format("Рост: монстров ур. {0} рядом нет", (String) m.getGroupValues().get(1));
            case 14: return LanguageRegistry.format("Рост: мир — поиски кончились {0}/{1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 15: return LanguageRegistry.format("Рост: монстры закрыты — замок {0} выше первых убийств ({1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 16: return LanguageRegistry.format("Рост: на монстров не хватает ОД ({0} из {1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 17: return LanguageRegistry.format("Рост: монстр ур. {0} не пробить — {1} поражений подряд, замок дальше без монстров", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 18: return LanguageRegistry.format("Рост: группа на титана ур. {0} отрядом {1}, сбор {2} с", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 19: return LanguageRegistry.translate("Рост: титанов рядом нет");
            case 20: return LanguageRegistry.format("Рост: собрано отрядов — {0}", (String) m.getGroupValues().get(1));
            case 21: return LanguageRegistry.format("Рост: группа на Ярость краба ур. {0} отрядом {1}, сбор {2} с", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 22: return LanguageRegistry.format("Рост: крабов ур. {0} рядом нет", (String) m.getGroupValues().get(1));
            case 23: return LanguageRegistry.format("Рост: краб ур. {0} — отказ игры (код {1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 24: return LanguageRegistry.format("Рост: титан ур. {0} — отказ игры (код {1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 25: return LanguageRegistry.format("Рост: мир — свой мир «{0}» устарел, не докопан", (String) m.getGroupValues().get(1));
            case 26: return LanguageRegistry.format("Рост: на титанов не хватает ОД ({0} из {1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 27: return LanguageRegistry.format("Рост: замок {0} → {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 28: return LanguageRegistry.format("Рост: замок {0} ждёт убийств монстров (можно до {1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 29: return LanguageRegistry.translate("Рост: сбор наград (почта, главы, ежедневки, бесплатные награды)");
            default: return m.getValue();
        }
    }
}
