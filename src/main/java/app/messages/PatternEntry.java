/*
 * Holds a pattern compiled case-insensitively from the given text together with the callback meant
 * to handle its matches.
 */
package app.messages;

import app.functional.Callback;
import kotlin.text.RegexOption;
import app.text.RegexPattern;

public final class PatternEntry {
   public final RegexPattern pattern;
   public final Callback handler;

   public PatternEntry(final String pattern, final Callback handler) {
      this.handler = handler;
      this.pattern = new RegexPattern(pattern, RegexOption.IGNORE_CASE);
   }
}
