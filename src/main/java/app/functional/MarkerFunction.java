/*
 * Adds no members; implementing it only makes a type an H1.c_2.
 */
package app.functional;

public interface MarkerFunction extends H1.c_2 {
}
