/*
 * Turns raw game text into display text. dispatchAllianceEvent checks the trimmed line's prefix
 * without regard to case, then tries the entries in handlers in order. The other methods format
 * single fields: error codes, named groups with "" as fallback, and numbers grouped per the
 * current language's locale.
 */
package app.messages;

import app.resources.LanguageRegistry;
import app.union.GameDataParser;
import app.farm.u1_2;

import java.text.NumberFormat;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class GameTextHelper {
   public static final kotlin.Lazy handlers = u1_2.n0(new PatternCatalog(4));

    public static final String formatParsedInt(String text) {
      Integer parsed = StringsKt.toIntOrNull(text);
      // Text that is not an integer, including an empty string, is described as code 0.
      String description = GameDataParser.describeErrorCode(parsed != null ? parsed : 0);
      return description;
   }

    public static final String getFieldValue(app.text.RegexMatch match, String name) {
      d2.d group = app.regex.RegexUtils.getNamedGroup(match.c, name);
      String value = group != null ? group.value : null;
      if (value == null) {
         value = "";
      }

      return value;
   }

    public static final String formatGroupedNumber(String text) {
      Number parsed = StringsKt.toLongOrNull(text);
      if (parsed != null) {
         long n = parsed.longValue();
         text = NumberFormat.getIntegerInstance(LanguageRegistry.getLocale(LanguageRegistry.current)).format(n);
         return text;
      } else {
         return text;
      }
   }

    // Only alliance request/invitation texts are matched against the handler patterns.
    public static final String dispatchAllianceEvent(String text) {
      String trimmed = StringsKt.trim(text).toString();
      if (!StringsKt.startsWith(trimmed, "альянс: заявк", true) && !StringsKt.startsWith(trimmed, "альянс: приглашени", true)) {
         return null;
      } else {
         // List order is priority: the first entry whose pattern yields a non-null match decides,
         // and null means no entry matched.
         for (PatternEntry entry : (List<PatternEntry>) handlers.getValue()) {
            d2.f match = entry.pattern.b(trimmed, 0);
            if (match != null) {
               return (String) entry.handler.invoke(match);
            }
         }

         return null;
      }
   }
}
