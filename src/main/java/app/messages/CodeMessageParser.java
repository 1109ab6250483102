/*
 * Formats texts anchored on "грут:". findHandled tries a lazily built list of GroupPattern entries
 * against trimmed text and returns the first match's handler result. formatCode turns a code into
 * a "код N" line, with a description when AllyAltarMessages has one. normalizeList rebuilds a ";
 * "-separated list without empty items.
 */
package app.messages;

import app.autopilot.ContentSupplier;
import app.collections.CollectionUtils;
import app.farm.AppUtils;
import kotlin.Lazy;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.union.AllyAltarMessages;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class CodeMessageParser {
    public static final Lazy handlers =
            AppUtils.createLazyState(new ContentSupplier(25));

    public static String formatCode(String raw) {
        DateTimeFormatter formatter = AllyAltarMessages.dateTimeFormatter;
        // Non-numeric raw such as "abc" parses to null and is looked up as 0; both branches print
        // raw as given, so "007" stays "007" rather than 7.
        Integer numVal = StringsKt.toIntOrNull(raw);
        String description = AllyAltarMessages.getErrorMessage(numVal != null ? numVal.intValue() : 0);
        if (description.length() > 0) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("код {0} — {1}", raw, description);
        }
        List list2 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.format("код {0}", raw);
    }

    /**
     * Unlike the castle parsers, the group value is returned untrimmed; only a null group or null
     * value becomes "".
     */
    public static String fieldValue(RegexMatch match, String name) {
        d2.d namedGroup = app.kvk3.AppUtils.getNamedGroup(match.groups, name);
        String value = namedGroup != null ? namedGroup.value : null;
        return value == null ? "" : value;
    }

    /**
     * Blank text gives null; otherwise the first matching entry in list order supplies the result,
     * and null means none matched.
     */
    public static String findHandled(String text) {
        String clean = StringUtils.trim(text).toString();
        if (clean.length() == 0) {
            return null;
        }
        Iterator it = ((Iterable) handlers.getValue()).iterator();
        while (it.hasNext()) {
            GroupPattern entry = (GroupPattern) it.next();
            RegexMatch match = entry.pattern.find(clean, 0);
            if (match != null) {
                return (String) entry.handler.h(match);
            }
        }
        return null;
    }

    public static String normalizeList(String listRaw) {
        Iterable simple = StringUtils.split(listRaw, new String[]{"; "}, 0, 6);
        ArrayList out = new ArrayList(CollectionsKt.collectionSizeOrDefault(simple, 10));
        Iterator it = simple.iterator();
        while (it.hasNext()) {
            app.strings.StringUtils.addItem((String) it.next(), out);
        }
        ArrayList result = new ArrayList();
        Iterator it2 = out.iterator();
        while (true) {
            Object element = null;
            if (!it2.hasNext()) {
                break;
            }
            Object element2 = it2.next();
            String value = (String) element2;
            // Empty strings that addItem left in out are dropped here, so no empty item is joined
            // between "; " separators.
            if (value.length() > 0) {
                element = element2;
            }
            if (element != null) {
                result.add(element);
            }
        }
        return CollectionUtils.joinToString(result, "; ", null, null, new NoticeTextFormatter(24), 30);
    }
}
