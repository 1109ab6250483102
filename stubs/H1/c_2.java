// Stands in for the kotlin.Function marker interface (kotlin-stdlib 2.1.0) under the name the app's code uses.
package H1;

public interface c_2 extends kotlin.Function<Object> {
}
