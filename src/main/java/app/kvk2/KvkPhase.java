/*
 * Seven phases, from SETUP to GARRISON, with ordinals following this declaration order.
 */
package app.kvk2;

public enum KvkPhase {

    SETUP(),
    OPEN_RUN(),
    START(),
    REINFORCE(),
    ASSIGN(),
    ON_MAP(),
    GARRISON();

    KvkPhase() {
    }
}
