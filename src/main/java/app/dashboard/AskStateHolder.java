/*
 * Holds the shared askState, created through G.d.R with a null initial value.
 */
package app.dashboard;

public abstract class AskStateHolder {
    public static final G.o0 askState = G.d.R(null, G.Z_2.i);
}
