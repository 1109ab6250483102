/*
 * Builds a lookup table sized to the number of PromptType values. It maps positions 0 to 4 to the
 * numbers 1 to 5 in a fixed order for code that switches on those numbers; any further position
 * stays 0.
 */
package app.update;

public abstract class ModeOrdinalMap {
    public static final int[] WhenMappings;

    static {
        int[] nArray = new int[PromptType.values().length];
        try {
            nArray[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Position 3 maps to 2, so the numbering does not follow declaration order.
            nArray[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[4] = 5;
        } catch (NoSuchFieldError e) {}
        WhenMappings = nArray;
    }
}
