// Stands in for kotlin.jvm.functions.Function1 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, app.functional.Function1, app.functional.Callback, app.functional.UnaryFunction, functional.UnaryFunction, app.functional.OneArgFunction, H1.c_2 {
    /** The call under the name the app uses; implementers override this or invoke. */
    default Object h(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
