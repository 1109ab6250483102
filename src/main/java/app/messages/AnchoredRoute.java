/*
 * Pairs a handler with a d2.i_2 built by prefixing the given pattern text with "^".
 */
package app.messages;

public final class AnchoredRoute {
   public final d2.i_2 pattern;
  public final U1.c_2 handler;

    public AnchoredRoute(String pattern, U1.c_2 handler) {
      this.handler = handler;
      d2.i_2 anchored = new d2.i_2("^".concat(pattern));
      this.pattern = anchored;
   }
}
