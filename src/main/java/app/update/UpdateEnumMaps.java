/*
 * Static tables that map enum ordinals to dense switch case numbers, filled once when the class
 * loads.
 */
package app.update;

// порядок вариантов перечислений для switch
public abstract class UpdateEnumMaps {
    /**
     * Only the UpdateProblem table is published; the UpdateState table is built and then dropped.
     */
    public static final int[] switchMap;

    static {
        int[] states = new int[UpdateState.values().length];
        try {
            states[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[1] = 3;
        } catch (NoSuchFieldError e) {}
        int[] problems = new int[UpdateProblem.values().length];
        try {
            problems[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow switch order, not ordinals: NO_DOWNLOAD, ordinal 4, maps to 2,
            // and NO_UPDATE, ordinal 1, maps to 3. Reordering UpdateProblem's constants would
            // shift these.
            problems[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            problems[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            problems[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            problems[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            problems[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            problems[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            problems[7] = 8;
        } catch (NoSuchFieldError e) {}
        switchMap = problems;
    }
}
