/*
 * Parses two message families by prefix. parseHealing chooses healingHandlers or recruitHandlers
 * from the lower-cased start of the trimmed text, then returns the result of the first matching
 * PrefixPattern entry's handler.
 */
package app.messages;

import app.autopilot.ContentSupplier;
import app.farm.AppUtils;
import kotlin.Lazy;
import app.text.NumberParser2;
import app.text.RegexMatch;
import app.text.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class HealingMessageParser {
    public static final Lazy healingHandlers =
            AppUtils.createLazyState(new ContentSupplier(26));
    public static final Lazy recruitHandlers =
            AppUtils.createLazyState(new ContentSupplier(27));

    public static String fieldValue(RegexMatch match, String name) {
        d2.d namedGroup = app.kvk3.AppUtils.getNamedGroup(match.groups, name);
        String value = namedGroup != null ? namedGroup.value : null;
        return value == null ? "" : value;
    }

    public static String parseHealing(String text) {
        String composer = StringUtils.trim(text).toString();
        // Lower-casing serves only the prefix tests; the patterns run on the original-case text in
        // composer.
        String id = composer.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(id, "toLowerCase(...)");
        List handlers;
        if (NumberParser2.startsWith(id, "лечение за кристаллы:", false)) {
            handlers = (List) healingHandlers.getValue();
        } else {
            if (!NumberParser2.startsWith(id, "вербовка пачками:", false)) {
                // An unknown prefix gives null, while a known prefix with no matching pattern
                // falls through to "", so callers can tell an unrelated text from an unparsed one.
                return null;
            }
            handlers = (List) recruitHandlers.getValue();
        }
        Iterator it = handlers.iterator();
        while (it.hasNext()) {
            PrefixPattern entry = (PrefixPattern) it.next();
            RegexMatch match = entry.pattern.find(composer, 0);
            if (match != null) {
                return (String) entry.handler.h(match);
            }
        }
        return "";
    }
}
