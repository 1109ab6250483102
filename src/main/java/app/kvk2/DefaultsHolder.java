/*
 * Holds one shared O.a_2, built once from KvkOpenMapButton.INSTANCE with the fixed key -557310943.
 */
package app.kvk2;

public abstract class DefaultsHolder {
    public static final O.a_2 defaults;

    static {
        KvkOpenMapButton instance = KvkOpenMapButton.INSTANCE;
        defaults = new O.a_2(instance, false, -557310943);
    }
}
