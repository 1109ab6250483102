/*
 * Turns one event object into a single log line, with the event kind fixed once when the formatter
 * is built. The constructor stores an integer kind. Each call to h casts its argument to d2.f,
 * checks that it is not null, and then switches on that kind. Branches with no values pass a fixed
 * sentence to LanguageRegistry.translate. The other branches read named values out of the argument
 * through MatchFields, StatusText or DeadlineText helpers and pass a template plus those values to
 * LanguageRegistry.format. Kinds 0 to 28 each have their own branch, and every other integer falls
 * to the last one.
 */
package app.messages;

import java.util.List;

import app.resources.LanguageRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Builds the localized log line for one kind of game event from a regex match.
 */
public final class EventMessageFormatter implements U1.c_2 {
    /**
     * Selects which branch of h runs. It is final, so one instance always formats the same kind of
     * event. Nothing checks its range, so values outside 0 to 28 reach the default branch.
     */
    public final int kind;

    /**
     * Any int is accepted. For example, new EventMessageFormatter(3) yields the ten-pack
     * recruitment summary, while -1 or 40 yields the reward-threshold message from the default
     * branch.
     */
    public EventMessageFormatter(int i) {
        this.kind = i;
    }

    /**
     * The argument is cast before the null check. A value of another type fails with
     * ClassCastException, while null passes the cast and is then rejected by
     * Intrinsics.checkNotNullParameter, which names the parameter "it" or "m".
     */
    @Override
    public final Object h(Object obj) {
        // Each case returns directly, so no branch falls through into the next.
        switch (this.kind) {
            case 0: {
                // Branches that check the argument under the name "it" never read it and return a
                // fixed sentence.
                Intrinsics.checkNotNullParameter((d2.f) obj, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Reports that the alliance altar is on a different map from the castle, so the
                // castle is not moved.
                return LanguageRegistry.translate("Грут: Алтарь Альянса на другой карте, не там, где замок, — перелёт к нему невозможен, замок не переношу");
            }
            case 1: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // The deadline comes from the value under key "s", rendered by
                // DeadlineText.formatTime, and fills {0}, which the template follows with UTC+0.
                Object[] objArr = {DeadlineText.formatTime(match, "s")};
                return LanguageRegistry.format("Грут: график — срок {0} UTC+0: резервирую призыв в игре", objArr);
            }
            case 2: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Uses the same "s" value and rendering as kind 1. Only the template differs: kind
                // 1 reserves the summon and this kind performs it.
                Object[] objArr = {DeadlineText.formatTime(match, "s")};
                return LanguageRegistry.format("Грут: график — срок {0} UTC+0: призываю Короля Грута", objArr);
            }
            case 3: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Array order fixes placeholder order, so o, p, d, q and l fill {0} to {4}: cards
                // opened, ten-packs, daily count, daily limit and cards left. Swapping two entries
                // swaps those numbers in the message.
                Object[] objArr = {MatchFields.indexApart(match, "o"), MatchFields.indexApart(match, "p"), MatchFields.indexApart(match, "d"), MatchFields.indexApart(match, "q"), MatchFields.indexApart(match, "l")};
                return LanguageRegistry.format("Обычная вербовка ×10: открыто {0} карт ({1} по 10), за сутки {2} из {3}, карт осталось {4}", objArr);
            }
            case 4: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Only the card count "k" is shown. The template says it is below ten, so no packs
                // are opened.
                Object[] objArr = {MatchFields.indexApart(match, "k")};
                return LanguageRegistry.format("Обычная вербовка ×10: карт {0} — меньше 10, пачками не открываю", objArr);
            }
            case 5: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // d and q are the daily count already opened and the daily cap. The template says
                // further packs wait until 00:00 UTC.
                Object[] objArr = {MatchFields.indexApart(match, "d"), MatchFields.indexApart(match, "q")};
                return LanguageRegistry.format("Обычная вербовка ×10: за сутки уже открыто {0} из {1} — следующие пачки после 00:00 UTC", objArr);
            }
            case 6: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // e carries the game's rejection code and o the cards opened so far.
                Object[] objArr = {MatchFields.indexApart(match, "e"), MatchFields.indexApart(match, "o")};
                return LanguageRegistry.format("Обычная вербовка ×10: игра отклонила пачку (код {0}), открыто {1}", objArr);
            }
            case 7: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Uses the same "o" value as kind 6 but has no code, because the game did not
                // reply.
                Object[] objArr = {MatchFields.indexApart(match, "o")};
                return LanguageRegistry.format("Обычная вербовка ×10: игра не ответила, открыто {0}", objArr);
            }
            case 8: {
                Intrinsics.checkNotNullParameter((d2.f) obj, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Covers a reply with no card count, unlike kind 4, where a count under ten was
                // received.
                return LanguageRegistry.translate("Обычная вербовка ×10: игра не прислала число карт — пачками не открываю");
            }
            case 9: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                kotlin.Lazy formatter = GameReplyFormatter.handlers;
                // The value under "x" is shortened by GameReplyFormatter.abbreviateNumber before
                // it fills {0}, the power restored by one crystal.
                Object[] objArr = {GameReplyFormatter.abbreviateNumber(MatchFields.indexApart(match, "x"))};
                return LanguageRegistry.format("Богиня жизни: сегодня ослабленные отряды в замке лечу кристаллами (1 кристалл — {0} мощи)", objArr);
            }
            case 10: {
                Intrinsics.checkNotNullParameter((d2.f) obj, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Shares kind 9's template but ignores the argument. It fills {0} with the
                // abbreviated literal and passes that single String straight to format instead of
                // building an Object array.
                return LanguageRegistry.format("Богиня жизни: сегодня ослабленные отряды в замке лечу кристаллами (1 кристалл — {0} мощи)", GameReplyFormatter.abbreviateNumber("1000000000"));
            }
            case 11: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // n, p, c and l fill, in that order, the squad, its power percent before healing,
                // the crystals spent and the crystals left.
                Object[] objArr = {MatchFields.indexApart(match, "n"), MatchFields.indexApart(match, "p"), MatchFields.indexApart(match, "c"), MatchFields.indexApart(match, "l")};
                return LanguageRegistry.format("Богиня жизни: отряд {0} вылечен кристаллами — мощь {1}% → 100% (−{2}, осталось {3})", objArr);
            }
            case 12: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // k is the number of crystals on hand, n the squad and c the crystals that squad
                // needs. The template says the squad is healed with scrolls instead.
                Object[] objArr = {MatchFields.indexApart(match, "k"), MatchFields.indexApart(match, "n"), MatchFields.indexApart(match, "c")};
                return LanguageRegistry.format("Богиня жизни: кристаллов {0}, отряду {1} нужно {2} — его лечу свитками", objArr);
            }
            case 13: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // e is the refusal code and t the UTC time until which scrolls are used.
                Object[] objArr = {MatchFields.indexApart(match, "e"), MatchFields.indexApart(match, "t")};
                return LanguageRegistry.format("Богиня жизни: игра не дала лечить кристаллами (код {0}) — до {1} UTC лечу свитками", objArr);
            }
            case 14: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // The key "m" read here names a value inside the argument and is unrelated to the
                // name "m" used in the null check. It fills the minutes of scroll healing.
                Object[] objArr = {MatchFields.indexApart(match, "m")};
                return LanguageRegistry.format("Богиня жизни: игра не ответила — {0} мин лечу свитками", objArr);
            }
            case 15: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // x is the number of crystals actually spent, c the expected number, and t the UTC
                // time until which scrolls are used.
                Object[] objArr = {MatchFields.indexApart(match, "x"), MatchFields.indexApart(match, "c"), MatchFields.indexApart(match, "t")};
                return LanguageRegistry.format("Богиня жизни: кристаллов ушло {0} вместо {1} — до {2} UTC лечу свитками", objArr);
            }
            case 16: {
                Intrinsics.checkNotNullParameter((d2.f) obj, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Богиня жизни: замок в бою — вылечу отряды позже");
            }
            case 17: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // The value under "t" goes into {0} without any of the number, duration or toggle
                // formatters used elsewhere in this method.
                Object[] objArr = {StatusText.matchGroup(match, "t")};
                return LanguageRegistry.format("Межсерверное вторжение: подтверждение «ОК» не отправлено — {0}", objArr);
            }
            case 18: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Uses the same unformatted "t" reason as kind 17, here for a share card that
                // could not be built.
                Object[] objArr = {StatusText.matchGroup(match, "t")};
                return LanguageRegistry.format("Межсерверное вторжение: карточка «Поделиться» не собрана — {0}", objArr);
            }
            case 19: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                Object[] objArr = {StatusText.matchGroup(match, "t")};
                return LanguageRegistry.format("Межсерверное вторжение: чужой Престол — {0}", objArr);
            }
            case 20: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // The score is passed through StatusText.formatNumber, unlike the raw group values
                // used in the other events.
                Object[] objArr = {StatusText.formatNumber(StatusText.matchGroup(match, "s"))};
                return LanguageRegistry.format("Война за Престол: очки {0} — все награды за очки открыты", objArr);
            }
            case 21: {
                Intrinsics.checkNotNullParameter((d2.f) obj, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Война за Престол: запуск перед боем отменён");
            }
            case 22: {
                Intrinsics.checkNotNullParameter((d2.f) obj, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Kinds 21 and 22 both report that the pre-battle launch was dropped. Kind 22 adds
                // the reason: the battle has run for over an hour while the character was offline.
                return LanguageRegistry.translate("Война за Престол: запуск перед боем снят — бой идёт больше часа, а персонаж был не в сети");
            }
            case 23: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // The value under "d" is rendered by StatusText.formatDuration before it fills
                // {0}, the time left before the battle.
                Object[] objArr = {StatusText.formatDuration(StatusText.matchGroup(match, "d"))};
                return LanguageRegistry.format("Война за Престол: до боя {0} — бот ждёт начала", objArr);
            }
            case 24: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                // the "w" group says where the castle goes back after the battle
                String where = StringsKt.trim(StatusText.matchGroup(match, "w")).toString();
                // Exactly one of three fixed sentences is chosen. For example, " в территорию
                // альянса " trims to the second phrase, while any other wording or letter case,
                // such as "в альянс", gets the generic sentence.
                String message;
                if (Intrinsics.areEqual(where, "на прежнее место")) {
                    List languages = LanguageRegistry.LANGUAGES;
                    message = LanguageRegistry.translate("Престол: бой ещё идёт — после боя замок вернётся на прежнее место");
                } else if (Intrinsics.areEqual(where, "в территорию альянса")) {
                    List languages = LanguageRegistry.LANGUAGES;
                    message = LanguageRegistry.translate("Престол: бой ещё идёт — после боя замок вернётся в территорию альянса");
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    message = LanguageRegistry.translate("Престол: бой ещё идёт — замок вернётся после боя");
                }
                // No path leaves message unset, since the final else always assigns it.
                return message;
            }
            case 25: {
                Intrinsics.checkNotNullParameter((d2.f) obj, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Престол: возврат замка после боя отменён");
            }
            case 26: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // The five values are treated differently. s goes through formatSquads, a and t go
                // through formatToggle, and h (minutes to hold) and k (kept at home) are inserted
                // unformatted.
                Object[] objArr = {StatusText.formatSquads(StatusText.matchGroup(match, "s")), StatusText.formatToggle(StatusText.matchGroup(match, "a")), StatusText.formatToggle(StatusText.matchGroup(match, "t")), StatusText.matchGroup(match, "h"), StatusText.matchGroup(match, "k")};
                return LanguageRegistry.format("Война за Престол: новые настройки приняты на ходу — отряды {0}, атаковать чужой Престол — {1}, вышки — {2}, держать {3} мин, оставлять дома {4}", objArr);
            }
            case 27: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Formats the score under "s" the same way as kind 20 before it fills {0}.
                Object[] objArr = {StatusText.formatNumber(StatusText.matchGroup(match, "s"))};
                return LanguageRegistry.format("Война за Престол: награда за {0} очков получена", objArr);
            }
            case 28: {
                Intrinsics.checkNotNullParameter((d2.f) obj, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Uses a fixed sentence for the ranking reward, which takes no values.
                return LanguageRegistry.translate("Война за Престол: награда рейтинга получена");
            }
            // Reached by any kind other than 0 to 28, including negative ones. It reads s and n,
            // the score and the next threshold, and passes both through formatNumber.
            default: {
                d2.f match = (d2.f) obj;
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                Object[] objArr = {StatusText.formatNumber(StatusText.matchGroup(match, "s")), StatusText.formatNumber(StatusText.matchGroup(match, "n"))};
                return LanguageRegistry.format("Война за Престол: наград к сбору нет (очки {0}, следующий порог {1})", objArr);
            }
        }
    }
}
