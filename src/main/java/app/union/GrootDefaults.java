/*
 * Builds one static O.a_2 at class load from ActivateEventDialog.INSTANCE, false and a fixed
 * integer.
 */
package app.union;

public abstract class GrootDefaults {

    public static final O.a_2 defaults = new O.a_2(ActivateEventDialog.INSTANCE, false, 1587497820);
}
