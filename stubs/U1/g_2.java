// Stands in for kotlin.jvm.functions.Function4 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return (R) c(p1, p2, p3, p4);
    }
}
