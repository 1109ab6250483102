/*
 * Names three event kinds: rally expired, mithril expired and duel open.
 */
package app.farm2;

public enum FarmerEvent {
    RALLY_EXPIRED, MITHRIL_EXPIRED, DUEL_OPEN
}
