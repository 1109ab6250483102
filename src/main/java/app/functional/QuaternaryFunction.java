/*
 * Untyped four-argument invoke satisfying both Kotlin's Function4 and H1.c_2.
 */
package app.functional;

public interface QuaternaryFunction extends H1.c_2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
