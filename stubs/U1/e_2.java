// Stands in for kotlin.jvm.functions.Function2 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    Object g(Object p1, Object p2);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P1 p1, P2 p2) {
        return (R) g(p1, p2);
    }
}
