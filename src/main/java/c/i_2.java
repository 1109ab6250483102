/*
 * Wraps a single a_2 reference, kept in the final field c.
 */
package c;

public final class i_2 extends j0.c_2 {
    public final a_2 c;

    public i_2(a_2 holder) {
        c = holder;
    }
}
