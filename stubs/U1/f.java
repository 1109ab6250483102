// Stands in for kotlin.jvm.functions.Function3 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface f extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, H1.c_2 {
    /** The call under the name the app uses; implementers override this or invoke. */
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
