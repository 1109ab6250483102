/*
 * Turns a RegexMatch into a Russian status message, choosing one of thirty templates by the
 * integer kind fixed when the instance is built. invoke casts its argument, checks it is not null,
 * reads named fields from the match through helper classes, reformats numbers, codes or thresholds
 * where a template needs it, and hands the template and values to LanguageRegistry. Kinds 0 to 19
 * cover alliance invitations, applications, recruitment and auto-accept, 20 to 26 cover auto-join
 * squad settings, and 27, 28 and every other value cover group decisions. The kind is the only
 * state, and it is final, so one instance can render any number of matches of its kind.
 */
package app.messages;

import app.functional.Function1;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.union.GameDataParser;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single class serves every message kind, so callers choose the message by the constructor
 * argument instead of by subclass.
 */
public final class MessageRenderer implements U1.c_2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each map to their own case, and any other
     * value, negatives included, falls to the default group-target message.
     */
    public final int $kind;

    /**
     * Any int is accepted without a range check, so a kind outside 0 to 28 renders the default
     * message without any error.
     */
    public MessageRenderer(int i) {
        this.$kind = i;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object p0) {
        RegexMatch match = (RegexMatch) p0;
        switch (this.$kind) {
            case 0: {
                // The name given here ("it" up to kind 19, "m" from kind 20) only labels the
                // exception thrown for null. It does not change which fields are read.
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Placeholders {0} and {1} line up with fields "a" and "b" in argument order, and
                // both are passed as captured, without formatting.
                return LanguageRegistry.format("Альянс: приглашения отправлены рекомендованным игрокам — {0} из {1}", GameTextHelper.getFieldValue(match, "a"), GameTextHelper.getFieldValue(match, "b"));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Server-prefixed variant: field "s" fills {0} ahead of the applicant name "n".
                // Power "p" goes through formatGroupedNumber, while castle level "c" is passed
                // raw. Kind 9 builds the same arguments and differs only in the threshold wording.
                return LanguageRegistry.format("Альянс: заявка с сервера {0} — {1} принята (мощь {2}, замок {3})", GameTextHelper.getFieldValue(match, "s"), GameTextHelper.getFieldValue(match, "n"), GameTextHelper.formatGroupedNumber(GameTextHelper.getFieldValue(match, "p")), GameTextHelper.getFieldValue(match, "c"));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Error code "e" is routed through formatParsedInt instead of being shown as
                // captured text. Kind 10 is the same refusal worded for an application instead of
                // an invitation.
                return LanguageRegistry.format("Альянс: приглашение {0} — игра отказала ({1})", GameTextHelper.getFieldValue(match, "n"), GameTextHelper.formatParsedInt(GameTextHelper.getFieldValue(match, "e")));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Field "w" goes through GameDataParser.describeThreshold, so the rejection shows
                // the threshold's description instead of the raw capture. Kind 7 is the same
                // message without the server.
                return LanguageRegistry.format("Альянс: заявка с сервера {0} — {1} отклонена по порогу: {2}", GameTextHelper.getFieldValue(match, "s"), GameTextHelper.getFieldValue(match, "n"), GameDataParser.describeThreshold(GameTextHelper.getFieldValue(match, "w")));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Plain rejection carrying only the server and the name. Kind 8 drops the server
                // as well.
                return LanguageRegistry.format("Альянс: заявка с сервера {0} — {1} отклонена", GameTextHelper.getFieldValue(match, "s"), GameTextHelper.getFieldValue(match, "n"));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Kinds 5 and 6 read the same three fields in the same order and differ only in
                // whether the text says the acceptance came from the threshold rule.
                return LanguageRegistry.format("Альянс: заявка {0} принята по порогу (мощь {1}, замок {2})", GameTextHelper.getFieldValue(match, "n"), GameTextHelper.formatGroupedNumber(GameTextHelper.getFieldValue(match, "p")), GameTextHelper.getFieldValue(match, "c"));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Альянс: заявка {0} принята (мощь {1}, замок {2})", GameTextHelper.getFieldValue(match, "n"), GameTextHelper.formatGroupedNumber(GameTextHelper.getFieldValue(match, "p")), GameTextHelper.getFieldValue(match, "c"));
            }
            case 7: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Альянс: заявка {0} отклонена по порогу: {1}", GameTextHelper.getFieldValue(match, "n"), GameDataParser.describeThreshold(GameTextHelper.getFieldValue(match, "w")));
            }
            case 8: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Альянс: заявка {0} отклонена", GameTextHelper.getFieldValue(match, "n"));
            }
            case 9: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Альянс: заявка с сервера {0} — {1} принята по порогу (мощь {2}, замок {3})", GameTextHelper.getFieldValue(match, "s"), GameTextHelper.getFieldValue(match, "n"), GameTextHelper.formatGroupedNumber(GameTextHelper.getFieldValue(match, "p")), GameTextHelper.getFieldValue(match, "c"));
            }
            case 10: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Альянс: заявка {0} — игра отказала ({1})", GameTextHelper.getFieldValue(match, "n"), GameTextHelper.formatParsedInt(GameTextHelper.getFieldValue(match, "e")));
            }
            case 11: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // No-reply variant: there is no error code to show, so only the name "n" is read.
                return LanguageRegistry.format("Альянс: заявка {0} — игра не ответила", GameTextHelper.getFieldValue(match, "n"));
            }
            case 12: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // The gem amount "g" is grouped the same way as the power values in the acceptance
                // messages.
                return LanguageRegistry.format("Альянс: объявление о наборе отправлено в канал королевства — потрачено {0} самоцв.", GameTextHelper.formatGroupedNumber(GameTextHelper.getFieldValue(match, "g")));
            }
            case 13: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Альянс: найм оплачен, но объявление в канал королевства игра не приняла ({0})", GameTextHelper.formatParsedInt(GameTextHelper.getFieldValue(match, "e")));
            }
            case 14: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // The text has no placeholders, so translate is used instead of format, and the
                // match adds nothing beyond passing the null check. Kind 16 works the same way.
                return LanguageRegistry.translate("Альянс: найм оплачен, на объявление в канал королевства игра не ответила");
            }
            case 15: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Альянс: найм — игра отказала ({0})", GameTextHelper.formatParsedInt(GameTextHelper.getFieldValue(match, "e")));
            }
            case 16: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Альянс: найм — игра не ответила");
            }
            case 17: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Fields "a" and "b" fill the {0}/{1} pair in the alliance-full text, both
                // unformatted.
                return LanguageRegistry.format("Альянс полон ({0}/{1}) — автоприём заявок ждёт свободного места", GameTextHelper.getFieldValue(match, "a"), GameTextHelper.getFieldValue(match, "b"));
            }
            case 18: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // Field "r" is inserted right after a literal R, so a captured 3 reads as R3.
                return LanguageRegistry.format("Автоприём заявок не работает: принимать могут только лидер альянса и R4, у персонажа ранг R{0}", GameTextHelper.getFieldValue(match, "r"));
            }
            case 19: {
                Intrinsics.checkNotNullParameter(match, "it");
                List languages = LanguageRegistry.LANGUAGES;
                // As in the other refusal messages, the code "e" passes through formatParsedInt
                // before it is inserted.
                return LanguageRegistry.format("Игра не дала решать заявки ({0}) — автоприём остановлен до смены ранга", GameTextHelper.formatParsedInt(GameTextHelper.getFieldValue(match, "e")));
            }
            case 20: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // From kind 20 on, values are read with UrlParser.getQueryParameter instead of
                // GameTextHelper.getFieldValue. The squads value comes from key "s".
                return LanguageRegistry.format("Автовступление: вкл · отряды {0} — продлено в игре ещё на 8 ч", UrlParser.getQueryParameter(match, "s"));
            }
            case 21: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Автовступление: вкл · отряды {0} — в игре было выключено, включено снова", UrlParser.getQueryParameter(match, "s"));
            }
            case 22: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Two squad values are read: "s" is the chosen set placed in {0}, and "o" is the
                // set the game had before, placed in {1}.
                return LanguageRegistry.format("Автовступление: вкл · отряды {0} — в игре стояли отряды {1}, поставлены выбранные", UrlParser.getQueryParameter(match, "s"), UrlParser.getQueryParameter(match, "o"));
            }
            case 23: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Only the squads value is shown. The no-retry wording is fixed text, and nothing
                // here enforces it.
                return LanguageRegistry.format("Автовступление: не удалось включить отряды {0} — больше не пробую до переподключения", UrlParser.getQueryParameter(match, "s"));
            }
            case 24: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                String squads = UrlParser.getQueryParameter(match, "s");
                String reason = UrlParser.getQueryParameter(match, "e");
                // The comparison uses a trimmed copy, so whitespace around the capture does not
                // block a match. An unmatched reason keeps its original, untrimmed text.
                String trimmedReason = StringUtils.trim(reason).toString();
                // Known reasons are shown translated, others as they came
                if (Intrinsics.areEqual(trimmedReason, "игра не подтвердила")) {
                    reason = LanguageRegistry.translate("игра не подтвердила");
                } else if (Intrinsics.areEqual(trimmedReason, "игра не ответила на панель")) {
                    reason = LanguageRegistry.translate("игра не ответила на панель");
                }
                // {1} receives either the translated known reason or the raw captured one, so this
                // template always gets exactly two arguments.
                return LanguageRegistry.format("Автовступление: не удалось включить отряды {0} — {1}", squads, reason);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Автовступление: выбранных отрядов {0} у персонажа нет — включать нечего", UrlParser.getQueryParameter(match, "s"));
            }
            case 26: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Shows the squads value "s" alongside a fixed reference to the «Фарм» section,
                // with nothing else from the match.
                return LanguageRegistry.format("Автовступление: отряды {0} — как выбрано в разделе «Фарм»", UrlParser.getQueryParameter(match, "s"));
            }
            case 27: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Group messages use GameReplyFormatter. formatNpcLevel receives the whole match
                // for {0}, and the power "p" and total "t" both pass through abbreviateNumber.
                return LanguageRegistry.format("Группа ({0}): шансы против вас — мощь {1} из {2}, распускаю", GameReplyFormatter.formatNpcLevel(match), GameReplyFormatter.abbreviateNumber(GameReplyFormatter.getMatchValue(match, "p")), GameReplyFormatter.abbreviateNumber(GameReplyFormatter.getMatchValue(match, "t")));
            }
            case 28: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // Key "why" goes through describeCode, so the failure to disband is shown with a
                // description instead of the raw capture.
                return LanguageRegistry.format("Группа ({0}): шансы против вас, распустить не вышло ({1})", GameReplyFormatter.formatNpcLevel(match), GameReplyFormatter.describeCode(GameReplyFormatter.getMatchValue(match, "why")));
            }
            // Reached for kind 29 and for every value outside 0 to 28, so an unexpected kind still
            // yields this group-retarget text instead of an exception.
            default: {
                Intrinsics.checkNotNullParameter(match, "m");
                List languages = LanguageRegistry.LANGUAGES;
                // The new level "new" fills {1} and the previous level "old" fills {2}, both
                // passed unformatted.
                return LanguageRegistry.format("Группа ({0}): дальше ищу цель ур. {1} вместо {2}", GameReplyFormatter.formatNpcLevel(match), GameReplyFormatter.getMatchValue(match, "new"), GameReplyFormatter.getMatchValue(match, "old"));
            }
        }
    }
}
