// Stands in for the kotlin.Function marker interface (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.lang;

public interface AnyFunction extends kotlin.Function<Object> {
}
