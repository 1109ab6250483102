/*
 * Recognizes one exact castle-teleport status line and rebuilds it through the localization
 * template, carrying over its numbers.
 */
package app.messages;

import app.match.GroupLookup;
import app.resources.LanguageRegistry;
import app.text.CapturedGroup;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.util.CoroutineUtils;
import kotlin.text.StringsKt;

public abstract class TeleportMessages2 {
    /**
     * Anchored at both ends and case-sensitive, so only the whole trimmed line in exactly this
     * form matches; x and z accept a minus sign.
     */
    public static final RegexPattern teleportPattern = new RegexPattern("^телепорт замка: замок уже на месте — (?<km>\\d+) км до точки (?<x>-?\\d+):(?<z>-?\\d+) \\(не дальше (?<near>\\d+) км\\), телепорт не трачу$");

    public static final String getGroup(RegexMatch match, String name) {
        CapturedGroup it = GroupLookup.getNamedGroup(match.groups, name);
        String value = it != null ? it.value : null;
        return value == null ? "" : value;
    }

    public static final String describeTeleport(String text) {
        String t = StringsKt.trim(text).toString();
        RegexMatch match = teleportPattern.find(t, 0);
        if (match == null) {
            return null;
        }
        // Example: a line with "4 км до точки -120:35 (не дальше 5 км)" fills {0} with 4, {1} with
        // "-120:35" and {2} with 5.
        return LanguageRegistry.format("Телепорт замка: замок уже на месте — {0} км до точки {1} (не дальше {2} км), телепорт не трачу",
                getGroup(match, "km"), CoroutineUtils.concat(getGroup(match, "x"), ":", getGroup(match, "z")), getGroup(match, "near"));
    }
}
