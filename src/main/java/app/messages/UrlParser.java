/*
 * Trims the input, drops everything up to and including its first colon, then tries each route of
 * a lazily built list in order, returning the string from the first route that yields a match, or
 * null if none does.
 */
package app.messages;

import app.farm.AppUtils;
import kotlin.Lazy;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.StringUtils;

import java.util.List;

public abstract class UrlParser {
    public static final Lazy handlers = AppUtils.createLazyState(new PatternCatalog(5));

    public static String getQueryParameter(RegexMatch regexMatch, String str) {
        MatchGroup namedGroup = app.regex.AppUtils.getNamedGroup(regexMatch.groups, str);
        String str2 = namedGroup != null ? namedGroup.value : null;
        // A missing group and a group without a value both give the empty string, never null.
        return str2 == null ? "" : str2;
    }

    public static String parseUrl(String url) {
        String url2 = StringUtils.trim(url).toString();
        int colonIndex = StringUtils.indexOf(url2, ':', 0, false, 6);
        // Keep only the part after the first ':'
        if (colonIndex >= 0) {
            url2 = app.strings.StringUtils.substringFrom(colonIndex, 1, url2, "substring(...)");
        }
        // List order sets precedence, since the loop returns at the first match.
        for (AnchoredRoute anchoredRoute : (List<AnchoredRoute>) handlers.getValue()) {
            RegexMatch match = anchoredRoute.pattern.b(url2, 0);
            if (match != null) {
                return (String) anchoredRoute.handler.h(match);
            }
        }
        return null;
    }
}
