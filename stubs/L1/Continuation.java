// Stands in for kotlin.coroutines.Continuation (kotlin-stdlib 2.1.0) under the name the app's code uses.
package L1;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
