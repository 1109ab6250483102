package app.compose.util;

/**
 * The ordinal of an enum value stored as an int: such values are the ordinal plus one.
 */
public abstract class IntHashing {
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
