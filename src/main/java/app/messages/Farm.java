/*
 * Turns trimmed log text into a display string by trying each ChiefRoute from a lazily held
 * catalog in order and running the first match's handler. formatSchedule is a handler-style
 * formatter that reads the named groups "wd" and "hm" through getGroup.
 */
package app.messages;

import app.farm.StringUtils;
import app.match.GroupLookup;
import app.resources.LanguageRegistry;
import kotlin.Lazy;
import app.text.CapturedGroup;
import app.text.RegexMatch;
import app.util.CoroutineUtils;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public abstract class Farm {
    public static final Lazy catalog = StringUtils.createLazyState(new RouteCatalog(1));

    /**
     * Returns the named group's text, or "" when the group is absent or captured nothing, so
     * callers never see null.
     */
    public static final String getGroup(RegexMatch match, String name) {
        CapturedGroup it = GroupLookup.getNamedGroup(match.groups, name);
        String value = it != null ? it.value : null;
        return value == null ? "" : value;
    }

    /**
     * Returns null for blank input or when no route matches; otherwise the first matching route in
     * list order wins, and its handler's result is cast to String.
     */
    public static final String parse(String text) {
        String t = StringsKt.trim(text).toString();
        if (t.length() == 0) {
            return null;
        }
        // The cast assumes every element of the catalog value is a ChiefRoute.
        for (ChiefRoute r : (List<ChiefRoute>) catalog.getValue()) {
            RegexMatch match = r.pattern.find(t, 0);
            if (match != null) {
                return (String) r.handler.invoke(match);
            }
        }
        return null;
    }

    public static final String formatSchedule(RegexMatch match) {
        String dayLabel;
        String dow = getGroup(match, "wd");
        // Known short weekday names are localized; anything else is shown as received.
        switch (StringsKt.trim(dow).toString().toLowerCase(Locale.ROOT)) {
            case "вс":
                dayLabel = LanguageRegistry.localize("Вс");
                break;
            case "сб":
                dayLabel = LanguageRegistry.localize("Сб");
                break;
            case "пт":
                dayLabel = LanguageRegistry.localize("Пт");
                break;
            case "чт":
                dayLabel = LanguageRegistry.localize("Чт");
                break;
            case "ср":
                dayLabel = LanguageRegistry.localize("Ср");
                break;
            case "вт":
                dayLabel = LanguageRegistry.localize("Вт");
                break;
            case "пн":
                dayLabel = LanguageRegistry.localize("Пн");
                break;
            default:
                // The default keeps the raw, untrimmed group text; a missing "wd" group gives "",
                // so the result then starts with the space.
                dayLabel = dow;
                break;
        }
        // Example: wd "пт" and hm "18:30" give the localized "Пт" followed by " 18:30".
        return CoroutineUtils.concat(dayLabel, " ", getGroup(match, "hm"));
    }
}
