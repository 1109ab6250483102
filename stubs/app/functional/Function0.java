// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.functional;

public interface Function0 extends kotlin.jvm.functions.Function0<Object>, H1.c_2 {
}
