// Stands in for kotlin.Lazy (kotlin-stdlib 2.1.0) under the name the app's code uses.
package core;

public interface Catalog<T> extends kotlin.Lazy<T> {
}
