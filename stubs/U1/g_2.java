// Stands in for kotlin.jvm.functions.Function4 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, H1.c_2 {
    /** The call under the name the app uses; implementers override this or invoke. */
    default Object c(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, p2, p3, p4);
    }
}
