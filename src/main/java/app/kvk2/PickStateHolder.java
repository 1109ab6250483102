/*
 * Holds one shared state object, created once with an initial value of null.
 */
package app.kvk2;

public abstract class PickStateHolder {
    public static final G.o0 pickState = G.d.R(null, G.Z_2.i);
}
