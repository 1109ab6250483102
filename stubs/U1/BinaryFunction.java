// Stands in for kotlin.jvm.functions.Function2 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
