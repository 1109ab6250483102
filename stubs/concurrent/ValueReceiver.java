// Stands in for a continuation that is resumed with a value (kotlinx.coroutines) under the name the app's code uses.
package concurrent;

public interface ValueReceiver {
    void receive(Object value);
}
