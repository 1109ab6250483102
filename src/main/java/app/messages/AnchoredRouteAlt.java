/*
 * Holds the same pairing as AnchoredRoute: a handler plus a d2.i_2 built from "^" and the pattern.
 */
package app.messages;

public final class AnchoredRouteAlt {
   public final d2.i_2 pattern;
  public final U1.c_2 handler;

    public AnchoredRouteAlt(String pattern, U1.c_2 handler) {
      this.handler = handler;
      d2.i_2 anchored = new d2.i_2("^".concat(pattern));
      this.pattern = anchored;
   }
}
