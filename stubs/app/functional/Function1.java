// Stands in for kotlin.jvm.functions.Function1 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.functional;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, H1.c_2 {
}
