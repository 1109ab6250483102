/*
 * Static lookup tables, built once when the class initializes, that turn enum ordinals into small
 * case numbers for switch statements. Each table is sized to its enum's constant count and starts
 * all zero. Only the listed constants get a case number, so any other constant maps to 0.
 */
package app.kvk2;

import androidx.lifecycle.Lifecycle;

public abstract class EnumSwitchMaps {
    /**
     * In the Lifecycle.Event table ON_STOP gives 1, ON_START gives 2 and every other event gives
     * 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    // the same table for the lifecycle events under their minified name
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        int[] minifiedEventMap = new int[androidx.lifecycle.n_2.values().length];
        // Unlike the first table, these writes are not guarded, so an absent constant here makes
        // the whole class initialization fail.
        minifiedEventMap[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 1;
        minifiedEventMap[androidx.lifecycle.n_2.ON_START.ordinal()] = 2;
        $SwitchMap$androidx$lifecycle$n_2 = minifiedEventMap;
        // The map tap kinds (five constants) and the item menu kinds (six), filled by fixed index.
        // Only NoSuchFieldError is caught, so an ArrayIndexOutOfBoundsException would escape the
        // initializer.
        int[] tabMap = new int[KvkTapKind.values().length];
        // Index i gets i + 1, so the first tap kind yields case 1 and the fifth yields case 5.
        try {
            tabMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] statusMap = new int[ItemKind.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
