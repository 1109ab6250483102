/*
 * Pairs a caller-supplied prefix, anchored by prepending "^" and compiled as a regex, with a
 * BinaryFunction source.
 */
package app.messages;

import app.functional.BinaryFunction;
import app.text.RegexPattern;

public final class RulePattern {
   public final RegexPattern prefixPattern;
   public final BinaryFunction source;

   public RulePattern(String prefix, BinaryFunction source) {
      this.source = source;
      this.prefixPattern = new RegexPattern("^".concat(prefix));
   }
}
