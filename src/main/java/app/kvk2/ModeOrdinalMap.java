/*
 * Builds one int table during class initialization, sized from SessionState.values(). It is filled
 * one index at a time, and each store sits in its own try that catches NoSuchFieldError.
 */
package app.kvk2;

/**
 * Maps each SessionState ordinal to a 1-based case number, so ordinal 0 gives 1 and ordinal 10
 * gives 11.
 */
public abstract class ModeOrdinalMap {
    // switch table over SessionState ordinals
    public static final int[] $SwitchMap$app$kvk2$SessionState;

    static {
        // Indices 0 to 10 are always written, so SessionState needs at least 11 constants. Any
        // ordinal past 10 keeps the default 0, which matches no case number, since case numbers
        // start at 1.
        final int[] a2 = new int[SessionState.values().length];
        try {
            a2[0] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[1] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[2] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[3] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[4] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[5] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[6] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[7] = 8;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[8] = 9;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[9] = 10;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            a2[10] = 11;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        // The static field is assigned once, only after every store, when the class first
        // initializes.
        $SwitchMap$app$kvk2$SessionState = a2;
    }
}
