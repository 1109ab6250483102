/*
 * Turns a normalized status text about "грут" into one localized summary line, or null when the
 * text fits no known shape. describeGrut first tries the planned-roles pattern and returns as soon
 * as it matches. Otherwise it needs at least one of three failure phrases and a detachment digit
 * above 1, then picks the wording from the phrases present. The error code comes from the separate
 * header text. All patterns are shared static Regex objects, and every result goes through
 * LanguageRegistry.format or translate.
 */
package app.messages;

import app.resources.LanguageRegistry;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Статусы Грута: роли отрядов и причины, по которым своё ралли не создано. */
public abstract class GroupStatusParser {
    /**
     * Group 1 is the home squad digit and is empty when "нет" matched instead; group 2 is either a
     * comma list of digits with no spaces or the word "нет".
     */
    public static final Regex grutRollPattern = new Regex(
            "роли отрядов — своё ралли: (?:отряд (\\d)|нет); вступают в чужие группы: ([\\d,]+|нет)"
    );
    /**
     * Captures one digit after any of four lead-in phrases; the negative lookahead rejects longer
     * numbers, so "отряд 12" yields no match.
     */
    public static final Regex detachmentPattern = new Regex(
            "(?:ведёт отряд|отрядом|— отряд|, отряд) (\\d)(?!\\d)"
    );
    /**
     * Captures a possibly negative integer inside "(err=...)", e.g. "(err=-3)" gives "-3".
     */
    public static final Regex errorCodePattern = new Regex("\\(err=(-?\\d+)\\)");

    public static String describeGrut(String text, String normalizedCheckText) {
        String header = text;
        String body = normalizedCheckText;
        // Both texts are required: the header supplies the error code and the body supplies
        // everything else.
        if (header.length() == 0 || body.length() == 0) {
            return null;
        }
        // The third argument is ignoreCase=false, so the check is case-sensitive and only
        // lowercase "грут" passes.
        if (!StringsKt.contains(body, "грут", false)) {
            return null;
        }

        MatchResult planned = grutRollPattern.find(body, 0);
        if (planned != null) {
            // Kotlin's groupValues holds "" for a group that did not take part, so an empty squad
            // means the "нет" alternative matched.
            String squad = planned.getGroupValues().get(1);
            String homeText;
            if (squad.length() > 0) {
                homeText = LanguageRegistry.format("отряд {0}", squad);
            } else {
                homeText = LanguageRegistry.translate("нет");
            }
            String foreign = planned.getGroupValues().get(2);
            String foreignText;
            if ("нет".equals(foreign)) {
                foreignText = LanguageRegistry.translate("нет");
            } else {
                // Adds a space after each comma, e.g. "2,3" becomes "2, 3".
                foreignText = StringsKt.replace(foreign, ",", ", ", false);
            }
            return LanguageRegistry.format(
                    "Грут: роли отрядов — своё ралли: {0}; вступают в чужие группы: {1}",
                    homeText, foreignText
            );
        }

        // These three flags gate the rest. The checks below give roleCreated priority, then
        // stillAway, then the case where only canJoin is set.
        boolean roleCreated = StringsKt.contains(body, "не создано", false);
        boolean stillAway = StringsKt.contains(body, "сейчас не дома", false);
        boolean canJoin = StringsKt.contains(body, "не успеет", false);
        if (!roleCreated && !stillAway && !canJoin) {
            return null;
        }

        MatchResult det = detachmentPattern.find(body, 0);
        if (det == null) {
            return null;
        }
        Integer detachment = StringsKt.toIntOrNull(det.getGroupValues().get(1));
        // The capture is a single digit, so only detachments 2 to 9 produce a message; 0 and 1
        // return null.
        if (detachment == null || detachment.intValue() <= 1) {
            return null;
        }

        // The code is read from the header, not the body, and falls back to "?" when no
        // "(err=...)" is present.
        MatchResult errMatch = errorCodePattern.find(header, 0);
        String err = errMatch != null && errMatch.getGroupValues().get(1) != null
                ? errMatch.getGroupValues().get(1) : "?";
        // This flag only changes wording; on its own it cannot get past the gate above.
        boolean joinDisabled = StringsKt.contains(body, "вступление выключено", false);

        // Example: a body with "не создано", "вступление выключено" and "отряд 3", and a header
        // with "(err=5)", gives "...не создано (код 5) — вступление выключено, отряд 3 ждёт дома".
        if (roleCreated && joinDisabled) {
            return LanguageRegistry.format(
                    "Грут: своё ралли не создано (код {0}) — вступление выключено, отряд {1} ждёт дома",
                    err, detachment
            );
        }
        if (roleCreated) {
            return LanguageRegistry.format(
                    "Грут: своё ралли не создано (код {0}) — отряд {1} пока вступает в чужие",
                    err, detachment
            );
        }
        if (stillAway) {
            return LanguageRegistry.format(
                    "Грут: отряд {0} не дома — своё ралли, когда вернётся",
                    detachment
            );
        }
        if (joinDisabled) {
            return LanguageRegistry.format(
                    "Грут: до конца боя сбор не успеет — вступление выключено, отряд {0} остаётся дома",
                    detachment
            );
        }
        // Reached only when canJoin is the sole flag set and joinDisabled is false.
        return LanguageRegistry.format(
                "Грут: до конца боя сбор не успеет — отряд {0} вступает в чужие группы",
                detachment
        );
    }
}
