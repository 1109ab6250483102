// Stands in for kotlin.jvm.functions.Function3 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package functions;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
