// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, app.functional.Function0, app.functional.NoArgFunction, app.functional.Thunk, H1.c_2 {
    /** The call under the name the app uses; implementers override this or invoke. */
    default Object a() {
        return get();
    }

    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
