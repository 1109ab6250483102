package app.messages;

import app.resources.LanguageRegistry;
import app.text.RegexMatch;

/**
 * Turns a matched log line into its localized text; the kind picks the line.
 */
public final class EventMessageFormatter3 implements U1.c_2 {
    public final int kind;

    public EventMessageFormatter3(int kind) {
        this.kind = kind;
    }

    /** The named (or numbered) groups of the match fill the placeholders in order. */
    @Override
    public final Object h(Object obj) {
        RegexMatch m = (RegexMatch) obj;
        switch (this.kind) {
            case 0: return LanguageRegistry.format("Рост: задания 5 дней — забрано {0}, сундуков {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 1: return LanguageRegistry.format("Рост: фонд развития — забрано {0}, самоцветов {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 2: return LanguageRegistry.format("Рост: галерея монстров — награды за {0} монстров", (String) m.getGroupValues().get(1));
            case 3: return LanguageRegistry.format("Рост: дракон — яйцо вылупилось, глава {0}", (String) m.getGroupValues().get(1));
            case 4: return LanguageRegistry.translate("Рост: станция Дженнифер открыта");
            case 5: return LanguageRegistry.translate("Рост: станция Дженнифер — задания выполнены");
            case 6: return LanguageRegistry.format("Рост: станция Дженнифер — выполнено заданий {0}", (String) m.getGroupValues().get(1));
            case 7: return LanguageRegistry.format("Рост: станция Дженнифер — не вышло (код {0})", (String) m.getGroupValues().get(1));
            case 8: return LanguageRegistry.format("Рост: морозный исполин ур. {0} — группа отрядом {1}, сбор {2} с, порог вступления {3}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4));
            case 9: return LanguageRegistry.format("Рост: станция Дженнифер — ОД держу под морозного исполина ({0} из {1}), станция — после", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 10: return LanguageRegistry.format("Рост: вступление отрядом {0} не прошло: {1} (код {2})", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 11: return LanguageRegistry.format("Рост: станция Дженнифер — выполнено заданий {0}, дальше ОД держу под морозного исполина (ниже {1} не трачу)", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 12: return LanguageRegistry.format("Рост: галерея станции — освещено головоломок {0}", (String) m.getGroupValues().get(1));
            case 13: return LanguageRegistry.format("Рост: волк — сложность {0} «{1}»: рекомендуемая {2} + 1", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 14: return LanguageRegistry.format("Рост: волк — сложность {0} «{1}»: рекомендуемая {2}, сложность {3} ещё закрыта", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4));
            case 15: return LanguageRegistry.format("Рост: волк — сложность {0} «{1}»: рекомендуемая {2}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 16: return LanguageRegistry.format("Рост: волк — бью «{0}» этап {1} отрядом {2}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 17: return LanguageRegistry.format("Рост: волк — этап {0} не по силам — прошу помощи альянса, осталось просьб {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 18: return LanguageRegistry.format("Рост: волк — этап {0} не по силам, просьбы о помощи кончились", (String) m.getGroupValues().get(1));
            case 19: return LanguageRegistry.format("Рост: первое убийство — монстр ур. {0}", (String) m.getGroupValues().get(1));
            case 20: return LanguageRegistry.format("Рост: волк — этап {0} пройден с помощью альянса", (String) m.getGroupValues().get(1));
            case 21: return LanguageRegistry.format("Рост: волк — сложность {0} «{1}» пройдена: все {2} этапов", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 22: return LanguageRegistry.format("Рост: вступление отрядом {0} не прошло: {1}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 23: return LanguageRegistry.format("Рост: волк — награды испытания забраны: {0}", (String) m.getGroupValues().get(1));
            case 24: return LanguageRegistry.format("Рост: волк — на этой карте игра волка не даёт (код {0})", (String) m.getGroupValues().get(1));
            case 25: return LanguageRegistry.translate("Рост: волк — без альянса испытание не открывается");
            case 26: return LanguageRegistry.format("Рост: мир — событие: поисков {0}/{1}, очков {2}/{3}, наград союзников {4}/{5}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3), (String) m.getGroupValues().get(4), (String) m.getGroupValues().get(5), (String) m.getGroupValues().get(6));
            case 27: return LanguageRegistry.format("Рост: мир — найден «{0}», поисков {1}/{2}", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2), (String) m.getGroupValues().get(3));
            case 28: return LanguageRegistry.format("Рост: мир — отряд {0} копает «{1}»", (String) m.getGroupValues().get(1), (String) m.getGroupValues().get(2));
            case 29: return LanguageRegistry.format("Рост: мир — сундук своего мира «{0}» забран", (String) m.getGroupValues().get(1));
            default: return m.getValue();
        }
    }
}
