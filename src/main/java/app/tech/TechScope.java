/*
 * Enumerates two constants, ALLIANCE and PERSONAL, with no fields or behavior.
 */
package app.tech;

public enum TechScope {
    ALLIANCE,
    PERSONAL;

    TechScope() {
    }
}
