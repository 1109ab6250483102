/*
 * Names the eight tabs of the KvK screen; their ordinals follow the declaration order.
 */
package app.kvk2;

public enum KvkTab {
    INFO,
    QUESTS,
    MAP,
    HISTORY,
    WAR,
    TECH,
    ALERTS,
    GARRISONS
}
