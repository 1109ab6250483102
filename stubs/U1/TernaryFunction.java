// Stands in for kotlin.jvm.functions.Function3 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package U1;

public interface TernaryFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, H1.c_2 {
}
