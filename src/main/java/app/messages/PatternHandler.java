/*
 * Holds a handler function with a regex, prefixed by ^ so only a match at the input's start
 * counts.
 */
package app.messages;

import app.functional.Function1;
import app.text.RegexPattern;

public final class PatternHandler {
   public final Function1 handler;
   public final RegexPattern pattern;

   public PatternHandler(String regex, Function1 handler) {
      this.handler = handler;
      this.pattern = new RegexPattern("^".concat(regex));
   }
}
