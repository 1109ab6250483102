/*
 * Turns a RegexMatch into one localized status line, with the variant picked by the $id given to
 * the constructor. h casts its argument, checks it is not null and branches on $id. Some branches
 * read named groups through MessageFormatter3.getMatchGroup, others read numbered groups through
 * GroupValueList, and the values go into LanguageRegistry.format templates. Other branches return
 * a fixed LanguageRegistry.translate text, and one looks up a monster name in the shared
 * ReferenceData.instance.
 */
package app.messages;

import U1.c_2;
import app.collections.GroupValueList;
import app.farm.ReferenceData;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageFormatter2 implements c_2 {
    /**
     * Chooses the message variant. It is set once in the constructor, so an instance always builds
     * the same kind of line; ids 0 to 28 have their own case and any other value, negative ones
     * included, reaches the default branch.
     */
    public final int $id;

    public MessageFormatter2(int i) {
        this.$id = i;
    }

    /**
     * Builds the line for this instance's $id. The result is usually a String, but id 5 can return
     * null. The label passed to checkNotNullParameter ("it" or "m") only names the parameter in
     * the exception.
     */
    @Override
    public final Object h(Object obj) {
        String it;
        String formatWaveMessage;
        // The cast runs before any null check: a null obj passes it and is then rejected in every
        // branch, while an object of another type throws ClassCastException here.
        RegexMatch match = (RegexMatch) obj;
        switch (this.$id) {
            case 0: {
                Intrinsics.checkNotNullParameter(match, "it");
                String kind = MessageFormatter3.getMatchGroup(match, "k");
                // toIntOrNull gives null for text that is not a valid int, such as "abc" or a
                // number too large for int; that case becomes 0 below.
                Integer parsed = StringsKt.toIntOrNull(kind);
                int kindId;
                if (parsed != null) {
                    kindId = parsed;
                } else {
                    kindId = 0;
                }
                // Stays null unless a lookup succeeds, and that selects the fallback in the return
                // expression.
                String monsterName = null;
                // Only positive ids are looked up: "12" leads to a lookup, while "0", "-3" or
                // "abc" skip it and use the raw group text.
                if (kindId > 0) {
                    ReferenceData referenceData = ReferenceData.instance;
                    // ReferenceData.instance may be unset, and then the fallback is used instead
                    // of failing. An empty name from the lookup is treated the same as no name.
                    if (referenceData != null) {
                        monsterName = referenceData.getMonsterName(LanguageRegistry.currentLanguage, kindId);
                    }
                }
                // Falls back to the raw kind id when no name is known
                return LanguageRegistry.format("Монстры «{0}»: игра не даёт их бить (7066 — уровень этих монстров персонажу ещё закрыт), не ищу и не атакую их до {1} UTC", monsterName == null || monsterName.length() == 0 ? LanguageRegistry.format("вид {0}", kind) : monsterName, MessageFormatter3.getMatchGroup(match, "t"));
            }
            case 1:
                Intrinsics.checkNotNullParameter(match, "it");
                // Only the "t" group is used, placed as the time of the next probe.
                return LanguageRegistry.format("Монстры: все выбранные виды закрыты игрой (7066 — уровень монстров персонажу ещё не открыт), поиска и походов нет; следующая проба в {0} UTC", MessageFormatter3.getMatchGroup(match, "t"));
            case 2:
                Intrinsics.checkNotNullParameter(match, "it");
                // Cases 2, 6 to 18, 21, 25 and 26 ignore the match contents and only translate a
                // fixed text.
                return LanguageRegistry.translate("Волны: остановлено — этап не доигран");
            case 3:
                Intrinsics.checkNotNullParameter(match, "it");
                // The "n" group is inserted as the interval in seconds.
                return LanguageRegistry.format("Окружение Краба: игра не знает этого события (11201) — список крабов спрашиваю не чаще раза в {0} с", MessageFormatter3.getMatchGroup(match, "n"));
            case 4:
                Intrinsics.checkNotNullParameter(match, "it");
                // The "h" and "m" groups fill the hours and minutes of the estimate.
                return LanguageRegistry.format("Волны: этапы идут в темпе игры — до цели примерно {0} ч {1} мин", MessageFormatter3.getMatchGroup(match, "h"), MessageFormatter3.getMatchGroup(match, "m"));
            case 5:
                Intrinsics.checkNotNullParameter(match, "it");
                // This group is read before the wave text is checked, even on the path that
                // returns null.
                String n = MessageFormatter3.getMatchGroup(match, "n");
                formatWaveMessage = MessageFormatter3.formatWaveMessage(MessageFormatter3.getMatchGroup(match, "w"));
                // When formatWaveMessage gives null, the whole result is null, so callers of h
                // must handle a null for this id.
                return formatWaveMessage != null ? LanguageRegistry.format("Этапы обороны: остановлено на этапе {0} — {1}", n, formatWaveMessage) : null;
            case 6:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Ежедневные бесплатные VIP-награды: сегодня уже получены — запрос не отправлен");
            case 7:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Ежедневные бесплатные VIP-награды: игра не прислала данные VIP — одна попытка в сутки");
            case 8:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Ежедневные бесплатные VIP-награды: игра не прислала данные VIP, сегодня уже пробовали — запрос не отправлен");
            case 9:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Торговая палата: игра не ответила о недельных картах — одна попытка в сутки");
            case 10:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Торговая палата: недельных карт нет — запрос не отправлен");
            case 11:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Торговая палата: сегодня уже забрано — запрос не отправлен");
            case 12:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Торговая палата: игра не ответила о недельных картах, сегодня уже пробовали — запрос не отправлен");
            case 13:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Награда за загрузку: уже получена — запрос не отправлен");
            case 14:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Награда за первое вступление в альянс: персонаж не в альянсе — запрос не отправлен");
            case 15:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Награда за первое вступление в альянс: уже получена — запрос не отправлен");
            case 16:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Награда за первое вступление в альянс: нет данных входа — запрос не отправлен");
            case 17:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Награда за первое вступление в альянс: игра уже отказала — повтор не чаще раза в сутки");
            case 18:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Королевский сундук: готовых сундуков нет — запрос не отправлен");
            case 19:
                Intrinsics.checkNotNullParameter(match, "m");
                // Group 4 is compared with the exact literal. On a match, a translated fixed text
                // is used. Any other value is passed through QuestMessages.formatId.
                if (Intrinsics.areEqual((String) ((GroupValueList) match.getGroupValues()).get(4), "любой")) {
                    it = LanguageRegistry.translate("любой (без сверки ID)");
                } else {
                    it = QuestMessages.formatId((String) ((GroupValueList) match.getGroupValues()).get(4));
                }
                // Placeholder {1} receives group 3 and {2} receives group 2, so the range shows
                // group 3 first. Group 1 fills {0} as given.
                return LanguageRegistry.format("Групповая атака по ID: поиск {0}, ур. {1}–{2}, монстр {3}", (String) ((GroupValueList) match.getGroupValues()).get(1), (String) ((GroupValueList) match.getGroupValues()).get(3), (String) ((GroupValueList) match.getGroupValues()).get(2), it);
            case 20:
                Intrinsics.checkNotNullParameter(match, "m");
                // Group 1 goes through formatId and group 2 through formatItem. Group 3 is the
                // remaining count, inserted as raw text.
                return LanguageRegistry.format("Монстр призван: {0}, предмет «{1}», осталось: {2}", QuestMessages.formatId((String) ((GroupValueList) match.getGroupValues()).get(1)), QuestMessages.formatItem((String) ((GroupValueList) match.getGroupValues()).get(2)), (String) ((GroupValueList) match.getGroupValues()).get(3));
            case 21:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Не задан номер поиска — групповая атака по ID остановлена");
            case 22:
                Intrinsics.checkNotNullParameter(match, "m");
                // Only group 1 is used, as the name of the used-up item.
                return LanguageRegistry.format("Закончились предметы «{0}» — групповая атака по ID остановлена", QuestMessages.formatItem((String) ((GroupValueList) match.getGroupValues()).get(1)));
            case 23:
                Intrinsics.checkNotNullParameter(match, "m");
                // Group 1 is the rejected item and group 2 the code, inserted unchanged.
                return LanguageRegistry.format("Игра не приняла предмет «{0}» (код {1}) — групповая атака по ID остановлена", QuestMessages.formatItem((String) ((GroupValueList) match.getGroupValues()).get(1)), (String) ((GroupValueList) match.getGroupValues()).get(2));
            case 24:
                Intrinsics.checkNotNullParameter(match, "m");
                // Group 2 is the retry delay in seconds, inserted unchanged.
                return LanguageRegistry.format("Игра не ответила на предмет «{0}» — повтор через {1} с", QuestMessages.formatItem((String) ((GroupValueList) match.getGroupValues()).get(1)), (String) ((GroupValueList) match.getGroupValues()).get(2));
            case 25:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Призванный монстр уже в групповой атаке — жду её");
            case 26:
                Intrinsics.checkNotNullParameter(match, "it");
                return LanguageRegistry.translate("Призванный монстр исчез — призываю нового");
            case 27:
                Intrinsics.checkNotNullParameter(match, "m");
                // Group 1 goes through formatId. Groups 2 and 3 are inserted raw as the squad and
                // the gathering minutes.
                return LanguageRegistry.format("Групповая атака на призванного монстра отправлена: {0}, отряд {1}, сбор {2} мин", QuestMessages.formatId((String) ((GroupValueList) match.getGroupValues()).get(1)), (String) ((GroupValueList) match.getGroupValues()).get(2), (String) ((GroupValueList) match.getGroupValues()).get(3));
            case 28:
                Intrinsics.checkNotNullParameter(match, "m");
                // Group 1 is the event name, normalized by QuestMessages.normalizeText. Group 2 is
                // the monster id, formatted with formatId.
                return LanguageRegistry.format("Событие «{0}» не идёт — монстра {1} не ищу, продолжу сам, когда событие начнётся", QuestMessages.normalizeText((String) ((GroupValueList) match.getGroupValues()).get(1)), QuestMessages.formatId((String) ((GroupValueList) match.getGroupValues()).get(2)));
            default:
                Intrinsics.checkNotNullParameter(match, "m");
                // Like case 28, with group 2 as the start text inserted raw and the monster id
                // moved to group 3.
                return LanguageRegistry.format("Событие «{0}» начнётся {1} — до начала монстра {2} не ищу", QuestMessages.normalizeText((String) ((GroupValueList) match.getGroupValues()).get(1)), (String) ((GroupValueList) match.getGroupValues()).get(2), QuestMessages.formatId((String) ((GroupValueList) match.getGroupValues()).get(3)));
        }
    }
}
