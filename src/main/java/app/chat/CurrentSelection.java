/*
 * Holds one static G.o0, built by G.d.R with a null start.
 */
package app.chat;

public abstract class CurrentSelection {
    public static final G.o0 selected = G.d.R(null, G.Z_2.i);
}
