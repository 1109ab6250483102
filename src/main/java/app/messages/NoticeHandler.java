package app.messages;

import app.resources.LanguageRegistry;
import app.text.RegexMatch;

/**
 * Turns a matched log line into its localized text; the kind picks the line.
 */
public final class NoticeHandler implements U1.c_2 {
    public final int kind;

    public NoticeHandler(int kind) {
        this.kind = kind;
    }

    /** The named (or numbered) groups of the match fill the placeholders in order. */
    @Override
    public final Object h(Object obj) {
        RegexMatch m = (RegexMatch) obj;
        switch (this.kind) {
            case 0: return LanguageRegistry.format("монстры: вид {0} — игра не даёт бить (7066: уровень монстров этого вида персонажу ещё закрыт) — не ищу и не атакую их до {1} UTC", MatchFields.indexApart(m, "k"), MatchFields.indexApart(m, "t"));
            case 1: return LanguageRegistry.format("монстры: все выбранные виды закрыты игрой (7066: уровень монстров персонажу ещё не открыт) — поиска и походов нет, следующая проба в {0} UTC", MatchFields.indexApart(m, "t"));
            case 2: return LanguageRegistry.translate("волны: остановлено — этап не доигран");
            case 3: return LanguageRegistry.format("охота: игра не знает события крабов (11201) — список крабов спрашиваю не чаще раза в {0} с", MatchFields.indexApart(m, "n"));
            case 4: return LanguageRegistry.format("волны: этапы идут в темпе игры, до цели примерно {0} ч {1} мин", MatchFields.indexApart(m, "h"), MatchFields.indexApart(m, "m"));
            case 5: return LanguageRegistry.format("этапы: волна не прошла на {0} ({1})", MatchFields.indexApart(m, "n"), MatchFields.indexApart(m, "w"));
            case 6: return LanguageRegistry.translate("ежедневные VIP-награды: сегодня уже получены — без запроса");
            case 7: return LanguageRegistry.translate("ежедневные VIP-награды: игра не прислала данные VIP — одна попытка в сутки");
            case 8: return LanguageRegistry.translate("ежедневные VIP-награды: игра не прислала данные VIP, сегодня уже пробовали — без запроса");
            case 9: return LanguageRegistry.translate("торговая палата: игра не ответила о недельных картах — одна попытка в сутки");
            case 10: return LanguageRegistry.translate("торговая палата: недельных карт нет — без запроса");
            case 11: return LanguageRegistry.translate("торговая палата: сегодня уже забрано — без запроса");
            case 12: return LanguageRegistry.translate("торговая палата: игра не ответила о недельных картах, сегодня уже пробовали — без запроса");
            case 13: return LanguageRegistry.translate("награда за загрузку: уже получена — без запроса");
            case 14: return LanguageRegistry.translate("первое вступление в альянс: персонаж не в альянсе — без запроса");
            case 15: return LanguageRegistry.translate("первое вступление в альянс: награда уже получена — без запроса");
            case 16: return LanguageRegistry.translate("первое вступление в альянс: нет данных входа — без запроса");
            case 17: return LanguageRegistry.translate("первое вступление в альянс: игра отказала раньше — повтор не чаще раза в сутки, без запроса");
            case 18: return LanguageRegistry.translate("королевский сундук: готовых сундуков нет — без запроса");
            default: return m.getValue();
        }
    }
}
