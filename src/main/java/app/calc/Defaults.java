/*
 * Holds one shared O.a_2 built from EmptySettingsContent.INSTANCE, false and a fixed int.
 */
package app.calc;

public abstract class Defaults {
    public static final O.a_2 defaults = new O.a_2(EmptySettingsContent.INSTANCE, false, -1886471691);
}
