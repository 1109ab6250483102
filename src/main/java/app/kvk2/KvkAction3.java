/*
 * Names eight action kinds, SEIZE through GROUP, as enum constants.
 */
package app.kvk2;

public enum KvkAction3 {
    SEIZE,
    FORT,
    HOLD,
    JOIN,
    TARGET,
    BIND,
    RUN,
    GROUP
}
