/*
 * Nine constants with no state; their declaration order fixes each one's ordinal() and compareTo
 * order, so reordering them changes both.
 */
package app.kvk2;

public enum GarStatus {
    OFFLINE,
    MAP_HOLDER,
    CASTLE_UNKNOWN,
    NOT_ON_KVK,
    BUSY,
    RUNNING,
    NO_TARGET,
    TREE,
    NO_COORDS;

    GarStatus() {
    }
}
