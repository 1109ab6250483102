/*
 * Turns Russian status lines about the ideal mithril mode into translated text for the user.
 * describe first checks the prefix, then tries the static patterns one by one and reformats the
 * first match through LanguageRegistry, reading captures with group. If no pattern matches, it
 * falls back to plain substring checks; null means the line was not recognised. localizeNumber
 * rewrites amount strings such as power values, and isMithrilMessage checks a line against the
 * page-progress pattern only.
 */
package app.messages;

import java.text.DecimalFormatSymbols;
import java.util.List;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MithrilMessageParser {

    /**
     * Every mithril pattern is anchored with ^ and $, so it has to cover the whole message; any
     * extra text before or after makes the match fail and the message falls through to later
     * checks.
     */
    public static final d2.i_2 pagesEndedPattern = new d2.i_2("^мифрил: идеальный — страницы кончились \\((?<p>\\d+) из (?<n>\\d+)\\)$");
    public static final d2.i_2 reinforceFailedPattern = new d2.i_2("^мифрил: идеальный — (?<what>снять отряд с идеального|вернуть отряды) не вышло: (?<e>.+)$");
    public static final d2.i_2 notEnoughPlacesPattern = new d2.i_2("^мифрил: идеальный — мест не хватило, остальные (?<n>\\d+) отряд\\(ов\\) ставлю как раньше$");
    public static final d2.i_2 listingAttemptsLeftPattern = new d2.i_2("^мифрил: идеальный — листание: попыток (?<l>\\d+), запас (?<k>\\d+) — дальше не листаю$");
    /**
     * This pattern has no mithril prefix because it is applied to captured values rather than to
     * messages. For example, "12,5 млрд" gives v="12,5" and u="млрд", while "12.5 млрд" fails
     * because '.' is not in [\d,].
     */
    public static final d2.i_2 amountPattern = new d2.i_2("^(?<v>[\\d,]+) (?<u>млрд|млн)$");
    public static final d2.i_2 listingDefeatPattern = new d2.i_2("^мифрил: идеальный — листание: отказ игры (?<c>-?\\d+)$");
    public static final d2.i_2 reachedPagePattern = new d2.i_2("^мифрил: идеальный — дошёл до (?<p>\\d+)-й, листаю влево до 1-й \\(с (?<s>\\d+)-й начинал\\)$");
    public static final d2.i_2 updateAttemptsPattern = new d2.i_2("^мифрил: идеальный — листание тратит попытки обновления \\(было (?<a>\\d+), стало (?<b>\\d+)\\), дальше берегу их$");
    public static final d2.i_2 nextPageMissingPattern = new d2.i_2("^мифрил: идеальный — листание: следующей страницы в ответе нет \\((?<w>.*)\\)$");
    public static final d2.i_2 pageProgressPattern = new d2.i_2("^мифрил: идеальный — страница (?<p>\\d+) из (?<n>\\d+)$");
    public static final d2.i_2 divisionsAssignedPattern = new d2.i_2("^мифрил: идеальный — поставлено (?<p>\\d+) из (?<n>\\d+) отрядов$");
    /**
     * The searches group accepts a literal "?" when the count is unknown, and that text is passed
     * on unchanged.
     */
    public static final d2.i_2 freeSlotsPattern = new d2.i_2("^мифрил: идеальный — свободно мест (?<f>\\d+) из (?<n>\\d+), поисков (?<s>\\d+|\\?)$");
    public static final d2.i_2 powerTimeoutPattern = new d2.i_2("^мифрил: идеальный — игра не пустила \\(мощь\\), до (?<t>\\d{1,2}:\\d{2}) UTC ставлю как раньше$");
    public static final d2.i_2 searchProgressPattern = new d2.i_2("^мифрил: идеальный — поиск (?<i>\\d+) \\(осталось (?<l>\\d+)\\)$");
    public static final d2.i_2 gameDefeatPattern = new d2.i_2("^мифрил: идеальный — отказ игры (?<c>-?\\d+), остальные ставлю как раньше$");
    /**
     * Both groups are lazy, so "p" ends at the first ", нужно" and "n" ends at the "; отряды"
     * tail, which keeps commas inside the amounts.
     */
    public static final d2.i_2 powerLimitPattern = new d2.i_2("^мифрил: идеальный недоступен — наибольшая мощь (?<p>.+?), нужно (?<n>.+?); отряды ставлю как раньше$");
    public static final d2.i_2 attackStoppedPattern = new d2.i_2("^мифрил: идеальный — атака остановлена: отказ игры (?<c>-?\\d+)$");
    public static final d2.i_2 searchesSelectedPattern = new d2.i_2("^мифрил: идеальный — листание: выбрано поисков (?<n>\\d+) — дальше не листаю$");

    // Value of the named group, or an empty string when the group did not match.
    public static String group(
            final d2.f m,
            final String name) {

        final var g = w2.l_2.w0(m.c, name);
        final var v = g != null ? g.value : null;

        // The empty-string fallback lets callers pass the result straight to format or trim
        // without a null check.
        return v == null ? "" : v;
    }

    public static String describe(final String message) {

        // An empty message is rejected here before any pattern work is done.
        if (message.length() == 0) {
            return null;
        }

        // The prefix test ignores case, but the patterns below are case-sensitive. A differently
        // cased line can pass this gate and still only reach the substring fallback.
        if (!StringsKt.startsWith(message, "мифрил: идеальный", true)) {
            return null;
        }

        List languages = LanguageRegistry.languages;

        // The translated mode label is computed once and placed in front of every non-null result
        // as "label: text".
        final var game = LanguageRegistry.translate("Идеальный мифрил");

        // Each block tries one pattern and returns on a non-null result, so the first match wins.
        // All specific patterns run before the generic substring fallback at the end.
        var m = powerLimitPattern
                .b(message, 0);

        if (m != null) {

            // Both power values go through localizeNumber, so amounts like "12,5 млн" get the
            // locale's handling and a translated unit. Values that are not amounts come back
            // unchanged.
            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "недоступен — наибольшая мощь {0}, нужно {1}; отряды ставятся как раньше",
                            localizeNumber(group(m, "p")),
                            localizeNumber(group(m, "n"))));
        }

        m = powerTimeoutPattern
                .b(message, 0);

        if (m != null) {

            // The time is captured as h:mm or hh:mm and inserted as-is; it stays in UTC.
            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "игра не пустила (мощь) — до {0} UTC отряды ставятся как раньше",
                            group(m, "t")));
        }

        m = freeSlotsPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "свободно мест {0} из {1}, поисков {2}",
                            group(m, "f"),
                            group(m, "n"),
                            group(m, "s")));
        }

        m = searchProgressPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "поиск {0} (осталось {1})",
                            group(m, "i"),
                            group(m, "l")));
        }

        m = divisionsAssignedPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "поставлено {0} из {1} отрядов",
                            group(m, "p"),
                            group(m, "n")));
        }

        m = notEnoughPlacesPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "мест не хватило — остальные {0} ставятся как раньше",
                            group(m, "n")));
        }

        // The code group allows a leading minus, so negative game codes are shown with their sign.
        m = gameDefeatPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "отказ игры (код {0}) — остальные ставятся как раньше",
                            group(m, "c")));
        }

        m = pageProgressPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "страница {0} из {1}",
                            group(m, "p"),
                            group(m, "n")));
        }

        m = pagesEndedPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "страницы кончились ({0} из {1})",
                            group(m, "p"),
                            group(m, "n")));
        }

        m = reachedPagePattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "дошёл до {0}-й страницы, листаю назад до 1-й (начинал с {1}-й)",
                            group(m, "p"),
                            group(m, "s")));
        }

        m = listingDefeatPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "листание страниц: отказ игры (код {0})",
                            group(m, "c")));
        }

        m = nextPageMissingPattern
                .b(message, 0);

        if (m != null) {

            // The reason is trimmed, and three known reasons are swapped for translated phrases.
            // Any other reason is inserted untranslated.
            var w = StringsKt.trim(group(m, "w")).toString();

            // Only an exact match counts here. The next branch is a case-sensitive suffix test:
            // "страница 3 без мест" ends with " без мест" and becomes the "no places in the reply"
            // phrase.
            if (Intrinsics.areEqual(w, "прежняя страница")) {

                w = LanguageRegistry.translate("пришла прежняя страница");

            } else if (StringsKt.endsWith(w, " без мест", false)) {

                w = LanguageRegistry.translate("в ответе нет мест");

            } else if (w.equals("ответа нет")) {

                w = LanguageRegistry.translate("игра не ответила");
            }

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "листание: следующая страница не пришла ({0})",
                            w));
        }

        m = updateAttemptsPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "листание тратит попытки обновления (было {0}, стало {1}) — дальше берегу их",
                            group(m, "a"),
                            group(m, "b")));
        }

        m = listingAttemptsLeftPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "листание: попыток обновления {0}, запас {1} — дальше не листаю",
                            group(m, "l"),
                            group(m, "k")));
        }

        m = searchesSelectedPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "листание: выбрано поисков {0} — дальше не листаю",
                            group(m, "n")));
        }

        m = attackStoppedPattern
                .b(message, 0);

        if (m != null) {

            return StringUtils.concat(
                    game,
                    ": ",
                    LanguageRegistry.format(
                            "атака остановлена: отказ игры (код {0})",
                            group(m, "c")));
        }

        m = reinforceFailedPattern
                .b(message, 0);

        if (m != null) {

            // The regex limits "what" to two alternatives. A value starting with "снять" picks the
            // remove-unit wording and anything else picks the return-units wording. The error text
            // "e" is inserted without translation in both cases.
            final var what = group(m, "what");

            return StringUtils.concat(
                    game,
                    ": ",
                    StringsKt.startsWith(what, "снять", false)
                            ? LanguageRegistry.format(
                                    "снять отряд с идеального не вышло ({0})",
                                    group(m, "e"))
                            : LanguageRegistry.format(
                                    "вернуть отряды не вышло ({0})",
                                    group(m, "e")));
        }

        // The fallback covers messages with no numeric fields and runs only after every pattern
        // has failed. This is why a game-refusal line that also contains "ставлю как раньше" still
        // gets its detailed form above. The checks go in order and the first hit wins; the generic
        // "ставлю как раньше" comes last so that a more specific phrase in the same message takes
        // priority.
        final String status;

        if (StringsKt.contains(message, "сильный отряд стоял на идеальном", false)) {

            status = LanguageRegistry.translate("сильный отряд стоял на идеальном — снят для атаки");

        } else if (StringsKt.contains(message, "атака окончена", false)) {

            status = LanguageRegistry.translate("атака окончена — отряды ставятся как раньше");

        } else if (StringsKt.contains(message, "защита обновления отрядов не установлена", false)) {

            status = LanguageRegistry.translate("защита обновления отрядов не установлена — отряды ставятся как раньше");

        } else if (StringsKt.contains(message, "страница не пришла", false)) {

            status = LanguageRegistry.translate("страница не пришла — отряды ставятся как раньше");

        } else if (StringsKt.contains(message, "атакую продвинутый", false)) {

            status = LanguageRegistry.translate("игра не пустила (мощь) — атака на продвинутом");

        } else if (StringsKt.contains(message, "атака на идеальном", false)) {

            status = LanguageRegistry.translate("атака на идеальном");

        } else if (StringsKt.contains(message, "ставлю как раньше", false)) {

            status = LanguageRegistry.translate("отряды ставятся как раньше");

        } else {
            // A line with the right prefix but no known shape or phrase still gives null.
            return null;
        }

        return StringUtils.concat(game, ": ", status);
    }

    public static boolean isMithrilMessage(
            final String text) {

        // Surrounding whitespace is trimmed first. Only pageProgressPattern is used, no matter
        // which other mithril pattern the text would fit.
        final CharSequence first = StringsKt.trim(text);
        final String trimmed = first.toString();

        return pageProgressPattern
                .f(trimmed);
    }

    public static String localizeNumber(
            final String value) {

        // The trimmed copy is used for matching, but when nothing matches the original value is
        // returned with its whitespace kept.
        final String cleaned = StringsKt.trim(value).toString();

        final d2.f m = amountPattern
                .b(cleaned, 0);

        if (m == null) {
            return value;
        }

        var v = group(m, "v");

        // The separator step runs only when the digits contain a comma. A whole amount such as "15
        // млн" keeps its digits as captured.
        if (StringsKt.contains(v, ",", false)) {

            List languages = LanguageRegistry.languages;

            // The separator comes from DecimalFormatSymbols for the locale of the current
            // language, and it is passed with v and "," into the call below.
            final char localeDecimalSep =
                    DecimalFormatSymbols.getInstance(
                            LanguageRegistry.toLocale(LanguageRegistry.current)).getDecimalSeparator();

            v = d2.s_2.n0(
                    v,
                    ",",
                    String.valueOf(localeDecimalSep));
        }

        List languages = LanguageRegistry.languages;

        // The unit is translated separately and joined to the number with a single space.
        return StringUtils.concat(
                v,
                " ",
                LanguageRegistry.translate(group(m, "u")));
    }
}
