/*
 * Holds one shared static value built by G.d.P from 0.
 */
package app.chat;

public abstract class InboxFlows {
    public static final G.l0_2 zeroState = G.d.P(0);
}
