package app.messages;

import app.resources.LanguageRegistry;
import app.text.RegexMatch;

/**
 * Turns a matched log line into its localized text; the kind picks the line.
 */
public final class ReportFormatter implements U1.c_2 {
    public final int kind;

    public ReportFormatter(int kind) {
        this.kind = kind;
    }

    /** The named (or numbered) groups of the match fill the placeholders in order. */
    @Override
    public final Object h(Object obj) {
        RegexMatch m = (RegexMatch) obj;
        switch (this.kind) {
            case 0: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — основа ID {1} вступила отрядом {2}, дальше вступают фермы", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 1: return LanguageRegistry.format("Рост: мир — счастливый сундук своего мира «{0}» забран", (String) m.getGroupValues().get(1));
            case 2: return LanguageRegistry.format("Рост: мир — сундук мира союзника «{0}» забран, союзников {1}/{2}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 3: return LanguageRegistry.format("Рост: мир — счастливый сундук мира союзника «{0}» забран, союзников {1}/{2}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 4: return LanguageRegistry.format("Рост: монстр ур. {0} отрядом {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 5: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — основа не вступила: {1}; группу распускаю, без основы не идём", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 6: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — нужна группа с основой, а основа вступить не может: {1}; жду", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 7: return LanguageRegistry.format("Рост: морозный исполин ур. {0} убит группой с основой", (String) m.getGroupValues().get(1));
            case 8: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — группа не добила, следующая через {1} мин", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 9: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — шансы против вас, группа распущена; следующая через {1} мин", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 10: return LanguageRegistry.format("Рост: морозный исполин — нет ОД ({0} из {1}), жду", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 11: return LanguageRegistry.format("Рост: старт — замок {0}, отрядов {1}, альянс {2}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 12: return LanguageRegistry.translate("Рост: морозный исполин — замок не на карте KvK, жду");
            case 13: return LanguageRegistry.translate("Рост: морозный исполин — испытание морозом ещё не открыто (с 8-го дня KvK), жду");
            case 14: return LanguageRegistry.translate("Рост: морозный исполин — замок не на Расколотой земле, игра не даёт призвать исполина; жду");
            case 15: return LanguageRegistry.format("Рост: монстр ур. {0} не по силам — бью уровнем ниже", (String) m.getGroupValues().get(1));
            case 16: return LanguageRegistry.translate("Рост: морозный исполин — испытание морозом закончилось");
            case 17: return LanguageRegistry.translate("Рост: морозный исполин — у замка нет места для призыва (область Престола или Горный перевал), жду");
            case 18: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — дальше только группой, а ферма не в альянсе", (String) m.getGroupValues().get(1));
            case 19: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — группу не собрать: отказ игры (код {1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 20: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — не по силам и группе с основой (ферма {1} + основа {2} против {3}, «шансы против вас»): предел — ур. {4}; ОД — другим монстрам, проверю снова через {5} мин", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4), (String) m.getGroupValues().get(5), (String) m.getGroupValues().get(6));
            case 21: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — «шансы против вас» {1} раза подряд: предел — ур. {2}; ОД — другим монстрам, пока основа не станет сильнее (проверю через {3} мин)", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4));
            case 22: return LanguageRegistry.format("Рост: мир — сундук мира союзника «{0}» пропущен — награда «{1}» не отмечена", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 23: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — снова по силам группе с основой (ферма {1} + основа {2} против {3}): ОД снова держу под исполина", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4));
            case 24: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — жду основу, ОД держу под исполина: другим монстрам — только то, что сгорело бы у потолка ({1})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 25: return LanguageRegistry.format("Рост: сундук входа — забрано {0}", (String) m.getGroupValues().get(1));
            case 26: return LanguageRegistry.format("Рост: награды новичка — вход {0}, фонд входа {1} дн., 5 дней {2}, фонд развития {3}, галерея {4}, дракон {5}, станция {6}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4), (String) m.getGroupValues().get(5), (String) m.getGroupValues().get(6), (String) m.getGroupValues().get(7));
            case 27: return LanguageRegistry.format("Рост: монстр ур. {0} игра не открыла", (String) m.getGroupValues().get(1));
            case 28: return LanguageRegistry.format("Рост: рюкзак — открыто сундуков {0}, самовыбор {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 29: return LanguageRegistry.format("Рост: таверна — вербовка картами {0}, за самоцветы {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            default: return m.getValue();
        }
    }
}
