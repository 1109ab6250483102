/*
 * Enumerates four site statuses, whose ordinals follow the declaration order.
 */
package app.kvk2;

public enum SiteStatus {
    RUNNING,
    ASSIGNED,
    OFFLINE,
    MISSING
}
