// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.functional;

public interface Action extends U1.a_2 {
}
