// Stands in for kotlin.sequences.Sequence (kotlin-stdlib 2.1.0) under the name the app's code uses.
package c2;

public interface g_2 extends a_2 {
}
