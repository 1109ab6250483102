// Stands in for kotlin.jvm.functions.Function2 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package functional;

public interface Func2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, H1.c_2 {
}
