/*
 * Builds one localized progress message from a regex match, and the kind value chosen at
 * construction picks the template. invoke casts its argument to RegexMatch, reads capture groups
 * by index starting at 1 and hands them to LanguageRegistry.format as positional arguments {0},
 * {1} and so on. Some groups first go through GameMessages helpers so that wolf, location or
 * numeric names appear localized. The three kinds without placeholders use
 * LanguageRegistry.translate and ignore the match.
 */
package app.messages;

import app.collections.MatchGroups;
import app.functional.Function1;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;

/** Builds a progress message from a matched line; {@code kind} selects the message. */
public final class MessageArgs implements U1.c_2 {
    /**
     * Set once by the constructor and never changed. Values 0 to 28 pick explicit cases, and any
     * other value, including negatives, falls to the default world-chest message.
     */
    public final int kind;

    public MessageArgs(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be a RegexMatch or the cast throws ClassCastException. Each case rereads
     * getGroupValues rather than caching it, so the kind decides which group indices are touched.
     * A template with more placeholders than the match has groups depends on how MatchGroups.get
     * handles a missing index.
     */
    @Override public Object invoke(Object o) {
        RegexMatch m = (RegexMatch) o;
        switch (kind) {
            // Worked example: if groups 1 and 2 of the match are "3" and "5", then {0} becomes 3
            // and {1} becomes 5 in the formatted message.
            case 0: {
                    return LanguageRegistry.format("Рост: задания 5 дней — забрано {0}, сундуков {1}",
                            ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2)); }
            case 1: {
                    return LanguageRegistry.format("Рост: фонд развития — забрано {0}, самоцветов {1}",
                            ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2)); }
            case 2: {
                    return LanguageRegistry.format("Рост: галерея монстров — награды за {0} монстров",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            case 3: {
                    return LanguageRegistry.format("Рост: дракон — яйцо вылупилось, глава {0}",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            // Kinds 4 and 5 take no arguments, so the matched text only serves to choose this
            // branch and none of its groups is read.
            case 4: {
                    return LanguageRegistry.translate("Рост: станция Дженнифер открыта"); }
            case 5: {
                    return LanguageRegistry.translate("Рост: станция Дженнифер — задания выполнены"); }
            case 6: {
                    return LanguageRegistry.format("Рост: станция Дженнифер — выполнено заданий {0}",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            case 7: {
                    return LanguageRegistry.format("Рост: станция Дженнифер — не вышло (код {0})",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            // Placeholder {0} is filled by GameMessages.getDefaultLabel rather than by a group,
            // which shifts the mapping by one. Group 1 fills {1} and group 3 fills {3}, and group
            // 4 is localized through localizeNumericName before it fills {4}.
            case 8: {
                    return LanguageRegistry.format("Рост: {0} ур. {1} — групповая атака отрядом {2}, сбор {3} с, порог вступления {4}",
                            GameMessages.getDefaultLabel(), ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2), ((MatchGroups) m.getGroupValues()).get(3), GameMessages.localizeNumericName((String) ((MatchGroups) m.getGroupValues()).get(4))); }
            case 9: {
                    return LanguageRegistry.format("Рост: станция Дженнифер — ОД держу под морозного исполина ({0} из {1}), станция — после",
                            ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2)); }
            // The argument order differs from the group order here: {1} (the code) takes group 3
            // and {2} (the reason text) takes group 2. Swapping the two get calls would swap them
            // in the message.
            case 10: {
                    return LanguageRegistry.format("Рост: вступление отрядом {0} не прошло (код {1}): {2}",
                            ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(3), ((MatchGroups) m.getGroupValues()).get(2)); }
            case 11: {
                    return LanguageRegistry.format("Рост: станция Дженнифер — выполнено заданий {0}, дальше ОД держу под морозного исполина (ниже {1} не трачу)",
                            ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2)); }
            case 12: {
                    return LanguageRegistry.format("Рост: галерея станции — освещено головоломок {0}",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            // Wolf-trial cases (13 to 16 and 21) pass the name group through localizeWolfName. The
            // (String) cast is needed because get returns Object, and it throws if that group
            // holds a value of another type.
            case 13: {
                    return LanguageRegistry.format("Рост: волк — сложность {0} «{1}»: рекомендуемая {2} + 1",
                            ((MatchGroups) m.getGroupValues()).get(1), GameMessages.localizeWolfName((String) ((MatchGroups) m.getGroupValues()).get(2)), ((MatchGroups) m.getGroupValues()).get(3)); }
            // Same layout as case 13, plus group 4, which names the next difficulty that is still
            // closed and fills {3}.
            case 14: {
                    return LanguageRegistry.format("Рост: волк — сложность {0} «{1}»: рекомендуемая {2}, сложность {3} ещё закрыта",
                            ((MatchGroups) m.getGroupValues()).get(1), GameMessages.localizeWolfName((String) ((MatchGroups) m.getGroupValues()).get(2)), ((MatchGroups) m.getGroupValues()).get(3), ((MatchGroups) m.getGroupValues()).get(4)); }
            case 15: {
                    return LanguageRegistry.format("Рост: волк — сложность {0} «{1}»: рекомендуемая {2}",
                            ((MatchGroups) m.getGroupValues()).get(1), GameMessages.localizeWolfName((String) ((MatchGroups) m.getGroupValues()).get(2)), ((MatchGroups) m.getGroupValues()).get(3)); }
            // Here the wolf name comes from group 1, not group 2 as in cases 13 to 15, because
            // this pattern captures the name first.
            case 16: {
                    return LanguageRegistry.format("Рост: волк — бьюсь «{0}», этап {1}, отряд {2}",
                            GameMessages.localizeWolfName((String) ((MatchGroups) m.getGroupValues()).get(1)), ((MatchGroups) m.getGroupValues()).get(2), ((MatchGroups) m.getGroupValues()).get(3)); }
            case 17: {
                    return LanguageRegistry.format("Рост: волк — этап {0} не по силам — прошу помощи альянса, осталось просьб {1}",
                            ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2)); }
            case 18: {
                    return LanguageRegistry.format("Рост: волк — этап {0} не по силам, просьбы о помощи кончились",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            case 19: {
                    return LanguageRegistry.format("Рост: первое убийство монстра ур. {0} — награда получена",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            case 20: {
                    return LanguageRegistry.format("Рост: волк — этап {0} пройден с помощью альянса",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            case 21: {
                    return LanguageRegistry.format("Рост: волк — сложность {0} «{1}» пройдена: все {2} этапов",
                            ((MatchGroups) m.getGroupValues()).get(1), GameMessages.localizeWolfName((String) ((MatchGroups) m.getGroupValues()).get(2)), ((MatchGroups) m.getGroupValues()).get(3)); }
            case 22: {
                    return LanguageRegistry.format("Рост: вступление отрядом {0} не прошло: {1}",
                            ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2)); }
            case 23: {
                    return LanguageRegistry.format("Рост: волк — награды испытания забраны: {0}",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            case 24: {
                    return LanguageRegistry.format("Рост: волк — на этой карте игра волка не даёт (код {0})",
                            ((MatchGroups) m.getGroupValues()).get(1)); }
            case 25: {
                    return LanguageRegistry.translate("Рост: волк — без альянса испытание не открывается"); }
            // Six groups map one-to-one onto {0} to {5} as three current/limit pairs. For example,
            // groups "2","5","40","100","1","3" read as searches 2/5, points 40/100 and ally
            // rewards 1/3.
            case 26: {
                    return LanguageRegistry.format("Рост: мир — событие: поисков {0}/{1}, очков {2}/{3}, наград союзников {4}/{5}",
                            ((MatchGroups) m.getGroupValues()).get(1), ((MatchGroups) m.getGroupValues()).get(2), ((MatchGroups) m.getGroupValues()).get(3), ((MatchGroups) m.getGroupValues()).get(4), ((MatchGroups) m.getGroupValues()).get(5), ((MatchGroups) m.getGroupValues()).get(6)); }
            // World cases 27, 28 and the default localize the location group through
            // localizeLocation. In case 28 the location is group 2, because group 1 holds the
            // squad.
            case 27: {
                    return LanguageRegistry.format("Рост: мир — найден «{0}», поисков {1}/{2}",
                            GameMessages.localizeLocation((String) ((MatchGroups) m.getGroupValues()).get(1)), ((MatchGroups) m.getGroupValues()).get(2), ((MatchGroups) m.getGroupValues()).get(3)); }
            case 28: {
                    return LanguageRegistry.format("Рост: мир — отряд {0} копает «{1}»",
                            ((MatchGroups) m.getGroupValues()).get(1), GameMessages.localizeLocation((String) ((MatchGroups) m.getGroupValues()).get(2))); }
            // Reached for every kind not listed above, so a kind value that a caller mistypes
            // yields this world-chest message instead of an error.
            default: {
                    return LanguageRegistry.format("Рост: мир — сундук своего мира «{0}» забран",
                            GameMessages.localizeLocation((String) ((MatchGroups) m.getGroupValues()).get(1))); }
        }
    }
}
