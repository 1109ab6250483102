// Stands in for kotlin.jvm.functions.Function2 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, app.functional.BinaryFunction, H1.c_2 {
    /** The call under the name the app uses; implementers override this or invoke. */
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
