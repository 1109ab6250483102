/*
 * Untyped two-argument invoke that also satisfies Kotlin's Function2 and H1.c_2.
 */
package app.functional;

public interface BinaryFunction extends H1.c_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
