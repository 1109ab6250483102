/*
 * Untyped three-argument invoke satisfying both Kotlin's Function3 and H1.c_2.
 */
package app.functional;

public interface TernaryFunction extends H1.c_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3);
}
